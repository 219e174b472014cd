/*
 * Links image-loader callbacks to a RichEditText. When loading starts, it shows a placeholder for
 * imagePath at width by height. When the bitmap arrives, it inserts the bitmap under the loaded
 * URI at the same size. The cancel and failure callbacks do nothing, so this listener never
 * removes the placeholder.
 */
package app.util;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.lorrinor.file.utils.RichEditText;

/**
 * 富文本编辑器中的图片加载监听
 */
public class RichEditImageListener implements ImageLoadingListener {

    public final RichEditText editText;
    public final String imagePath;
    public final int width;
    public final int height;

    public RichEditImageListener(RichEditText editText, String imagePath, int width, int height) {
        this.editText = editText;
        this.imagePath = imagePath;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap imageBitmap) {
        // The insert is keyed by the loader's imageUri, not by imagePath, so the two may differ.
        editText.insertImage(imageBitmap, imageUri, width, height);
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        this.editText.showPlaceholder(imagePath, width, height);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

}
