/*
 * Dismisses the fragment's login popup and then starts LoginActivity from the fragment, using its
 * host activity as the intent's context, so the fragment should be attached when this runs.
 */
package app.fragment.callback;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.Home.Fragment.HomeFragment;
import com.lorrinor.file.User.activity.LoginActivity;

public class HomeLoginClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeLoginClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        HomeFragment.getLoginPopup(fragment).dismiss();
        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
        fragment.startActivity(intent);
    }
}
