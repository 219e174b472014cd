/*
 * Dismisses a SharePermissionPopup when its cancel button is clicked, without sending the current
 * choices.
 */
package app.cloud.share.popup;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {

    public final SharePermissionPopup popup;

    public CancelClickListener(SharePermissionPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
