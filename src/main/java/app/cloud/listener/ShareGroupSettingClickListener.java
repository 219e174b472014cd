/*
 * Forwards a debounced tap on a ShareColudGroupSettingActivity view to its onViewClicked, passing
 * the view that was tapped.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.ShareColudGroupSettingActivity;
import com.lorrinor.file.CloudDisk.Activity.ShareColudGroupSettingActivity_ViewBinding;

public class ShareGroupSettingClickListener extends DebouncingOnClickListener {
    public final ShareColudGroupSettingActivity activity;

    public ShareGroupSettingClickListener(ShareColudGroupSettingActivity_ViewBinding binding, ShareColudGroupSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are filtered by the debouncing base, so this runs once per burst.
        activity.onViewClicked(view);
    }
}
