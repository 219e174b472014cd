package app.instance.listener;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;
import com.lorrinor.file.User.activity.LoginActivity;

/**
 * Closes the login popup and opens the LoginActivity.
 */
public class LoginClickListener implements View.OnClickListener {

    public final InstanceMoreFragment fragment;

    public LoginClickListener(InstanceMoreFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed first, then LoginActivity opens with the context from
        // fragment.getActivity().
        InstanceMoreFragment.getLoginPopup(fragment).dismiss();
        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
    }
}
