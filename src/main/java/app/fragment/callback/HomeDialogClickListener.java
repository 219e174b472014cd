/*
 * Closes the fragment's VIP dialog and then posts SingleIntWrapper(3) on the default EventBus, so
 * subscribers get the event only after the dismiss call.
 */
package app.fragment.callback;

import android.view.View;
import org.greenrobot.eventbus.EventBus;

import com.lorrinor.file.Home.Fragment.HomeFragment;

import app.cloud.event.SingleIntWrapper;

public class HomeDialogClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeDialogClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        HomeFragment.getVipDialog(fragment).dismiss();
        EventBus.getDefault().post(new SingleIntWrapper(3));
    }
}
