/*
 * Forwards clicks to ShareCloudGroupDetailActivity.onViewClicked. Because
 * DebouncingOnClickListener keeps its enabled flag static, one accepted click here ignores clicks
 * on all debounced views until the re-enable task runs.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupDetailActivity;
import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupDetailActivity_ViewBinding;

public class ShareGroupDetailSecondClickListener extends DebouncingOnClickListener {
    public final ShareCloudGroupDetailActivity activity;

    public ShareGroupDetailSecondClickListener(ShareCloudGroupDetailActivity_ViewBinding binding, ShareCloudGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
