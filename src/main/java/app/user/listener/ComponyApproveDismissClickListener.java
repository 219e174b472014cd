/*
 * Click listener that closes the photo popup of a ComponyApproveActivity; the popup is not checked
 * for null, so it must exist when a click arrives.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.User.activity.ComponyApproveActivity;

public class ComponyApproveDismissClickListener implements View.OnClickListener {
    public final ComponyApproveActivity activity;

    public ComponyApproveDismissClickListener(ComponyApproveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ComponyApproveActivity.getPhotoPopup(activity).dismiss();
    }
}
