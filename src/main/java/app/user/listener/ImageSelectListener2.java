/*
 * Implements h_2; its method a passes the bitmap and path it is given to
 * CreateWorkOrderActivity.addImageTo for the held activity.
 */
package app.user.listener;

import android.graphics.Bitmap;

import com.lorrinor.file.User.activity.CreateWorkOrderActivity;

import e.y.a.b.h_2;

public class ImageSelectListener2 implements h_2 {
    public final CreateWorkOrderActivity activity;

    public ImageSelectListener2(CreateWorkOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(boolean cancel, Bitmap bitmap, String path) {
        // Static helper, so the activity this listener was built with is supplied as the first
        // argument.
        CreateWorkOrderActivity.addImageTo(activity,bitmap,path);

    }
}
