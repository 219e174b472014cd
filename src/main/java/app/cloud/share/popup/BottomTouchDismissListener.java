/*
 * Closes an ActionSheetPopup when a finger lifts below the bottom edge of its pop_layout view.
 */
package app.cloud.share.popup;

import android.view.MotionEvent;
import android.view.View;

import com.lorrinor.file.R;

public class BottomTouchDismissListener implements View.OnTouchListener {

    public final ActionSheetPopup popup;

    public BottomTouchDismissListener(ActionSheetPopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getBottom is measured in pop_layout's parent coordinates, while getY is relative to
        // contentView. The two match when pop_layout sits directly in contentView. For example,
        // with a bottom of 600, a release at y=750 dismisses and one at y=500 does not.
        int height = ActionSheetPopup.getContentView(popup).findViewById(R.id.pop_layout).getBottom();
        int y = (int) event.getY();
        // Dismiss when a touch is released below the sheet's content
        if (event.getAction() == MotionEvent.ACTION_UP && y > height) {
            popup.dismiss();
        }
        // Returning true consumes every event, including ACTION_DOWN. Without that, the later
        // ACTION_UP would not be delivered to this listener.
        return true;
    }
}
