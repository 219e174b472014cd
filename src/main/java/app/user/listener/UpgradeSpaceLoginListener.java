/*
 * On click, dismisses the popup from UpgradeSpaceActivity.getPayPopup, then passes the activity
 * and LoginActivity.class to a_2.a. The popup is closed before that call runs.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.User.activity.LoginActivity;
import com.lorrinor.file.User.activity.UpgradeSpaceActivity;

import e.b.a.a.a_2;

public class UpgradeSpaceLoginListener implements View.OnClickListener {
    public final UpgradeSpaceActivity activity;

    public UpgradeSpaceLoginListener(UpgradeSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UpgradeSpaceActivity.getPayPopup(activity).dismiss();
        a_2.a(activity, LoginActivity.class);
    }
}
