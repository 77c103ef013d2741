/*
 * Signs in as a client for whom the bank asks for a one-time password and works through the OTP
 * dialogs. Submitting an empty field shows a local error on the field's TextInputLayout and keeps
 * the same dialog. A wrong code brings up a new OTP dialog carrying the server's message. The
 * right code leads to the Account screen with the client's account. read() idles the main looper
 * between a dialog appearing and its buttons being clicked.
 */
package com.solririx.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.solririx.mobile.home.account.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 2, the one-time password step: a client the bank asks for an OTP gets in only with the right one. */
@RunWith(RobolectricTestRunner.class)
public class OtpSignInTest extends BankTestBase {

    @Test
    public void otpDialogRefusesAWrongOtpAndTheRightOneOpensHome() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        type(login, R.id.userIDTxt, "OTP2");
        type(login, R.id.passwordTxt, "Pass#456");
        ((CheckBox) login.findViewById(R.id.termsConditionCheckBox)).setChecked(true);
        login.findViewById(R.id.loginBtn).performClick();
        waitUntil("the OTP dialog", () -> dialogText().contains(login.getString(R.string.otp_desc)));
        // The dialog is cast to AlertDialog because its buttons are looked up through getButton.
        AlertDialog asked = (AlertDialog) ShadowDialog.getLatestDialog();
        read();

        asked.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(login.getString(R.string.empty_field_vali), error(asked));
        // assertSame proves no new dialog replaced this one, so the empty entry was refused before
        // anything was sent.
        assertSame(asked, ShadowDialog.getLatestDialog());

        ((TextView) asked.findViewById(R.id.traPassET)).setText("000000");
        asked.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Requiring a different dialog that also contains layoutTraPass skips any other dialog,
        // such as a loading one, that becomes the latest in the meantime.
        waitUntil("the second OTP dialog", () -> ShadowDialog.getLatestDialog() != asked
                && ShadowDialog.getLatestDialog().findViewById(R.id.layoutTraPass) != null);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        read();
        assertEquals("The one-time password is wrong.", error(again));
        ((TextView) again.findViewById(R.id.traPassET)).setText("482913");
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Account home = home(login);
        waitUntil("the client's account", () -> screenText(home).contains("0100300001"));
    }

    /** The user reads the dialog a moment (its buttons get their handlers once it is shown). */
    private static void read() {
        // idleFor moves the main looper's clock forward one second and runs everything posted up
        // to then, including delayed tasks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String error(AlertDialog otpDialog) {
        CharSequence shown = ((TextInputLayout) otpDialog.findViewById(R.id.layoutTraPass)).getError();
        // getError() is null when no error is set, and this helper then returns null so it can be
        // compared with assertEquals.
        return shown == null ? null : shown.toString();
    }
}
