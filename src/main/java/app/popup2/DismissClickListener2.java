/*
 * Dismisses its ChoicePopupWindow, which also unregisters it from EventBus; used by the close
 * button.
 */
package app.popup2;

import android.view.View;

public class DismissClickListener2 implements View.OnClickListener {

    public final ChoicePopupWindow owner;

    public DismissClickListener2(ChoicePopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
    }
}
