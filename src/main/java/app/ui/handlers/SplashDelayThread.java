/*
 * Blocks its own thread for 1000 ms, then calls WelcomeActivity.redirectByVersion. Use start()
 * rather than run() so the wait stays off the UI thread.
 */
package app.ui.handlers;

import android.os.SystemClock;

import com.lorrinor.file.WelcomeActivity;

public class SplashDelayThread extends Thread {

    public final WelcomeActivity activity;

    public SplashDelayThread(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        SystemClock.sleep(1000);
        WelcomeActivity.redirectByVersion(activity);
    }
}
