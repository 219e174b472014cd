/*
 * On a long press of the photo, fetches the image again from imageBaseUrl plus the popup's
 * imageUrl and passes the popup's save path to SaveBitmapCallback.
 */
package app.cloud.share.popup;

import android.view.View;

import com.lzy.okgo.request.GetRequest;
import com.lorrinor.file.MyApplication;

import es.dmoral.toasty.Toasty;

import app.util.SaveBitmapCallback;

public class PhotoSaveListener implements android.view.View.OnLongClickListener {
    private final PhotoPopup popup;

    public PhotoSaveListener(PhotoPopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onLongClick(View v) {
        String imagePath = MyApplication.imageBaseUrl + PhotoPopup.getImageUrl(popup);
        String path = PhotoPopup.getSavePath(popup);//保存图片

        new GetRequest<>(imagePath)
                .execute(new SaveBitmapCallback(path));

        Toasty.b(MyApplication.appContext, "图片保存成功！").show();
        // Returning true marks the long press as consumed.
        return true;
    }
}
