/*
 * Stand-in for the status-bar wrapper over ImmersionBar (e.n.a.e_2) that the screens import:
 * a factory on an activity or fragment, a dark-font switch under each name the screens use, and
 * apply/init, which style the status bar.
 */
package app.statusbar.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import e.n.a.e_2;

public class StatusBarHelper {
    public final e_2 bar;

    public StatusBarHelper(e_2 bar) {
        this.bar = bar;
    }

    public static StatusBarHelper with(Activity activity) { return new StatusBarHelper(e_2.a(activity)); }
    public static StatusBarHelper with(Fragment fragment) { return new StatusBarHelper(e_2.a(fragment)); }
    public static StatusBarHelper of(Activity activity) { return with(activity); }
    public static StatusBarHelper from(Activity activity) { return with(activity); }
    public static StatusBarHelper create(Activity activity) { return with(activity); }
    public static StatusBarHelper init(Activity activity) { return with(activity); }

    /**
     * Dark status-bar text and icons when true.
     */
    public StatusBarHelper statusBarDarkFont(boolean dark) {
        bar.a(dark);
        return this;
    }

    public StatusBarHelper setDarkFont(boolean dark) { return statusBarDarkFont(dark); }
    public StatusBarHelper setDarkMode(boolean dark) { return statusBarDarkFont(dark); }
    public StatusBarHelper setLightMode(boolean light) { return statusBarDarkFont(light); }
    public StatusBarHelper setLightStatusBar(boolean light) { return statusBarDarkFont(light); }
    public StatusBarHelper setTransparent(boolean transparent) { return statusBarDarkFont(transparent); }
    public StatusBarHelper setEnabled(boolean enabled) { return statusBarDarkFont(enabled); }

    public void apply() {
        bar.a();
    }

    public void init() {
        bar.a();
    }
}
