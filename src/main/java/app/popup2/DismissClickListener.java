/*
 * Dismisses the OrderPopup it belongs to; OrderPopup attaches it to its close button.
 */
package app.popup2;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final OrderPopup popup;


    public DismissClickListener(OrderPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        this.popup.dismiss();
    }
}
