/*
 * Debounced click handler that forwards the view of each accepted click, unchanged, to
 * ShareColudGroupSettingActivity.onViewClicked.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.ShareColudGroupSettingActivity;
import com.lorrinor.file.CloudDisk.Activity.ShareColudGroupSettingActivity_ViewBinding;

public class ShareGroupClickListener extends DebouncingOnClickListener {
    public final ShareColudGroupSettingActivity shareGroupActivity;

    /**
     * Only the activity is kept and the binding argument is dropped; note that the field name
     * differs from the parameter name.
     */
    public ShareGroupClickListener(ShareColudGroupSettingActivity_ViewBinding shareColudGroupSettingActivity_ViewBinding, ShareColudGroupSettingActivity shareActivity) {
        this.shareGroupActivity = shareActivity;
    }

    @Override
    public void doClick(View v) {
        shareGroupActivity.onViewClicked(v);
    }
}
