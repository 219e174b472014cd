/*
 * Gallery counterpart of the camera listener: on click it passes the two storage permissions to b
 * on the object from getRxPermissions, and gives a a lambda that opens the gallery on true and
 * shows CommonUtils' permission dialog on false.
 */
package app.user.listener;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.view.View;

import com.lorrinor.file.User.activity.UserInfoActivity;

import app.util.CommonUtils;

public class UserInfoStoragePermissionClickListener implements View.OnClickListener {
    public final UserInfoActivity activity;

    public UserInfoStoragePermissionClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * 从相册获取图片权限申请，按返回值进行处理
     */
    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        UserInfoActivity.getRxPermissions(activity).b(permission.READ_EXTERNAL_STORAGE,
                permission.WRITE_EXTERNAL_STORAGE).a(aBoolean -> {
            if (aBoolean) {
                UserInfoActivity.openGallery(activity);
            } else {
                // 权限申请失败回调。
                CommonUtils.showPermissionDialog(activity);
            }
        });
        // The popup closes in the same click, apart from the lambda, whatever the permission
        // result turns out to be.
        UserInfoActivity.getAvatarPopup(activity).dismiss();
    }
}
