/*
 * Sets up a device with a fingerprint sensor and one enrolled fingerprint, signs in with the
 * password, and checks that the session keeps a stored password that differs from the typed one.
 * Login's fingerprint button stays hidden until the user turns on the PersonalDetails switch, and
 * each freshly built Login reflects that setting. With the button shown and the terms accepted, a
 * failed biometric check raises a cancelled toast and starts nothing. A successful check reaches
 * home and its accounts, and a later Login still shows the button.
 */
package com.solririx.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.SwitchCompat;

import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.home.account.Account;
import com.solririx.mobile.home.clientprofile.PersonalDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/** Job 3: fingerprint sign-in with the password kept, encrypted, from the last sign-in. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintSignInTest extends BankTestBase {

    @Test
    public void fingerprintSignsInWithTheStoredPasswordOnceTurnedOn() {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions, detected hardware and the enrolled fingerprint are all set up before
        // signIn() and before any Login below is built.
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT, Manifest.permission.USE_BIOMETRIC);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);

        signIn();
        // The session does hold a "cliPass" entry, but it must not equal the plain password that
        // was typed.
        assertNotEquals(PASSWORD, new SessionManager(app).getSessionDetails().get("cliPass"));
        Login notYet = Robolectric.buildActivity(Login.class).setup().get();
        // GONE, not merely INVISIBLE, is required before fingerprint sign-in is turned on.
        assertEquals(View.GONE, notYet.findViewById(R.id.fingerprintBtn).getVisibility());

        // My profile > Personal details: the user turns fingerprint sign-in on.
        PersonalDetails details = Robolectric.buildActivity(PersonalDetails.class).setup().get();
        ((SwitchCompat) details.findViewById(R.id.useTouchId)).performClick();

        // A new Login instance is built so that the visibility comes from the saved setting, not
        // from an earlier screen's state.
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.fingerprintBtn).getVisibility());
        ((CheckBox) login.findViewById(R.id.termsConditionCheckBox)).setChecked(true);

        // A finger the sensor does not recognise signs nobody in.
        login.findViewById(R.id.fingerprintBtn).performClick();
        // The failure applies to the prompt opened by the click just above, so the click must come
        // first.
        ShadowBiometricPrompt.failCurrentSessionOnce();
        // waitUntil polls until the latest toast's text equals the cancelled message.
        waitUntil("the refusal", () -> login.getString(R.string.biometric_cancelled).equals(ShadowToast.getTextOfLatestToast()));
        // Nothing was started, so the failed check left the user on Login.
        assertNull(shadowOf(login).getNextStartedActivity());

        login.findViewById(R.id.fingerprintBtn).performClick();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // home(login) gives the Account screen that the successful check leads to.
        Account home = home(login);
        waitUntil("the accounts", () -> screenText(home).contains("0100200002"));
        // The same client's sign-in keeps fingerprint sign-in on.
        Login later = Robolectric.buildActivity(Login.class).setup().get();
        // A fresh Login after the fingerprint sign-in still shows the button.
        assertEquals(View.VISIBLE, later.findViewById(R.id.fingerprintBtn).getVisibility());
    }
}
