/*
 * Click handler that dismisses its InstanceListPopup; the popup attaches it to its close button.
 */
package app.dialog;

import android.view.View;

public class PopupCloseListener implements View.OnClickListener {
    public final InstanceListPopup popup;

    public PopupCloseListener(InstanceListPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        this.popup.dismiss();
    }
}
