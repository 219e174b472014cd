/*
 * Click listener that closes the InputPopup it holds; InputPopup attaches it to its
 * group_popup_cancel button.
 */
package app.cloud.share.popup;

import android.view.View;

public class InputDismissListener implements android.view.View.OnClickListener {
    private final InputPopup popup;

    public InputDismissListener(InputPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
