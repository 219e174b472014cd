package app.user.listener;

import android.view.View;

import com.lorrinor.file.User.activity.UpgradeSpaceActivity;

/**
 * Click listener that does nothing; the activity passed in is discarded, so clicks on its view
 * have no effect.
 */
public class UpgradeSpaceNoOpClickListener implements View.OnClickListener {

    public UpgradeSpaceNoOpClickListener(UpgradeSpaceActivity activity) {
    }

    @Override
    public void onClick(View view) {
    }
}
