/*
 * Makes the first option the selection of a ChoicePopupWindow: its CheckBox is checked, the second
 * is unchecked and selectedType becomes 1, so the two CheckBoxes act like a radio pair.
 */
package app.popup2;

import android.view.View;

public class FirstOptionClickListener implements View.OnClickListener {
    public final ChoicePopupWindow owner;

    public FirstOptionClickListener(ChoicePopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // An option that is already checked is not toggled, so a second tap cannot clear the
        // choice.
        if (ChoicePopupWindow.getFirstCheckBox(owner).isChecked()){
            owner.selectedType = 1;
        }else{
            ChoicePopupWindow.getFirstCheckBox(owner).setChecked(true);
            ChoicePopupWindow.getSecondCheckBox(owner).setChecked(false);
            owner.selectedType = 1;
        }
    }
}
