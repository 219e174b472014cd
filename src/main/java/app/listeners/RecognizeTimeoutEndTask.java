/*
 * Runs on the main handler when recognition times out between voice flows. It hides the stop and
 * start buttons and the volume view, shows the update button, and reports that recognition ended.
 */
package app.listeners;

import android.view.View;

import com.lorrinor.file.MyApplication;

import es.dmoral.toasty.Toasty;

public class RecognizeTimeoutEndTask implements Runnable {

    public final VoiceRecognizeTimeoutListener owner;

    public RecognizeTimeoutEndTask(VoiceRecognizeTimeoutListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The same visibility changes as the retry task, so both timeouts leave the screen in one
        // state and differ only in the message.
        owner.activity.voiceToTxtStopBtn.setVisibility(View.GONE);
        owner.activity.voiceToTxtStartBtn.setVisibility(View.GONE);
        owner.activity.voiceToTxtUpdateBtn.setVisibility(View.VISIBLE);
        owner.activity.VolumeView.setVisibility(View.GONE);
        Toasty.a(MyApplication.context, "识别超时结束").show();
    }

}
