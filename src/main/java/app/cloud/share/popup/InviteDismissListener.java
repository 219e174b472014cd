/*
 * Click listener that closes the InvitePopup it holds; InvitePopup attaches it to its
 * invite_dismiss button.
 */
package app.cloud.share.popup;

import android.view.View;

public class InviteDismissListener implements android.view.View.OnClickListener {
    private final InvitePopup popup;

    public InviteDismissListener(InvitePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
