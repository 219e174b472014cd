/*
 * Sends the user to UserVerifyActivity from the config screen's verification prompt. The new
 * activity is started first, then the dialog held by the activity is dismissed.
 */
package app.desktop.handlers;

import android.view.View;

import com.lorrinor.file.PrivateCloud.Activity.CloudDeskTopConfigActivity;
import com.lorrinor.file.User.activity.UserVerifyActivity;

import common.helper.ActivityHelper;

public class VerifyClickListener implements View.OnClickListener {
    public final CloudDeskTopConfigActivity activity;

    public VerifyClickListener(CloudDeskTopConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityHelper.startActivity(activity, UserVerifyActivity.class);
        CloudDeskTopConfigActivity.getVerifyDialog(activity).dismiss();
    }
}
