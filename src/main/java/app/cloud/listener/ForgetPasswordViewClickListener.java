/*
 * Debounced click handler that sends clicks on the forgot-password screen's views to the
 * activity's onViewClicked along with the clicked view.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudFolderForgetPasswordActivity;
import com.lorrinor.file.CloudDisk.Activity.ShareCloudFolderForgetPasswordActivity_ViewBinding;

public class ForgetPasswordViewClickListener extends DebouncingOnClickListener {

    /**
     * Activity that handles every click this listener forwards.
     */
    public final ShareCloudFolderForgetPasswordActivity activity;

    public ForgetPasswordViewClickListener(ShareCloudFolderForgetPasswordActivity_ViewBinding target, ShareCloudFolderForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only clicks that pass the debouncing base arrive here, which keeps rapid repeated taps
        // from calling the activity more than once.
        activity.onViewClicked(view);
    }

}
