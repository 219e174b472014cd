/*
 * Splash screen that starts a SplashDelayThread with this activity. redirectByVersion opens
 * GuideActivity when the installed versionName differs from the one saved in settings, saving the
 * new value. Otherwise it opens MainActivity, and it finishes the splash in every case.
 */
package com.lorrinor.file;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import e.n.a.e_2;
import app.ui.handlers.SplashDelayThread;
import app.util.CommonUtils;

public class WelcomeActivity extends AppCompatActivity {

    public static void redirectByVersion(WelcomeActivity activity) {
        PackageManager pm = activity.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(activity.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            String currentName = CommonUtils.getStringSetting(MyApplication.context, "versionName");
            // Example: with 1.0 saved and 1.1 installed, 1.1 is saved and the guide opens; on the
            // next launch the two are equal and MainActivity opens.
            if (versionName.equals(currentName)) {
                Intent intent = new Intent(activity, MainActivity.class);
                // REORDER_TO_FRONT brings an existing MainActivity forward instead of creating a
                // second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent);
            } else {
                CommonUtils.putStringSetting(MyApplication.context, "versionName", versionName);
                activity.startActivity(new Intent(activity, GuideActivity.class));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // This runs even after a failed lookup, in which case the splash closes without opening
        // anything.
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        e_2 statusBar = e_2.a(this);
        statusBar.a(true);
        statusBar.a();
        new SplashDelayThread(this).start();
    }
}
