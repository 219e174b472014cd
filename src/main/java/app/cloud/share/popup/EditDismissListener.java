/*
 * Click listener that closes the DualButtonPopup it holds; DualButtonPopup attaches it to its
 * edit_dismiss button.
 */
package app.cloud.share.popup;

import android.view.View;

public class EditDismissListener implements android.view.View.OnClickListener {
    private final DualButtonPopup popup;

    public EditDismissListener(DualButtonPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
