/*
 * Dismisses the UpdateDialog it was built with when that dialog's cancel button is clicked, and
 * holds no other state.
 */
package app.cloud.popup;

import android.view.View;

/**
 * 描述 取消按钮回调
 */
public class CancelClickListener implements View.OnClickListener {
    public final UpdateDialog updateDialog;

    public CancelClickListener(UpdateDialog updateDialog) {
        this.updateDialog = updateDialog;
    }

    @Override
    public void onClick(View v) {
        updateDialog.dismiss();
    }
}
