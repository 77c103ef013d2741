/*
 * Covers three sign-in outcomes. Good credentials reach the Account screen showing both account
 * numbers and a balance. A wrong password shows the server's message in a dialog and starts no
 * screen. An empty user ID puts the user-ID message in the error line.
 */
package com.solririx.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solririx.mobile.home.account.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job 2: signing in, against the bank-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends BankTestBase {

    @Test
    public void goodPasswordOpensHomeWithTheClientsAccounts() {
        Account home = signIn();
        // The wait is for one account number, and the remaining checks run on a single snapshot of
        // the screen.
        waitUntil("the accounts", () -> screenText(home).contains("0100200002"));
        String shown = screenText(home);
        assertTrue(shown, shown.contains("0100200001"));
        // Both the plain and the grouped form of the balance are accepted, so the check does not
        // depend on thousands separators.
        assertTrue(shown, shown.contains("3200.500") || shown.contains("3,200.500"));
    }

    @Test
    public void wrongPasswordShowsTheServersRefusal() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        type(login, R.id.userIDTxt, USER);
        type(login, R.id.passwordTxt, "wrong");
        ((android.widget.CheckBox) login.findViewById(R.id.termsConditionCheckBox)).setChecked(true);
        login.findViewById(R.id.loginBtn).performClick();
        waitUntil("the refusal", () -> dialogText().contains("Invalid user ID or password."));
        // A null next start means Login stayed in front after the refusal.
        assertEquals(null, Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyUserIdAsksForIt() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // Only the password is typed and the terms box is left unchecked, yet the test expects the
        // user-ID message in errorMessagesTxt.
        type(login, R.id.passwordTxt, PASSWORD);
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals(login.getString(R.string.useID_msg),
                ((android.widget.TextView) login.findViewById(R.id.errorMessagesTxt)).getText().toString());
    }
}
