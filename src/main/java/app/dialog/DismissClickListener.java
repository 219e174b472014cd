/*
 * Click handler that dismisses the ConfirmPopup it holds; ConfirmPopup attaches it to its cancel
 * button.
 */
package app.dialog;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final ConfirmPopup popup;

    public DismissClickListener(ConfirmPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        this.popup.dismiss();
    }
}
