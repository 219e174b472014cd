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
        // The app keeps its settings file in a static field: each test starts with a fresh one.
        CommonUtils.prefs = null;
        String address = RuntimeEnvironment.getApplication().getString(R.string.server_address);
        server = StubServer.start(Integer.parseInt(address.replaceAll(".*:(\\d+).*", "$1")));
    }

    @After
    public void stopServer() {
        server.stop();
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
        Store.User user = server.store.addUser("user" + (server.store.usersById.size() + 1), CommonUtils.md5("secret"),
                "1380000000" + server.store.usersById.size());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginServiceCheckbox.performClick();
        login.loginAccount.setText(user.account);
        login.loginPassword.setText("secret");
        login.findViewById(R.id.login_btn).performClick();
        nextStarted();
        return user;
    }

    /** Waits for the next activity the app starts and returns its intent. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        return next[0];
    }
}
