/*
 * Shows one image in a zoomable PhotoView, loaded from imageBaseUrl plus imageUrl. Tapping the
 * photo closes the popup, and a long press starts a save to savePath through PhotoSaveListener.
 * The static getters give that listener the same URL part and path the popup was built with.
 */
package app.cloud.share.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.github.chrisbanes.photoview.PhotoView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import common.helper.ActivityHelper;

public class PhotoPopup extends PopupWindow {
    private Context context;
    private View contentView;

    private PhotoView photoView;

    private String imageUrl; //图片的网络地址，用于加载显示图片
    private String savePath; //图片的保存路径，用于保存图片

    public PhotoPopup(Activity context, String imageUrl, String savePath) {
        super(context);
        this.context = context;
        this.imageUrl = imageUrl;
        this.savePath = savePath;

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(2131493104, null);

        photoView = (PhotoView) contentView.findViewById(R.id.detail_photo_view);
        // imageUrl is only a suffix: both this loader and PhotoSaveListener prefix it with
        // MyApplication.imageBaseUrl, so the two must stay in step.
        ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl + this.imageUrl, photoView, MyApplication.imageOptions);
        photoView.setOnClickListener(new PhotoDismissListener(PhotoPopup.this));
        // Both listeners sit on the same view. The long-press listener returns true, so a long
        // press does not also close the popup.
        photoView.setOnLongClickListener(new PhotoSaveListener(PhotoPopup.this));

        ActivityHelper.configureContent(this, contentView, 16, 1, 2131755568);
        ActivityHelper.configureWindow(this, -1, -1, true, 0);
        setClippingEnabled(false);
    }

    public static String getImageUrl(PhotoPopup dialog) {
        return dialog.imageUrl;
    }
    public static String getSavePath(PhotoPopup dialog) {
        return dialog.savePath;
    }
}
