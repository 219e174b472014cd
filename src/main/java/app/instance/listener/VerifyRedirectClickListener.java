/*
 * Click handler that opens the real-name verification screen from the desktop fragment and then
 * closes the fragment's real-name dialog.
 */
package app.instance.listener;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.PrivateCloud.ItemFragment.EconomicalDesktopFragment;
import com.lorrinor.file.User.activity.UserVerifyActivity;

public class VerifyRedirectClickListener implements View.OnClickListener {
    public final EconomicalDesktopFragment fragment;

    public VerifyRedirectClickListener(EconomicalDesktopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Here the screen starts before the dialog is dismissed, which is the reverse of the order
        // LoginRedirectClickListener uses.
        fragment.startActivity(new Intent(fragment.getActivity(), UserVerifyActivity.class));
        EconomicalDesktopFragment.getRealNameDialog(fragment).dismiss();
    }
}
