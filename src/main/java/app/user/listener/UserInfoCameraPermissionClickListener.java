/*
 * On click, passes the two storage permissions and CAMERA to b on the object from
 * getRxPermissions, and gives a a lambda that opens the camera when its Boolean is true and
 * otherwise shows CommonUtils' permission dialog.
 */
package app.user.listener;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.view.View;

import com.lorrinor.file.User.activity.UserInfoActivity;

import app.util.CommonUtils;

public class UserInfoCameraPermissionClickListener implements View.OnClickListener {
    public final UserInfoActivity activity;

    public UserInfoCameraPermissionClickListener(UserInfoActivity activity) {
        this.activity = activity;

    }

    /**
     * 调起相机拍照权限请求。
     */
    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        UserInfoActivity.getRxPermissions(activity).b(permission.READ_EXTERNAL_STORAGE,
                permission.WRITE_EXTERNAL_STORAGE, permission.CAMERA).a(aBoolean -> {
            if (aBoolean) {
                UserInfoActivity.openCamera(activity);
            } else {
                // 权限申请失败回调。
                CommonUtils.showPermissionDialog(activity);
            }
        });
        // This dismissal sits outside the lambda, so the avatar popup closes whether or not
        // permission is granted.
        UserInfoActivity.getAvatarPopup(activity).dismiss();
    }
}
