/*
 * Closes a ConfirmPopup when a touch ends above the top of its title layout, treating that area as
 * outside the dialog. Every touch is consumed by returning true.
 */
package app.popup2;

import android.view.MotionEvent;
import android.view.View;

import com.lorrinor.file.R;

public class PopupOutsideTouchListener implements View.OnTouchListener {

    public final ConfirmPopup popup;


    public PopupOutsideTouchListener(ConfirmPopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getTop is measured from the title layout's parent and the event y from the touched view,
        // so the two compare directly only when that parent is the content root. Example: title
        // top 600, lifting at y 400 dismisses, lifting at 700 does not.
        int height = ConfirmPopup.getContentView(this.popup).findViewById(R.id.popup_title_layout).getTop();
        int y = (int) event.getY();
        // Only the lift counts, so a press above the title that is dragged down and released below
        // it does not close the popup.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                this.popup.dismiss();
            }
        }

        return true;
    }
}
