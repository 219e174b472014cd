/*
 * Click handler that dismisses the ExchangeTipPopup it was built with, whichever view was clicked.
 */
package app.dialog;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final ExchangeTipPopup popup;

    public CancelClickListener(ExchangeTipPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        this.popup.dismiss();
    }
}
