/*
 * Click listener whose only action is to close the UserInfoActivity avatar popup; the popup is not
 * checked for null, so it must exist when a click arrives.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.User.activity.UserInfoActivity;

public class UserInfoDismissClickListener implements View.OnClickListener {
    public final UserInfoActivity activity;

    public UserInfoDismissClickListener(UserInfoActivity activity) {

        this.activity = activity;
    }

    /**
     * 关闭头像菜单
     */
    @Override
    public void onClick(View v) {
        UserInfoActivity.getAvatarPopup(activity).dismiss();
    }
}
