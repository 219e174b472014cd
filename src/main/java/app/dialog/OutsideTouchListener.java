/*
 * Touch handler on ThreeOptionPopup's root view that dismisses the popup when a touch ends above
 * the choice area.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;

import com.lorrinor.file.R;

public class OutsideTouchListener implements View.OnTouchListener {
    public final ThreeOptionPopup popup;

    public OutsideTouchListener(ThreeOptionPopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // For example, with choice_layout's top at 800, a release at y 300 dismisses the popup and
        // a release at y 900 does not.
        int top = ThreeOptionPopup.getRootView(this.popup).findViewById(R.id.choice_layout).getTop();
        int y = (int)event.getY();
        // Dismiss when a touch is released above the choice area
        if (event.getAction() == 1 && y < top) {
            this.popup.dismiss();
        }

        // Every event is consumed, whether or not it dismisses the popup.
        return true;
    }
}
