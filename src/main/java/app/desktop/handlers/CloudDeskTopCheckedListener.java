/*
 * Forwards every checked-state change of a compound button to the config activity's
 * setSwitchChecked and passes the new state through unchanged.
 */
package app.desktop.handlers;

import android.widget.CompoundButton;

import com.lorrinor.file.PrivateCloud.Activity.CloudDeskTopConfigActivity;

public class CloudDeskTopCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CloudDeskTopConfigActivity activity;

    public CloudDeskTopCheckedListener(CloudDeskTopConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CloudDeskTopConfigActivity.setSwitchChecked(activity, isChecked);
    }
}
