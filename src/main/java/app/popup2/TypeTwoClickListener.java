/*
 * Chooses payment type 2 in an OrderPopup. payType becomes 2 in both branches. If the second box
 * is not yet checked, it is checked and the first cleared, keeping the pair exclusive.
 */
package app.popup2;

import android.view.View;

public class TypeTwoClickListener implements View.OnClickListener {
    public final OrderPopup popup;


    public TypeTwoClickListener(OrderPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // Tapping an already chosen type leaves it checked, so a second tap cannot clear the
        // choice.
        if (OrderPopup.getTypeTwoBox(this.popup).isChecked()) {
            this.popup.payType = 2;
        } else {
            OrderPopup.getTypeTwoBox(this.popup).setChecked(true);
            OrderPopup.getTypeOneBox(this.popup).setChecked(false);
            this.popup.payType = 2;
        }
    }
}
