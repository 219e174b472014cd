/*
 * Moves the group-settings view pager to match the tab chosen in the tab strip.
 */
package app.cloud.listener;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrinor.file.CloudDisk.Activity.ShareColudGroupSettingActivity;

/** Switches the settings pager to the selected tab. */
public class ShareGroupTabSelectListener implements OnTabSelectListener {
    public final ShareColudGroupSettingActivity activity;

    public ShareGroupTabSelectListener(ShareColudGroupSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int position) {
        // The tab index is passed straight through, so the tab order must match the page order.
        activity.fshareCloudGroupSettingViewpager.setCurrentItem(position);
    }

    /**
     * Does nothing; only b moves the pager.
     */
    @Override
    public void a(int position) {
    }
}
