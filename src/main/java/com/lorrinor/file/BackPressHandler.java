package com.lorrinor.file;

import android.app.Activity;

import es.dmoral.toasty.Toasty;

/**
 * "Press back again to exit": the first press shows a tip, a second press within two seconds
 * closes the screen.
 */
public class BackPressHandler {

    public static long lastPressTime;

    public static void handle(Activity activity) {
        long now = System.currentTimeMillis();
        if (now - lastPressTime > 2000) {
            lastPressTime = now;
            Toasty.d(MyApplication.context, "再按一次退出程序").show();
        } else {
            lastPressTime = 0;
            activity.finish();
        }
    }
}
