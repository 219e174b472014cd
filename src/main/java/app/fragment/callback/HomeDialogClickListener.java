package app.fragment.callback;

import android.view.View;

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
        j.b.a.d_2.a().a(new SingleIntWrapper(3));
    }
}
