/*
 * Builds Splash, takes the intent it started, checks that it targets Login, and builds Login from
 * that same intent to confirm the login button exists.
 */
package com.solririx.mobile.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.solririx.mobile.BankTestBase;
import com.solririx.mobile.Login;
import com.solririx.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job 1: the launcher opens the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest extends BankTestBase {

    @Test
    public void splashOpensLogin() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The start is read right after setup() with no waiting, so Splash must start Login during
        // its start-up calls.
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        // Login is built from Splash's own intent, so any extras Splash set reach it.
        Login login = Robolectric.buildActivity(Login.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.loginBtn));
    }
}
