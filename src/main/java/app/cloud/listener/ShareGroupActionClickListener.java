/*
 * Forwards a debounced tap on a ShareCloudGroupFileActivity view to its onViewClicked, passing
 * along the tapped view.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupFileActivity;
import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupFileActivity_ViewBinding;

public class ShareGroupActionClickListener extends DebouncingOnClickListener {
    public final ShareCloudGroupFileActivity activity;

    public ShareGroupActionClickListener(ShareCloudGroupFileActivity_ViewBinding binding, ShareCloudGroupFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base lets the first tap of a quick burst through and drops the rest.
        activity.onViewClicked(view);
    }
}
