/*
 * Click listener that dismisses its ActionSheetPopupWindow; the action sheet attaches it to its
 * third button.
 */
package app.popup2;

import android.view.View;

public class CloseClickListener2 implements View.OnClickListener {
    public final ActionSheetPopupWindow owner;

    public CloseClickListener2(ActionSheetPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
    }
}
