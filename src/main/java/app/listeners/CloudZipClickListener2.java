/*
 * A second debounced click forwarder for the cloud zip screen, handed the clicked view so the
 * activity's single onViewClicked can switch on it.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.PersonalCloudZIPShowActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudZIPShowActivity_ViewBinding;

public class CloudZipClickListener2 extends DebouncingOnClickListener {
    public final PersonalCloudZIPShowActivity activity;

    public CloudZipClickListener2(PersonalCloudZIPShowActivity_ViewBinding personalCloudZIPShowActivity_viewBinding, PersonalCloudZIPShowActivity personalCloudZIPShowActivity) {
        this.activity = personalCloudZIPShowActivity;
    }

    /**
     * Drops nothing itself: filtering of repeat taps happens in the DebouncingOnClickListener
     * parent before doClick runs.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
