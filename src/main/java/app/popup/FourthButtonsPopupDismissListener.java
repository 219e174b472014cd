/*
 * On any click, dismisses the FourthButtonsPopupWindow it was given at construction. That window
 * attaches it to its cancel button.
 */
package app.popup;

import android.view.View;

public class FourthButtonsPopupDismissListener implements View.OnClickListener {
  public final FourthButtonsPopupWindow popup;

  public FourthButtonsPopupDismissListener(FourthButtonsPopupWindow popup) {
    this.popup = popup;
  }
  @Override
  public void onClick(View v) {
    popup.dismiss();
  }
}
