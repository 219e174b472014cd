/*
 * Click listener that closes the DeletePopup it was built with; DeletePopup attaches it to its
 * cancel button.
 */
package app.cloud.share.popup;

import android.view.View;

public class DeleteDismissListener implements android.view.View.OnClickListener {
    private final DeletePopup popup;

    public DeleteDismissListener(DeletePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
