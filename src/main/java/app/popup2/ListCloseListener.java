/*
 * Dismisses the ListPopup it was created for; ListPopup sets it on its close icon.
 */
package app.popup2;

import android.view.View;

public class ListCloseListener implements View.OnClickListener {
    public final ListPopup popup;

    public ListCloseListener(ListPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        this.popup.dismiss();
    }
}
