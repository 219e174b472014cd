/*
 * Debounced click listener that hands each clicked view to the activity's onViewClicked. The
 * view-binding object passed to the constructor is ignored, and only the activity reference is
 * stored.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudFolderForgetPasswordActivity;
import com.lorrinor.file.CloudDisk.Activity.ShareCloudFolderForgetPasswordActivity_ViewBinding;

public class ShareForgetPasswordClickListener extends DebouncingOnClickListener {
    public final ShareCloudFolderForgetPasswordActivity activity;

    public ShareForgetPasswordClickListener(ShareCloudFolderForgetPasswordActivity_ViewBinding activity_binding, ShareCloudFolderForgetPasswordActivity shareCloudFolderForgetPasswordActivity) {
        this.activity = shareCloudFolderForgetPasswordActivity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
