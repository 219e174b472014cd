/*
 * Dismisses the voice popup and calls triggerSaveToFile with an empty name, a name
 * FileNameSaveClickListener refuses from user input, so the empty-name check is bypassed here.
 */
package app.listeners;

import android.view.View;

import com.lorrinor.file.Home.Activity.BaiDuVoiceActivity;

public class RecognizeResetClickListener implements View.OnClickListener {

    public final BaiDuVoiceActivity activity;

    public RecognizeResetClickListener(BaiDuVoiceActivity aty) {
        activity = aty;
    }

    @Override
    public void onClick(View p) {
        BaiDuVoiceActivity.getVoicePopup(activity).dismiss();
        BaiDuVoiceActivity.triggerSaveToFile(activity, "");
    }
}
