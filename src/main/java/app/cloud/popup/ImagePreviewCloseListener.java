/*
 * Dismisses the ImagePreviewPopup it was created with when the close button is tapped.
 */
package app.cloud.popup;

import android.view.View;

/**
 * 描述 关闭
 */
public class ImagePreviewCloseListener implements View.OnClickListener {
    public final ImagePreviewPopup popup;

    public ImagePreviewCloseListener(ImagePreviewPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
