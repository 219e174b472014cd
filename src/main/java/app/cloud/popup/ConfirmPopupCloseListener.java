/*
 * Cancel-button listener for ConfirmPopup; its only action is dismissing the popup it was created
 * with.
 */
package app.cloud.popup;

import android.view.View;

/**
 * 描述 取消
 */
public class ConfirmPopupCloseListener implements View.OnClickListener {
    public final ConfirmPopup popup;

    public ConfirmPopupCloseListener(ConfirmPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
