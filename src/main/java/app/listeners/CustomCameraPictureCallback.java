/*
 * Saves captured picture bytes through CustomCameraActivity.saveImageFile under the current time
 * in milliseconds plus ".png", then opens FileToWordActivity with the saved path as "path" and the
 * activity's mode as "type".
 */
package app.listeners;

import android.content.Intent;
import android.hardware.Camera;
import android.widget.Toast;

import com.lorrinor.file.Home.Activity.CustomCameraActivity;
import com.lorrinor.file.Home.Activity.FileToWordActivity;

public class CustomCameraPictureCallback implements Camera.PictureCallback {

    public final CustomCameraActivity activity;

    public CustomCameraPictureCallback(CustomCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        try {
            // For example, a capture at 12345 ms is saved as "12345.png".
            String filePath = CustomCameraActivity.saveImageFile(activity, System.currentTimeMillis() + ".png", data);
            if (filePath != null) {
                Intent intent = new Intent(activity, FileToWordActivity.class);
                intent.putExtra("path", filePath);
                intent.putExtra("type", CustomCameraActivity.getMode(activity));
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, "保存照片失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }
    }
}
