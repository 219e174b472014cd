package app.popup2;

import android.view.View;

public class SecondOptionClickListener implements View.OnClickListener {
    public final ChoicePopupWindow owner;

    public SecondOptionClickListener(ChoicePopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (ChoicePopupWindow.getSecondCheckBox(owner).isChecked()){
            owner.selectedType = 2;
        }else{
            ChoicePopupWindow.getSecondCheckBox(owner).setChecked(true);
            ChoicePopupWindow.getFirstCheckBox(owner).setChecked(false);
            owner.selectedType = 2;
        }
    }
}
