/*
 * Dismisses the AlertPopup it was built with; AlertPopup sets it on its close icon.
 */
package app.popup2;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final AlertPopup popup;

    public CloseClickListener(AlertPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        this.popup.dismiss();
    }
}
