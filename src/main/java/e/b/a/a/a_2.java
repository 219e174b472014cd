package e.b.a.a;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import common.helper.ActivityHelper;

/**
 * Short names of the shared helper steps, used by a few screens and listeners. a(Context, Class)
 * and a(Activity, PopupWindow, View, int, int) come from ActivityHelper.
 */
public class a_2 extends ActivityHelper {

    public static void a(Activity a, int layoutId, Activity t, Activity b, boolean dark) { initLayout(a, layoutId, t, b, dark); }

    public static View a(Fragment f, int layoutId, ViewGroup root) { return inflate(f, layoutId, root); }

    public static void a(PopupWindow p, View content, int soft, int input, int anim) { configureContent(p, content, soft, input, anim); }

    public static void a(PopupWindow p, int w, int h, boolean focusable, int color) { configureWindow(p, w, h, focusable, color); }

    public static void a(int color, PopupWindow p, boolean clipping) { stylePopup(color, p, clipping); }

    public static StringBuilder a(String s) { return newBuilder(s); }

    public static String b(String a, String b) { return concat(a, b); }
}
