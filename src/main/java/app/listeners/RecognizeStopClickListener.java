/*
 * Stop button handler: hides the stop, start and volume views, shows the update button and enables
 * the result text field for editing. It then stops recognition on a new thread through
 * RecognizeStopTask.
 */
package app.listeners;

import android.view.View;

import com.lorrinor.file.Home.Activity.BaiDuVoiceActivity;
import com.lorrinor.file.MyApplication;

import es.dmoral.toasty.Toasty;

public class RecognizeStopClickListener implements View.OnClickListener {

    public final BaiDuVoiceActivity activity;

    public RecognizeStopClickListener(BaiDuVoiceActivity aty) {
        activity = aty;
    }


    @Override
    public void onClick(View p) {
        activity.voiceToTxtStopBtn.setVisibility(View.GONE);
        activity.voiceToTxtStartBtn.setVisibility(View.GONE);
        activity.VolumeView.setVisibility(View.GONE);
        activity.voiceToTxtUpdateBtn.setVisibility(View.VISIBLE);

        // The result field is enabled only now, once recording stops, so its text can be edited.
        activity.voiceToTxtResultEt.setEnabled(true);

        Toasty.c(MyApplication.context, "语音识别结束,可点击输入框修改内容");

        // The views have already changed before the stop request runs, because RecognizeStopTask
        // works on its own thread.
        new Thread(new RecognizeStopTask(this)).start();
    }
}
