/*
 * Runs after FloatingMenuPopup.hide's delay to close the owner's window. It nulls
 * owner.popupWindow, so a second run, or one after the window is already closed, does nothing.
 */
package app.ui.popup;

import android.widget.PopupWindow;

public class PopupDismissRunnable implements Runnable {

    public final FloatingMenuPopup owner;

    public PopupDismissRunnable(FloatingMenuPopup owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PopupWindow popupWindow = owner.popupWindow;
        if (popupWindow != null && popupWindow.isShowing()) {
            owner.popupWindow.dismiss();
            owner.popupWindow = null;
        }
    }
}
