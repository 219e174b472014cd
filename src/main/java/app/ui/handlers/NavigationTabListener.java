/*
 * Intercepts taps on the navigation bar. Position 2 opens the shared FloatingMenuPopup anchored to
 * the activity's headImage and returns true; every other position returns false.
 */
package app.ui.handlers;

import android.view.View;

import com.next.easynavigation.view.EasyNavigationBar;
import com.lorrinor.file.MainActivity;

import app.ui.popup.FloatingMenuPopup;

public class NavigationTabListener implements EasyNavigationBar.b_2 {
    public final MainActivity activity;

    public NavigationTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(View v, int position) {
        if (position == 2) {
            FloatingMenuPopup.InstanceHolder.instance.show2(activity, activity.headImage);
            return true;
        }
        return false;
    }
}
