/*
 * Close-button listener for RealNameVerifyPopup; it dismisses that popup and does nothing else.
 */
package app.cloud.popup;

import android.view.View;

/**
 * 描述 关闭实名认证弹窗
 */
public class VerifyPopupCloseListener implements View.OnClickListener {
    public final RealNameVerifyPopup popup;

    public VerifyPopupCloseListener(RealNameVerifyPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
