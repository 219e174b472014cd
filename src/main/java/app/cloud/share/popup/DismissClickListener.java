/*
 * Dismisses a TwoButtonPopup from its cancel button without running either caller-supplied
 * listener.
 */
package app.cloud.share.popup;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final TwoButtonPopup popup;

    public DismissClickListener(TwoButtonPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
