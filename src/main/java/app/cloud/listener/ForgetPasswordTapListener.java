/*
 * Passes each debounced click on a forgot-password screen view straight to the activity's
 * onViewClicked, carrying the view that was clicked.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudFolderForgetPasswordActivity;
import com.lorrinor.file.CloudDisk.Activity.ShareCloudFolderForgetPasswordActivity_ViewBinding;

public class ForgetPasswordTapListener extends DebouncingOnClickListener {

    /**
     * Receiver of the forwarded clicks; assigned once and never changed.
     */
    public final ShareCloudFolderForgetPasswordActivity activity;

    public ForgetPasswordTapListener(ShareCloudFolderForgetPasswordActivity_ViewBinding target, ShareCloudFolderForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Called by the debouncing base only for accepted clicks, so taps in quick succession
        // trigger the activity once.
        activity.onViewClicked(view);
    }

}
