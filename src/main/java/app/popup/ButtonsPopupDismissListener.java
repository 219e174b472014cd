/*
 * On any click, dismisses the ButtonsPopupWindow it was given at construction. ButtonsPopupWindow
 * attaches it to its cancel button.
 */
package app.popup;

import android.view.View;

public class ButtonsPopupDismissListener implements View.OnClickListener {
  public final ButtonsPopupWindow popup;

  public ButtonsPopupDismissListener(ButtonsPopupWindow popup) {
    this.popup = popup;
  }
  @Override
  public void onClick(View v) {
    popup.dismiss();
  }
}
