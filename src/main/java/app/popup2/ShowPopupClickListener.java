/*
 * Opens a dropdown from a ChoicePopupWindow's toggle row. Each tap stores a new ListPopup on the
 * owner, replacing the previous reference, and shows it at the bottom of the screen.
 */
package app.popup2;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.lorrinor.file.R;

import app.util.CommonUtils;

public class ShowPopupClickListener implements View.OnClickListener {

    public final ChoicePopupWindow owner;

    public ShowPopupClickListener(ChoicePopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View clickedView) {
        ChoicePopupWindow.setPopup(owner, new ListPopup(ChoicePopupWindow.getActivity(owner)));
        View view = LayoutInflater.from(ChoicePopupWindow.getActivity(owner)).inflate(R.layout.popup_cloud_desk, null);
        // With a navigation bar, the dropdown is raised by the bar's height and resizes for the
        // soft keyboard; for example, a 126 px bar puts its bottom edge 126 px up. Without a bar
        // it sits at y 0.
        if (CommonUtils.hasNavigationBar(ChoicePopupWindow.getActivity(owner))){
            ChoicePopupWindow.getPopup(owner).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ChoicePopupWindow.getPopup(owner).showAtLocation(view, Gravity.BOTTOM,0, CommonUtils.getNavigationBarHeight(ChoicePopupWindow.getActivity(owner)));
        }else{
            ChoicePopupWindow.getPopup(owner).showAtLocation(view, Gravity.BOTTOM,0,0);
        }

    }
}
