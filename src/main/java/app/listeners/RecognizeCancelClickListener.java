/*
 * Dismisses the voice popup from getVoicePopup, then calls BaiDuVoiceActivity.triggerRecordPopup.
 * Unlike RecognizeResetClickListener, it never calls triggerSaveToFile itself.
 */
package app.listeners;

import android.view.View;

import com.lorrinor.file.Home.Activity.BaiDuVoiceActivity;

public class RecognizeCancelClickListener implements View.OnClickListener {

    public final BaiDuVoiceActivity activity;

    public RecognizeCancelClickListener(BaiDuVoiceActivity aty) {
        activity = aty;
    }

    @Override
    public void onClick(View p) {
        BaiDuVoiceActivity.getVoicePopup(activity).dismiss();
        BaiDuVoiceActivity.triggerRecordPopup(activity);
    }
}
