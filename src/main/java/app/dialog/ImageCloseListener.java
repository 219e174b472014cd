/*
 * Click handler that dismisses its ImagePopup; ImagePopup attaches it to its close image.
 */
package app.dialog;

import android.view.View;

public class ImageCloseListener implements View.OnClickListener {
    public final ImagePopup popup;

    public ImageCloseListener(ImagePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        this.popup.dismiss();
    }
}
