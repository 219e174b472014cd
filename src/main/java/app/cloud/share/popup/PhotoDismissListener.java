/*
 * Click listener that closes the PhotoPopup it holds; PhotoPopup attaches it to the photo view
 * itself.
 */
package app.cloud.share.popup;

import android.view.View;

public class PhotoDismissListener implements android.view.View.OnClickListener {
    private final PhotoPopup popup;

    public PhotoDismissListener(PhotoPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
