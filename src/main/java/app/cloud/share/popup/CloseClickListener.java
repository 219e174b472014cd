/*
 * Dismisses a SwitchPermissionPopup from its close text. The switch states are not read or sent
 * here.
 */
package app.cloud.share.popup;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final SwitchPermissionPopup popup;

    public CloseClickListener(SwitchPermissionPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
