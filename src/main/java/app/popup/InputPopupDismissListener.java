/*
 * On any click, dismisses the InputPopupWindow it was given at construction. That window attaches
 * it to its cancel button.
 */
package app.popup;

import android.view.View;

public class InputPopupDismissListener implements View.OnClickListener {
  public final InputPopupWindow popup;

  public InputPopupDismissListener(InputPopupWindow popup) {
    this.popup = popup;
  }

  @Override
  public void onClick(View v) {
    popup.dismiss();
  }
}
