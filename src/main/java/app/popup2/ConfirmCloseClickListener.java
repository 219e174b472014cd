/*
 * Click listener that dismisses its ButtonPopupWindow; attached to that popup's picture_close
 * button.
 */
package app.popup2;

import android.view.View;

public class ConfirmCloseClickListener implements View.OnClickListener {
    public final ButtonPopupWindow owner;

    public ConfirmCloseClickListener(ButtonPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
    }
}
