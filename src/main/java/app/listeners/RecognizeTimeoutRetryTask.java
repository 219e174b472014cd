/*
 * Runs on the main handler when no first voice flow arrives in time. It hides the recording
 * controls and volume view, shows the update button, and asks the user to retry.
 */
package app.listeners;

import android.view.View;

import com.lorrinor.file.MyApplication;

import es.dmoral.toasty.Toasty;

public class RecognizeTimeoutRetryTask implements Runnable{

    public final VoiceRecognizeTimeoutListener owner;

    public RecognizeTimeoutRetryTask(VoiceRecognizeTimeoutListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Start is hidden rather than shown, so after this timeout the update button is the only
        // one of the three left visible.
        owner.activity.voiceToTxtStopBtn.setVisibility(View.GONE);
        owner.activity.voiceToTxtStartBtn.setVisibility(View.GONE);
        owner.activity.voiceToTxtUpdateBtn.setVisibility(View.VISIBLE);
        owner.activity.VolumeView.setVisibility(View.GONE);
        Toasty.a(MyApplication.context,  "识别超时，请重试").show();

    }

}
