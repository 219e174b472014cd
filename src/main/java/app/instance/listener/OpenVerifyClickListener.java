package app.instance.listener;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;
import com.lorrinor.file.User.activity.UserVerifyActivity;

/**
 * Opens the UserVerifyActivity and closes the verification popup.
 */
public class OpenVerifyClickListener implements View.OnClickListener {

    public final InstanceMoreFragment fragment;

    public OpenVerifyClickListener(InstanceMoreFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The Intent uses the context from fragment.getActivity(). The popup is dismissed only after the
        // activity has been requested.
        fragment.startActivity(new Intent(fragment.getActivity(), UserVerifyActivity.class));
        InstanceMoreFragment.getVerifyPopup(fragment).dismiss();
    }
}
