/*
 * Passes the received bitmap and path straight to UserInfoActivity.changeAvatar. The error flag is
 * not checked here, so changeAvatar runs on every call.
 */
package app.user.listener;

import android.graphics.Bitmap;

import com.lorrinor.file.User.activity.UserInfoActivity;

import e.y.a.b.h_2;

public class UserInfoCropCallback implements h_2 {
    public final UserInfoActivity activity;

    public UserInfoCropCallback(UserInfoActivity activity) {

        this.activity = activity;
    }

    @Override
    public void a(boolean error, Bitmap image, String path) {
        UserInfoActivity.changeAvatar(activity, image, path);
    }
}
