/*
 * On any click, dismisses the ThirdButtonsPopupWindow it was given at construction. That window
 * attaches it to its cancel button.
 */
package app.popup;

import android.view.View;

public class ThirdButtonsPopupDismissListener implements View.OnClickListener {
  public final ThirdButtonsPopupWindow popup;

  public ThirdButtonsPopupDismissListener(ThirdButtonsPopupWindow popup) {
    this.popup = popup;
  }
  @Override
  public void onClick(View v) {
    popup.dismiss();
  }
}
