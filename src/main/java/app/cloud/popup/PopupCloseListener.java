/*
 * Close-image listener for ClosablePopup; its only action is dismissing that popup.
 */
package app.cloud.popup;

import android.view.View;

/**
 * 描述 关闭
 */
public class PopupCloseListener implements View.OnClickListener {
    public final ClosablePopup popup;

    public PopupCloseListener(ClosablePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
