/*
 * Closes UpgradeSpaceActivity's popup and then calls callSubmitType2Order with
 * MyApplication.userId and the selected size id. Both are read when the click happens, so the
 * order reflects the current choice.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.UpgradeSpaceActivity;

public class UpgradeSpaceConfirmClickListener implements View.OnClickListener {

    public final UpgradeSpaceActivity activity;

    public UpgradeSpaceConfirmClickListener(UpgradeSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UpgradeSpaceActivity.getPopup(this.activity).dismiss();
        UpgradeSpaceActivity.callSubmitType2Order(this.activity, MyApplication.userId, UpgradeSpaceActivity.getSelectedSizeId(this.activity));
    }
}
