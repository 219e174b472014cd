/*
 * Stand-in for the image compressor's file callback under the name the picture screens
 * implement: onImagePicked(success, bitmap, path of the written JPEG).
 */
package imagepicker.callback;

import android.graphics.Bitmap;

import e.y.a.b.h_2;

public interface ImagePickCallback extends h_2 {
    void onImagePicked(boolean success, Bitmap bitmap, String path);

    @Override
    default void a(boolean success, Bitmap bitmap, String outfile) {
        onImagePicked(success, bitmap, outfile);
    }
}
