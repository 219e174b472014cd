/*
 * Dismisses a TwoOptionPopupWindow when a touch on its content view is released below the bottom
 * edge of the actionsheet_bottom_wrap view.
 */
package app.popup2;

import android.view.MotionEvent;
import android.view.View;

import com.lorrinor.file.R;

public class BottomTouchDismissListener implements View.OnTouchListener {
    public final TwoOptionPopupWindow owner;

    public BottomTouchDismissListener(TwoOptionPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View lView = TwoOptionPopupWindow.getContentView(owner).findViewById(R.id.actionsheet_bottom_wrap);
        int y = lView.getBottom();
        int eventY = (int)event.getY();
        // Only ACTION_UP is tested, and true is returned for every event, so the content view
        // consumes downs and moves too. For example, with a wrap bottom of 900 a release at y 1100
        // dismisses.
        if (event.getAction() == MotionEvent.ACTION_UP){
            if (eventY>y){
                owner.dismiss();
            }
        }
        return true;
    }
}
