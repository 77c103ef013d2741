/*
 * Drives the client-profile screens with Robolectric and checks both what they show and what the
 * BankServer records hold afterwards. Each test signs in through the real Login screen via
 * typeSignIn, then reaches its screen from the drawer, from the long-press menu or by building it
 * directly, and finally reads the server's record through record to compare. Passwords are looked
 * up in the server on every call, so a test sees whatever values earlier password or
 * transfer-password changes left for PROF5.
 */
package com.solririx.mobile.home.clientprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solririx.mobile.BankTestBase;
import com.solririx.mobile.Login;
import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MbaMenu;
import com.solririx.mobile.home.account.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import bankstub.BankServer;

/** Jobs 26 to 29: personal details, renaming an account, changing the sign-in and the transfer password. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends BankTestBase {

    @Test
    public void personalDetailsShowTheClientsProfile() {
        Account home = signIn();
        PersonalDetails details = openFromDrawer(home, R.string.Page_title_personal_details, PersonalDetails.class);
        JsonObject profile = record("profiles", "customerNo", "100200");
        // The details load asynchronously, so the test waits only for the e-mail; the remaining
        // fields are then read from one snapshot of the screen text.
        waitUntil("the details", () -> screenText(details).contains(profile.get("userEmail").getAsString()));
        String shown = screenText(details);
        // Each of these profile fields must appear verbatim in the screen text, and a failure
        // message names the missing field together with the whole text.
        for (String f : new String[] { "nationalityNum", "mobileNum", "telNum", "address" }) {
            assertTrue(f + " in " + shown, shown.contains(profile.get(f).getAsString()));
        }
        assertTrue(shown, shown.contains(record("clients", "clientId", USER).get("userName").getAsString()));
        // The nationality is read from its own TextView instead of the full text, so it must equal
        // the fixed text exactly, not merely appear somewhere.
        assertEquals("Jordan", ((android.widget.TextView) details.findViewById(R.id.nationalityTxt)).getText().toString());
    }

    @Test
    public void renamedAccountShowsOnTheHomeScreen() {
        Account home = signInAs("PROF5");
        RecyclerView accounts = home.findViewById(R.id.accountListView);
        waitUntil("the accounts", () -> accounts.getChildCount() > 0);
        // The long press opens the shortcuts dialog, and the item to click is found by the rename
        // title's position in the shortcuts_menu array, so reordering that array does not break
        // the test.
        accounts.getChildAt(0).performLongClick();
        String[] menu = home.getResources().getStringArray(R.array.shortcuts_menu);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog())
                .clickOnItem(Arrays.asList(menu).indexOf(home.getString(R.string.Page_title_rename_account)));
        RenameAccount rename = next(home, RenameAccount.class);
        // The rename screen must show the first account's number, which ties the long-pressed row
        // to that account record.
        assertTrue(screenText(rename), screenText(rename).contains("0001/0100600/001/0010/000"));

        type(rename, R.id.newNikAccount, "Holiday fund");
        rename.findViewById(R.id.submitBtn).performClick();
        RenameAccountConf conf = next(rename, RenameAccountConf.class);
        assertTrue(screenText(conf), screenText(conf).contains("The account has been renamed to Holiday fund."));
        assertTrue(screenText(conf), screenText(conf).contains("Holiday fund"));

        // In desEng the server stores the new nickname with the currency appended, and that stored
        // text is what the reloaded home screen must show.
        assertEquals("Holiday fund JOD",
                record("accounts", "accountNumber", "0001/0100600/001/0010/000").get("desEng").getAsString());
        // A fresh Account activity loads the list from the server again, instead of reusing the
        // screen that was already open.
        Account again = Robolectric.buildActivity(Account.class).setup().get();
        waitUntil("the new name on the home screen", () -> screenText(again).contains("Holiday fund JOD"));
    }

    @Test
    public void renameWithoutAnAccountAsksForOne() {
        signInAs("PROF5");
        // The screen is built directly with no account chosen, so submitting must stop at
        // accountNumberMandatory and start no activity.
        RenameAccount rename = Robolectric.buildActivity(RenameAccount.class).setup().get();
        type(rename, R.id.newNikAccount, "Travel");
        rename.findViewById(R.id.submitBtn).performClick();
        assertEquals(rename.getString(R.string.accountNumberMandatory),
                ((TextView) rename.findViewById(R.id.errorMessagesTxt)).getText().toString());
        assertNull(shadowOf(rename).getNextStartedActivity());
    }

    @Test
    public void changedPasswordIsTheOnlyOneSignInAccepts() {
        // The old password is read before signing in so that it can be tried again after the
        // change.
        String old = password("PROF5");
        Account home = signInAs("PROF5");
        ChangePassword change = openFromDrawer(home, R.string.Page_title_change_login_password, ChangePassword.class);
        ChangePasswordConf conf = submitPasswords(change, old, "Renew#515");
        assertTrue(screenText(conf), screenText(conf).contains("Your password has been changed."));

        // A sign-in with the old password must raise the refusal dialog and start nothing, and
        // home must then succeed with the new password.
        Login refused = typeSignIn("PROF5", old);
        waitUntil("the refusal", () -> dialogText().contains("Invalid user ID or password."));
        assertNull(shadowOf(refused).getNextStartedActivity());
        home(typeSignIn("PROF5", "Renew#515"));
    }

    @Test
    public void firstSignInChangesThePasswordThenSignsInWithTheNewOne() {
        // NEW6 is sent straight to ChangePassword instead of the home screen, and the current
        // password typed there is the one the server holds.
        Login login = typeSignIn("NEW6", password("NEW6"));
        ChangePassword change = next(login, ChangePassword.class);
        ChangePasswordConf conf = submitPasswords(change, password("NEW6"), "Mine#6060");
        assertTrue(screenText(conf), screenText(conf).contains("Your password has been changed."));
        home(typeSignIn("NEW6", "Mine#6060"));
    }

    @Test
    public void wrongCurrentPasswordIsRefused() {
        String old = password("PROF5");
        signInAs("PROF5");
        ChangePassword change = Robolectric.buildActivity(ChangePassword.class).setup().get();
        // Appending one character makes the current password wrong, so the confirmation reports a
        // refusal and the stored password must stay the same.
        ChangePasswordConf conf = submitPasswords(change, old + "x", "Other#111");
        assertTrue(screenText(conf), screenText(conf).contains("The current password is wrong."));
        assertEquals(old, password("PROF5"));
    }

    @Test
    public void missingOrMismatchedPasswordsAreNotSent() {
        signInAs("PROF5");
        ChangePassword change = Robolectric.buildActivity(ChangePassword.class).setup().get();
        TextView message = change.findViewById(R.id.errorMessagesTxt);
        // The first submit leaves passwordTxt empty, which must give password_msg.
        type(change, R.id.newPasswordTxt, "Other#111");
        type(change, R.id.VerifyNewPasswordTxt, "Other#111");
        change.findViewById(R.id.submitBtn).performClick();
        assertEquals(change.getString(R.string.password_msg), message.getText().toString());

        type(change, R.id.passwordTxt, password("PROF5"));
        // Now the current password is filled but the confirmation differs from the new password,
        // which must give match_password_msg; neither submit starts an activity.
        type(change, R.id.VerifyNewPasswordTxt, "Other#222");
        change.findViewById(R.id.submitBtn).performClick();
        assertEquals(change.getString(R.string.match_password_msg), message.getText().toString());
        assertNull(shadowOf(change).getNextStartedActivity());
    }

    @Test
    public void changedTransferPasswordIsStored() {
        // The old transfer password must be typed as the current one, and afterwards the client
        // record must hold 4826.
        String old = record("clients", "clientId", "PROF5").get("transferPassword").getAsString();
        Account home = signInAs("PROF5");
        ChangeTraPassword change = openFromDrawer(home, R.string.Page_title_change_transfer_password,
                ChangeTraPassword.class);
        type(change, R.id.passwordTxt, old);
        type(change, R.id.newPasswordTxt, "4826");
        type(change, R.id.VerifyNewPasswordTxt, "4826");
        change.findViewById(R.id.submitBtn).performClick();
        ChangeTraPasswordSucc succ = next(change, ChangeTraPasswordSucc.class);
        assertTrue(screenText(succ), screenText(succ).contains("Your transfer password has been changed."));
        assertEquals("4826", record("clients", "clientId", "PROF5").get("transferPassword").getAsString());
    }

    /**
     * Types the same new password into both new fields so that only the current password decides
     * the outcome, then returns the ChangePasswordConf that opens, whether it reports success or a
     * refusal.
     */
    private static ChangePasswordConf submitPasswords(ChangePassword change, String current, String newPassword) {
        type(change, R.id.passwordTxt, current);
        type(change, R.id.newPasswordTxt, newPassword);
        type(change, R.id.VerifyNewPasswordTxt, newPassword);
        change.findViewById(R.id.submitBtn).performClick();
        return next(change, ChangePasswordConf.class);
    }

    /** A record of the stand-in's state (its current values, which other tests may have changed). */
    private static JsonObject record(String list, String key, String value) {
        try {
            // Any checked exception from the server's state lookup is rethrown as
            // IllegalStateException, so callers need no throws clause.
            return BankServer.startOnce().state().find(list, key, value);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String password(String clientId) {
        return record("clients", "clientId", clientId).get("password").getAsString();
    }

    private static Login typeSignIn(String clientId, String password) {
        // Each call builds a new Login screen and ticks the terms box before pressing loginBtn, as
        // a user would; the caller decides whether the sign-in should succeed.
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        type(login, R.id.userIDTxt, clientId);
        type(login, R.id.passwordTxt, password);
        ((CheckBox) login.findViewById(R.id.termsConditionCheckBox)).setChecked(true);
        login.findViewById(R.id.loginBtn).performClick();
        return login;
    }

    private static Account signInAs(String clientId) {
        // home is given the Login that was used and returns the Account screen it leads to, so
        // this sign-in has to succeed.
        return home(typeSignIn(clientId, password(clientId)));
    }

    /** Clicks the drawer's entry with this title, as a user does, and starts the screen it opens. */
    private static <T extends Activity> T openFromDrawer(Activity host, int title, Class<T> expected) {
        // Scans every group and child of the drawer adapter for the entry whose menu name equals
        // the title text, clicks it and waits for the expected activity; if no entry matches, the
        // test fails with the title in the message.
        ExpandableListView drawer = host.findViewById(R.id.drawList);
        ExpandableListAdapter menu = drawer.getExpandableListAdapter();
        for (int g = 0; g < menu.getGroupCount(); g++) {
            for (int c = 0; c < menu.getChildrenCount(g); c++) {
                if (((MbaMenu) menu.getChild(g, c)).getMenuName().equals(host.getString(title))) {
                    drawer.expandGroup(g);
                    // A child has a flat list position only while its group is expanded, so
                    // expandGroup must come first; the packed position turns the group and child
                    // indexes into that flat index.
                    int flat = drawer.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                    drawer.performItemClick(drawer, flat, menu.getChildId(g, c));
                    return next(host, expected);
                }
            }
        }
        throw new AssertionError("no drawer entry " + host.getString(title));
    }
}
