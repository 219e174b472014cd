/*
 * Save handler for the record popup. It reads the text of the popup's inputField. A non-empty name
 * dismisses the popup and goes to BaiDuVoiceActivity.triggerSaveToFile, while an empty name shows
 * a Toasty message and leaves the popup open.
 */
package app.listeners;

import android.view.View;

import com.lorrinor.file.Home.Activity.BaiDuVoiceActivity;
import com.lorrinor.file.MyApplication;

import es.dmoral.toasty.Toasty;

public class FileNameSaveClickListener implements View.OnClickListener {

    public final BaiDuVoiceActivity activity;

    public FileNameSaveClickListener(BaiDuVoiceActivity aty) {
        activity = aty;
    }

    @Override
    public void onClick(View p) {
        String saveName = BaiDuVoiceActivity.getRecordPopup(activity).inputField.getText().toString();
        // Only isEmpty is checked, so a name made of spaces counts as valid.
        if (!saveName.isEmpty()) {
            BaiDuVoiceActivity.getRecordPopup(activity).dismiss();
            BaiDuVoiceActivity.triggerSaveToFile(activity, saveName);
        } else {
            Toasty.d(MyApplication.context, "文件名不能为空").show();
        }
    }
}
