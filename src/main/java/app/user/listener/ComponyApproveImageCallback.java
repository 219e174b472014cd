/*
 * Image callback for a ComponyApproveActivity that hands every result, with its bitmap and saved
 * path, to showLicenseImage; resultOk is not checked here, so that method also receives
 * unsuccessful results.
 */
package app.user.listener;

import android.graphics.Bitmap;

import com.lorrinor.file.User.activity.ComponyApproveActivity;

import e.y.a.b.h_2;

public class ComponyApproveImageCallback implements h_2 {
    public final ComponyApproveActivity activity;

    public ComponyApproveImageCallback(ComponyApproveActivity activity) {
        this.activity = activity;
    }

    /**
     * 图片操作回调
     *
     * @param resultOk 是否获取图片成功
     * @param bitmap 获取的图片bitmap
     * @param savePath 图片本地保存路径
     */
    @Override
    public void a (boolean resultOk, Bitmap bitmap, String savePath) {
        ComponyApproveActivity.showLicenseImage(activity, bitmap, savePath);
    }
}
