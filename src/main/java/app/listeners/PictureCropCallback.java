/*
 * Receives the image chosen for rectification and stores it on the activity as a File. It switches
 * the screen from the pick state to the preview-and-commit state only if that file exists on disk.
 * Otherwise it shows a message and leaves the screen as it was.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.lorrinor.file.Home.Activity.PictrueRectifyActivity;
import com.lorrinor.file.MyApplication;

import imagepicker.callback.ImagePickCallback;

import es.dmoral.toasty.Toasty;

import java.io.File;

public class PictureCropCallback implements ImagePickCallback {
    public final PictrueRectifyActivity activity;

    public PictureCropCallback(PictrueRectifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImagePicked(boolean b, Bitmap bitmap, String path) {
        PictrueRectifyActivity.setImageFile(activity,new File(path));
        // The existence check is made on the File just stored, so a stale path still replaces the
        // activity's previous file even when it fails.
        if (PictrueRectifyActivity.getImageFile(activity).exists()) {
            activity.picRectifyTipLl.setVisibility(View.GONE);
            activity.picBackimgIv.setImageBitmap(bitmap);
            activity.picBackimgIv.setVisibility(View.VISIBLE);
            activity.picCommitRectifyLl.setVisibility(View.VISIBLE);
            // Hiding the choose button here means a new pick is only possible through other
            // controls once a valid image is shown.
            activity.picChooseimgBtn.setVisibility(View.GONE);
        } else {
            Toasty.a(MyApplication.context,"图像获取失败请重新选择").show();
        }

    }
}
