/*
 * Click listener that only dismisses its InputPopupWindow; that popup attaches it to its cancel
 * button.
 */
package app.popup2;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final InputPopupWindow owner;

    public CancelClickListener(InputPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
    }
}
