/*
 * Checks that each way of ending a session reaches Login and that the test bank server's state
 * agrees. endsAtLogin takes the next started screen as Login, checks through bank() that the
 * server no longer counts the user as signed in, and checks that the login button is shown. The
 * timeout test clears the timer held in TimeoutThread's static field and shortens it. The last
 * test shows that LogoutService ignores an ordinary code, and that a request made after the
 * server-side session has ended sends the next screen to Login.
 */
package com.solririx.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.common.TimeoutThread;
import com.solririx.mobile.home.account.Account;
import com.solririx.mobile.home.clientprofile.PersonalDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import bankstub.BankServer;
import bankstub.BankState;

/** Job 5: every way a session ends (toolbar, drawer, idle timeout, the server's kick-out) ends at Login. */
@RunWith(RobolectricTestRunner.class)
public class SessionEndTest extends BankTestBase {

    @Test
    public void toolbarLogoutEndsTheSessionAtLogin() throws Exception {
        Account home = signIn();
        // This confirms the server counts the user as signed in first, so the false result in
        // endsAtLogin shows that the logout changed it.
        assertTrue(bank().signedIn(USER));
        Toolbar toolbar = home.findViewById(R.id.toolbar_actionbar);
        // performIdentifierAction fires the logout item as if it had been chosen, with no extra
        // flags.
        toolbar.getMenu().performIdentifierAction(R.id.action_logout, 0);
        endsAtLogin(home);
    }

    @Test
    public void drawerExitEndsTheSessionAtLogin() throws Exception {
        Account home = signIn();
        home.findViewById(R.id.logoutMenu).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialogText(), dialogText().contains(home.getString(R.string.exitTheApplication)));
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        endsAtLogin(home);
        // Beyond reaching Login, the home screen itself must be finishing.
        assertTrue(home.isFinishing());
    }

    @Test
    public void idleTimeoutEndsTheSessionAtLoginWithItsMessage() throws Exception {
        // The timer lives as long as the app's process; a test starts with none, as a fresh process does.
        Field running = TimeoutThread.class.getDeclaredField("instance");
        running.setAccessible(true);
        if (running.get(null) != null) {
            ((TimeoutThread) running.get(null)).cancelTimer();
            running.set(null, null);
        }
        Account home = signIn();
        assertTrue(bank().signedIn(USER));
        // The idle time runs out (300 s in the app) without a touch.
        TimeoutThread timer = TimeoutThread.getInstance(home);
        // The field is set before resetTimer(), and the test relies on that call to count down
        // from the 300 ms value.
        timer.timeoutMillis = 300;
        timer.resetTimer();

        // A lambda may only capture effectively final locals, so a one-element array carries the
        // found intent out of the waitUntil condition.
        Intent[] timedOut = new Intent[1];
        waitUntil("the timeout", () -> {
            Intent i;
            // Each poll drains every recorded start and keeps the one with the sessionTimeout
            // extra set, so other screens started in the meantime are skipped.
            while ((i = shadowOf(home).getNextStartedActivity()) != null) {
                if (i.getBooleanExtra("sessionTimeout", false)) {
                    timedOut[0] = i;
                }
            }
            return timedOut[0] != null;
        });
        assertEquals(Login.class.getName(), timedOut[0].getComponent().getClassName());
        assertFalse(bank().signedIn(USER));
        // The timed-out intent is replayed into a new Login so its extra reaches that screen, and
        // the timeout message is then read from its dialog.
        Robolectric.buildActivity(Login.class, timedOut[0]).setup();
        assertTrue(dialogText(), dialogText().contains(home.getString(R.string.sessionTimeout)));
    }

    @Test
    public void serversKickOutCodeEndsTheSessionAndOtherCodesDoNot() throws Exception {
        Account home = signIn();
        // A screen hands every answer's code to LogoutService from its background work.
        Thread refused = new Thread(() -> LogoutService.kickedOut(home, "1004", "This service is not allowed for your account."));
        refused.start();
        refused.join();
        // screenText is called for its side effects so that anything the call posted to the main
        // thread runs before the checks.
        screenText(home);
        // An ordinary refusal code starts no screen and leaves the session open at the server.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(bank().signedIn(USER));

        // The session ends at the bank (the app's own sign-out request); the next screen's request is answered
        // with the kick-out code.
        new SoapConnections(home).logoutFromMobile(new RequestCommonDT(), "clientAuthority/logoutFromMobile");
        PersonalDetails details = Robolectric.buildActivity(PersonalDetails.class, new Intent(home, PersonalDetails.class)).setup().get();
        // PersonalDetails must have started Login itself, and that Login must show its button.
        assertTrue(next(details, Login.class).findViewById(R.id.loginBtn).isShown());
        assertTrue(details.isFinishing());
    }

    private static void endsAtLogin(Account home) throws Exception {
        Login login = next(home, Login.class);
        assertFalse(bank().signedIn(USER));
        assertTrue(login.findViewById(R.id.loginBtn).isShown());
    }

    private static BankState bank() throws Exception {
        // Every call goes through BankServer.startOnce() and reads that server's current state.
        return BankServer.startOnce().state();
    }
}
