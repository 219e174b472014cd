/*
 * Chooses payment type 1 in an OrderPopup. payType becomes 1 in both branches. If the first box is
 * not yet checked, it is checked and the second cleared, keeping the pair exclusive.
 */
package app.popup2;

import android.view.View;

public class TypeOneClickListener implements View.OnClickListener {
    public final OrderPopup popup;


    public TypeOneClickListener(OrderPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // Tapping an already chosen type leaves it checked, so a second tap cannot clear the
        // choice.
        if (OrderPopup.getTypeOneBox(this.popup).isChecked()) {
            this.popup.payType = 1;
        } else {
            OrderPopup.getTypeOneBox(this.popup).setChecked(true);
            OrderPopup.getTypeTwoBox(this.popup).setChecked(false);
            this.popup.payType = 1;
        }
    }
}
