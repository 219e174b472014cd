package com.lorrinor.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.util.CommonUtils;
import cn.bingoogolapple.bgabanner.BGABanner;

/** Start-up: the launcher's routes, the four tabs, the update offer and the agreement popup. */
public class StartupTest extends AppTestBase {

    @Test
    public void firstRunGoesThroughTheGuideToMain() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent guideIntent = nextStarted();
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        BGABanner banner = guide.mContentBanner;
        banner.viewPager.setCurrentItem(banner.views.size() - 1);
        guide.findViewById(R.id.btn_guide_start).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void returningRunGoesStraightToMain() {
        CommonUtils.putStringSetting(MyApplication.context, "versionName", "1.0");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theFourTabsSwitch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(4, main.navigationBar.tabTitles.size());
        for (int tab : new int[]{1, 2, 3, 0}) {
            ((android.view.View) main.navigationBar.tabTitles.get(tab).getParent()).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            for (int i = 0; i < 4; i++) {
                assertEquals(i == tab, main.fragments.get(i).isVisible());
            }
        }
    }

    @Test
    public void anUpdateIsOfferedOnlyForANewerVersion() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity same = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForAnswer("versionCheckPath");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(same.versionPopup);

        server.store.releaseVersion = "1.1";
        MainActivity older = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> older.versionPopup != null);
        assertTrue(older.versionPopup.isShowing());
    }

    @Test
    public void theAgreementPopupShowsOncePerInstall() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        first.windowFocusChanged(true);
        MainActivity main = first.get();
        assertTrue(main.permissionPopup.isShowing());
        waitFor(() -> Integer.valueOf(1).equals(server.store.channels.get(MyApplication.channel)));
        main.permissionPopup.agreeButton.performClick();
        assertFalse(main.permissionPopup.isShowing());

        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        second.windowFocusChanged(true);
        assertNull(second.get().permissionPopup);
    }
}
