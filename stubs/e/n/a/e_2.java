/*
 * Stand-in for ImmersionBar (immersive status bar) under the shortened names the code calls:
 * a(Activity | Fragment) = with, a(boolean) = statusBarDarkFont, a() = init. init draws the
 * content under a transparent status bar and gives the bar dark or light icons.
 */
package e.n.a;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

public class e_2 {
    public final Activity activity;
    public boolean darkFont;

    public e_2(Activity activity) {
        this.activity = activity;
    }

    public static e_2 a(Activity activity) {
        return new e_2(activity);
    }

    /**
     * For a fragment the bar of its activity is styled.
     */
    public static e_2 a(Fragment fragment) {
        return new e_2(fragment.requireActivity());
    }

    /**
     * Dark status-bar icons and text (for light backgrounds) when true.
     */
    public e_2 a(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    /**
     * Applies the settings to the activity's window.
     */
    public void a() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
