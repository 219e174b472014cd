/*
 * Dismisses UpgradeSpaceActivity's popup, then submits a type-1 order for MyApplication.userId and
 * the selected size id. Both values are read at click time, so the order uses the latest
 * selection.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.UpgradeSpaceActivity;

public class UpgradeSpaceBuyClickListener implements View.OnClickListener {

    public final UpgradeSpaceActivity activity;

    public UpgradeSpaceBuyClickListener(UpgradeSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UpgradeSpaceActivity.getPopup(this.activity).dismiss();
        UpgradeSpaceActivity.callSubmitType1Order(this.activity, MyApplication.userId, UpgradeSpaceActivity.getSelectedSizeId(this.activity));
    }
}
