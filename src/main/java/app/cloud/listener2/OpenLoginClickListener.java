/*
 * Click handler for the login prompt. It first dismisses the fragment's login prompt popup, then
 * starts LoginActivity, using the fragment's activity as the Intent context.
 */
package app.cloud.listener2;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.User.Fragment.UserFragment;
import com.lorrinor.file.User.activity.LoginActivity;

/**
 * 请登录点击事件
 */
public class OpenLoginClickListener implements View.OnClickListener {

    public final UserFragment fragment;

    public OpenLoginClickListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        UserFragment.getLoginPromptPopup(fragment).dismiss();
        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
    }
}
