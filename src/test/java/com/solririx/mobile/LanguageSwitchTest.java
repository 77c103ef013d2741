/*
 * Clicks Login's language button and reads the language of the first locale in the resources
 * configuration, expecting it to go from "en" to "ar". A second, freshly built Login must already
 * be in Arabic, and its button then switches back to "en".
 */
package com.solririx.mobile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 4: the language button of Login switches English / Arabic, and the choice is kept. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSwitchTest extends BankTestBase {

    @Test
    public void languageButtonSwitchesToArabicAndBackAndTheChoiceIsKept() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // A first Login with no saved choice comes up in English.
        assertEquals("en", language(login));

        login.findViewById(R.id.localBtn).performClick();
        assertEquals("ar", language(login));

        // The app started again comes up in Arabic.
        Login again = Robolectric.buildActivity(Login.class).setup().get();
        // This is a separate activity instance, so Arabic here can only come from the kept choice.
        assertEquals("ar", language(again));

        again.findViewById(R.id.localBtn).performClick();
        assertEquals("en", language(again));
    }

    private static String language(Activity a) {
        // screenText is called only for its side effects before the configuration is read.
        screenText(a);
        // get(0) is the primary locale, and getLanguage() gives its two-letter code, such as "en"
        // or "ar".
        return a.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
