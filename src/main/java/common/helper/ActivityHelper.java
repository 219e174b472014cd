package common.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorrinor.file.CloudDisk.Activity.FileRestoreActivity;

import java.io.File;

import app.util.CommonUtils;
import butterknife.ButterKnife;
import e.n.a.e_2;

/**
 * Small steps shared by the screens and popups: content view set-up, starting screens, showing
 * and styling popups, inflating, number fields and the restore counters. Several names stand for
 * the same step.
 */
public class ActivityHelper {

    /**
     * Sets the layout, binds the views of target and gives the status bar of barOwner dark or
     * light text.
     */
    public static void initLayout(Activity activity, int layoutId, Activity target, Activity barOwner, boolean darkFont) {
        activity.setContentView(layoutId);
        ButterKnife.bind(target);
        e_2 statusBar = e_2.a(barOwner);
        statusBar.a(darkFont);
        statusBar.a();
    }

    public static void setup(Activity a, int layoutId, Activity t, Activity b, boolean dark) { initLayout(a, layoutId, t, b, dark); }
    public static void setUp(Activity a, int layoutId, Activity t, Activity b, boolean dark) { initLayout(a, layoutId, t, b, dark); }
    public static void init(Activity a, int layoutId, Activity t, Activity b, boolean dark) { initLayout(a, layoutId, t, b, dark); }
    public static void initActivity(Activity a, int layoutId, Activity t, Activity b, boolean dark) { initLayout(a, layoutId, t, b, dark); }
    public static void initContentView(Activity a, int layoutId, Activity t, Activity b, boolean dark) { initLayout(a, layoutId, t, b, dark); }
    public static void setupContentView(Activity a, int layoutId, Activity t, Activity b, boolean dark) { initLayout(a, layoutId, t, b, dark); }
    public static void setUpContentView(Activity a, int layoutId, Activity t, Activity b, boolean dark) { initLayout(a, layoutId, t, b, dark); }
    public static void setupContent(Activity a, int layoutId, Activity t, Activity b, boolean dark) { initLayout(a, layoutId, t, b, dark); }
    public static void bindLayout(Activity a, int layoutId, Activity t, Activity b, boolean dark) { initLayout(a, layoutId, t, b, dark); }

    /**
     * Opens the screen cls.
     */
    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void start(Context context, Class<?> cls) { startActivity(context, cls); }
    public static void openActivity(Context context, Class<?> cls) { startActivity(context, cls); }
    public static void a(Context context, Class<?> cls) { startActivity(context, cls); }

    /**
     * Shows the popup over parent, raised by y plus the height of the navigation bar.
     */
    public static void showPopup(Activity activity, PopupWindow popup, View parent, int gravity, int y) {
        popup.showAtLocation(parent, gravity, 0, y + CommonUtils.getNavigationBarHeight(activity));
    }

    public static void showPopupAtLocation(Activity a, PopupWindow p, View parent, int gravity, int y) { showPopup(a, p, parent, gravity, y); }
    public static void show(Activity a, PopupWindow p, View parent, int gravity, int y) { showPopup(a, p, parent, gravity, y); }
    public static void a(Activity a, PopupWindow p, View parent, int gravity, int y) { showPopup(a, p, parent, gravity, y); }

    /**
     * Sets the popup's content, soft input mode, input method mode and animation style.
     */
    public static void configureContent(PopupWindow popup, View content, int softInputMode, int inputMethodMode, int animationStyle) {
        popup.setContentView(content);
        popup.setSoftInputMode(softInputMode);
        popup.setInputMethodMode(inputMethodMode);
        popup.setAnimationStyle(animationStyle);
    }

    public static void setupContent(PopupWindow p, View v, int soft, int input, int anim) { configureContent(p, v, soft, input, anim); }
    public static void setUpContent(PopupWindow p, View v, int soft, int input, int anim) { configureContent(p, v, soft, input, anim); }

    /**
     * Sets the popup's size and focus and fills its background with color.
     */
    public static void configureWindow(PopupWindow popup, int width, int height, boolean focusable, int color) {
        popup.setWidth(width);
        popup.setHeight(height);
        popup.setFocusable(focusable);
        popup.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void setupWindow(PopupWindow p, int w, int h, boolean focusable, int color) { configureWindow(p, w, h, focusable, color); }
    public static void setUpWindow(PopupWindow p, int w, int h, boolean focusable, int color) { configureWindow(p, w, h, focusable, color); }

    /**
     * Fills the popup's background with color and turns clipping on or off.
     */
    public static void stylePopup(int color, PopupWindow popup, boolean clipping) {
        popup.setBackgroundDrawable(new ColorDrawable(color));
        popup.setClippingEnabled(clipping);
    }

    public static void setUpBackground(int color, PopupWindow popup, boolean clipping) { stylePopup(color, popup, clipping); }

    /**
     * Inflates layoutId with the fragment's activity.
     */
    public static View inflate(Fragment fragment, int layoutId, ViewGroup root) {
        return LayoutInflater.from(fragment.getActivity()).inflate(layoutId, root);
    }

    public static View inflateView(Fragment f, int layoutId, ViewGroup root) { return inflate(f, layoutId, root); }
    public static View inflateLayout(Fragment f, int layoutId, ViewGroup root) { return inflate(f, layoutId, root); }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder builder(String s) { return newBuilder(s); }
    public static StringBuilder getDirectory(String s) { return newBuilder(s); }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String buildUrl(StringBuilder sb, String base, String path) {
        return sb.append(base).append(path).toString();
    }

    /**
     * The whole number shown in the field.
     */
    public static int parseInt(TextView view) {
        return Integer.parseInt(view.getText().toString());
    }

    public static int getInt(TextView view) { return parseInt(view); }
    public static int getIntValue(TextView view) { return parseInt(view); }
    public static int getEditTextInt(TextView view) { return parseInt(view); }
    public static int readCount(TextView view) { return parseInt(view); }

    /**
     * Shows value + step in the field.
     */
    public static void increase(int value, int step, TextView view) {
        view.setText(String.valueOf(value + step));
    }

    public static void decrease(int value, int step, TextView view) {
        view.setText(String.valueOf(value - step));
    }

    public static void increaseValue(int value, int step, TextView view) { increase(value, step, view); }
    public static void decreaseValue(int value, int step, TextView view) { decrease(value, step, view); }

    /**
     * Fades the view in and out, each way taking durationMs, repeatCount times (-1 without end).
     */
    public static void startAnimation(int repeatCount, int durationMs, View view) {
        AlphaAnimation animation = new AlphaAnimation(1f, 0.5f);
        animation.setDuration(durationMs);
        animation.setRepeatCount(repeatCount);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    /**
     * Writes the number in source plus n, followed by suffix, into target.
     */
    public static void incrementCount(TextView source, int n, StringBuilder sb, String suffix, TextView target) {
        target.setText(sb.append(parseInt(source) + n).append(suffix).toString());
    }

    public static void incrementProgress(ProgressBar bar, int n) {
        bar.setProgress(bar.getProgress() + n);
    }

    /**
     * Gives the restore screen a fresh message to send once a category is done.
     */
    public static void onCategoryFinished(FileRestoreActivity activity) {
        FileRestoreActivity.setPendingMessage(activity, new Message());
    }

    /**
     * The app's external cache folder, or the internal one when there is no external storage.
     */
    public static String getCacheDirPath(Context context) {
        File dir = context.getExternalCacheDir();
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
    }
}
