/*
 * Forwards every h_2 image result to UserInfoActivity.changeAvatar with the bitmap and save path
 * and does not check resultOk, so that method also sees unsuccessful results.
 */
package app.user.listener;

import android.graphics.Bitmap;

import com.lorrinor.file.User.activity.UserInfoActivity;

import e.y.a.b.h_2;

public class UserInfoImageCallback implements h_2 {
    public final UserInfoActivity activity;

    public UserInfoImageCallback(UserInfoActivity activity) {

        this.activity = activity;
    }

    @Override
    public void a(boolean resultOk, Bitmap bitmap, String savePath) {
        UserInfoActivity.changeAvatar(activity, bitmap, savePath);
    }
}
