package com.lorrinor.file;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.util.CommonUtils;
import com.lorrinor.file.User.activity.LoginActivity;
import org.robolectric.Robolectric;
import server.Store;
import server.StubServer;

/** Starts the server stand-in on the address the app's setting names, for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    public StubServer server;

    @Before
    public void startServer() throws Exception {
        // FileProvider keeps the folders of the first test that used it; each test has its own.
        java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
        String address = RuntimeEnvironment.getApplication().getString(R.string.server_address);
        server = StubServer.start(Integer.parseInt(address.replaceAll(".*:(\\d+).*", "$1")));
    }

    @After
    public void stopServer() {
        // Runs what the test left queued, such as ButterKnife's re-enabling of clicks (a static
        // flag that would otherwise stay off for the next tests).
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            server.stop();
            // The app keeps its settings file and membership in static fields: the next test's app starts with its own.
            CommonUtils.prefs = null;
            app.popup2.OrderPopup.isMember = false;
            MyApplication.payType = 0;
        }
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Signs a new user in through the login screen, as a person would (the agreement ticked,
     * account and password typed, the login button tapped), and returns the stored user.
     */
    public Store.User signIn() {
        return signIn(server.store.addUser("user" + (server.store.usersById.size() + 1), CommonUtils.md5("secret"),
                "1380000000" + server.store.usersById.size()));
    }

    /** Signs a stored user (password "secret") in through the login screen. */
    public Store.User signIn(Store.User user) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginServiceCheckbox.performClick();
        login.loginAccount.setText(user.account);
        login.loginPassword.setText("secret");
        login.findViewById(R.id.login_btn).performClick();
        nextStarted();
        return user;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view, then lets the main looper run what the tap queued (ButterKnife lets the next tap through then). */
    public static void tap(android.view.View view) {
        view.performClick();
        idle();
    }

    /** The row a person sees at this position of a list, laid out as on screen. */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits until the server answered this call and the app has handled the answer. */
    public void waitForAnswer(String name) {
        waitFor(() -> server.answered.contains(name)
                && ((java.util.concurrent.ThreadPoolExecutor) com.lzy.okgo.OkGo.EXECUTOR).getActiveCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** WeChat answers a payment: its result reaches the app's WXPayEntryActivity, which then closes. */
    public static void wechatAnswers(int errCode) {
        com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
        resp.errCode = errCode;
        com.lorrinor.file.wxapi.WXPayEntryActivity entry = Robolectric.buildActivity(com.lorrinor.file.wxapi.WXPayEntryActivity.class).setup().get();
        entry.onResp(resp);
        org.junit.Assert.assertTrue(entry.isFinishing());
    }

    /** Waits for the next activity the app starts and returns its intent. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        return next[0];
    }
}
