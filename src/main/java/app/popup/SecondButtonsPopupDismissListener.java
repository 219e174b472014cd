/*
 * On any click, dismisses the SecondButtonsPopupWindow it was given at construction. That window
 * attaches it to its cancel button.
 */
package app.popup;

import android.view.View;

public class SecondButtonsPopupDismissListener implements View.OnClickListener {
  public final SecondButtonsPopupWindow popup;

  public SecondButtonsPopupDismissListener(SecondButtonsPopupWindow popup) {
    this.popup = popup;
  }
  @Override
  public void onClick(View v) {
    popup.dismiss();
  }
}
