/*
 * Click handler that closes the desktop fragment's verify dialog and then sends the user to the
 * login screen.
 */
package app.instance.listener;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.PrivateCloud.ItemFragment.EconomicalDesktopFragment;
import com.lorrinor.file.User.activity.LoginActivity;

public class LoginRedirectClickListener implements View.OnClickListener {

    public final EconomicalDesktopFragment fragment;

    public LoginRedirectClickListener(EconomicalDesktopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so it is not still showing when LoginActivity comes to
        // the front.
        EconomicalDesktopFragment.getVerifyDialog(fragment).dismiss();
        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
    }
}
