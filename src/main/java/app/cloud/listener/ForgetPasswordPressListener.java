/*
 * Debounced click listener that routes clicks from the forgot-password screen's bound views into
 * the activity's onViewClicked, with the clicked view as its argument.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudFolderForgetPasswordActivity;
import com.lorrinor.file.CloudDisk.Activity.ShareCloudFolderForgetPasswordActivity_ViewBinding;

public class ForgetPasswordPressListener extends DebouncingOnClickListener {

    /**
     * The activity that receives each forwarded click.
     */
    public final ShareCloudFolderForgetPasswordActivity activity;

    public ForgetPasswordPressListener(ShareCloudFolderForgetPasswordActivity_ViewBinding target, ShareCloudFolderForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base filters rapid repeat clicks before this runs, so the activity sees
        // at most one of them.
        activity.onViewClicked(view);
    }

}
