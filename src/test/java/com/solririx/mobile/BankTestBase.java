package com.solririx.mobile;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import bankstub.BankServer;

/**
 * Base of the job tests: starts the bank-server stand-in once in this JVM (bank.example points at it through the
 * test JVM's hosts file and trust store) and drives screens as a user does.
 */
public abstract class BankTestBase {

    protected static final String USER = "DEMO1";
    protected static final String PASSWORD = "Pass#123";

    @BeforeClass
    public static void startBank() throws Exception {
        BankServer.startOnce();
    }

    private static final Duration FRAME = Duration.ofMillis(20);

    /**
     * Frames run only when the clock moves (Login re-lays itself out on every frame); waitUntil moves it a frame at a
     * time, so the pending layout lets the posted answers through.
     */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** Each test is a fresh start of the app: the idle timer of an earlier sign-in must not fire in a later test. */
    @After
    public void stopIdleTimer() throws Exception {
        java.lang.reflect.Field running = com.solririx.mobile.common.TimeoutThread.class.getDeclaredField("instance");
        running.setAccessible(true);
        com.solririx.mobile.common.TimeoutThread timer = (com.solririx.mobile.common.TimeoutThread) running.get(null);
        if (timer != null) {
            timer.cancelTimer();
            running.set(null, null);
        }
    }

    /** Runs the main looper, letting network threads answer, until the condition holds (20 s at most). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + "; last dialog: " + dialogText());
            }
            shadowOf(Looper.getMainLooper()).idleFor(FRAME);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next screen the activity starts, and starts it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        waitUntil("a screen started by " + from.getClass().getSimpleName(),
                () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!expected.getName().equals(started[0].getComponent().getClassName())) {
            fail("started " + started[0].getComponent().getClassName() + ", not " + expected.getName());
        }
        return (T) Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** Signs in as USER through the Login screen and returns the home screen it opens. */
    protected static com.solririx.mobile.home.account.Account signIn() {
        return signIn(Robolectric.buildActivity(Login.class).setup().get());
    }

    /** Signs in as USER through the Login screen shown. */
    protected static com.solririx.mobile.home.account.Account signIn(Login login) {
        return signIn(login, USER, PASSWORD);
    }

    /** Signs in as the given client through the Login screen shown. */
    protected static com.solririx.mobile.home.account.Account signIn(Login login, String clientId, String password) {
        type(login, R.id.userIDTxt, clientId);
        type(login, R.id.passwordTxt, password);
        ((android.widget.CheckBox) login.findViewById(R.id.termsConditionCheckBox)).setChecked(true);
        login.findViewById(R.id.loginBtn).performClick();
        return home(login);
    }

    /**
     * Waits for the home screen a sign-in opens, and for its accounts: an answer left on its way would reach a later
     * test, where Robolectric hands out the same sync-barrier tokens again.
     */
    protected static com.solririx.mobile.home.account.Account home(Activity login) {
        com.solririx.mobile.home.account.Account home = next(login, com.solririx.mobile.home.account.Account.class);
        androidx.recyclerview.widget.RecyclerView accounts = home.findViewById(R.id.accountListView);
        waitUntil("the accounts of the home screen", () -> accounts.getAdapter() != null);
        return home;
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Every text the window shows, after a frame (lists bind their rows in its layout pass). */
    protected static String screenText(Activity a) {
        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
        return texts(a.getWindow().getDecorView());
    }

    /** The texts of the dialog shown last. */
    protected static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? "" : texts(d.getWindow().getDecorView());
    }


    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                out.append(texts(g.getChildAt(i)));
            }
        }
        return out.toString();
    }
}
