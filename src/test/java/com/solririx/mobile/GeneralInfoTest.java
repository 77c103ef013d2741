/*
 * Each test builds a new Login without signing in, clicks one of its information buttons, and uses
 * next() to take and build the screen that button starts, checking it is the expected class.
 * Screens whose content arrives from the test bank server are checked with waitUntil polling. The
 * terms screen is asserted directly after it is built, and the FAQ test goes one step further and
 * opens the answer to the first question.
 */
package com.solririx.mobile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.solririx.mobile.main.BankInfo;
import com.solririx.mobile.main.CurrencyTabActivity;
import com.solririx.mobile.main.FAQs;
import com.solririx.mobile.main.FAQsResponse;
import com.solririx.mobile.main.LocatorTabActivity;
import com.solririx.mobile.main.TermsAndConditions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 45-49: the general information that Login's buttons open before sign-in, from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GeneralInfoTest extends BankTestBase {

    /**
     * setup() runs the full activity start-up, so the buttons are live when they are clicked.
     */
    private static Login login() {
        return Robolectric.buildActivity(Login.class).setup().get();
    }

    @Test
    public void faqsListQuestionsAndOpenTheAnswer() {
        Login login = login();
        login.findViewById(R.id.infoBtn).performClick();
        FAQs faqs = next(login, FAQs.class);
        waitUntil("the questions", () -> screenText(faqs).contains("How do I reset my password?"));
        ListView list = faqs.findViewById(R.id.FAQsList);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // next() builds FAQsResponse from the intent the FAQ list started, so the screen receives
        // whatever extras the list put in it.
        FAQsResponse answer = next(faqs, FAQsResponse.class);
        assertTrue(screenText(answer).contains("Use Change password under My profile"));
    }

    @Test
    public void termsAndConditions() {
        Login login = login();
        login.findViewById(R.id.termsTxt).performClick();
        TermsAndConditions terms = next(login, TermsAndConditions.class);
        // This check is made immediately after next(), with no polling.
        assertTrue(screenText(terms).contains("keep your password secret"));
    }

    @Test
    public void locatorListsTheAtms() {
        Login login = login();
        login.findViewById(R.id.locationBtn).performClick();
        LocatorTabActivity locator = next(login, LocatorTabActivity.class);
        // The ATM name is polled for, since the locator's content may appear only after the screen
        // is built.
        waitUntil("the ATMs", () -> screenText(locator).contains("Downtown ATM"));
    }

    @Test
    public void currenciesShowTheRates() {
        Login login = login();
        login.findViewById(R.id.exchaneRateBtn).performClick();
        CurrencyTabActivity rates = next(login, CurrencyTabActivity.class);
        // The rate appears as the text shown here, with four decimals.
        waitUntil("the rates", () -> screenText(rates).contains("0.7110"));
    }

    @Test
    public void contactUsShowsTheBanksDetails() {
        Login login = login();
        login.findViewById(R.id.callBtn).performClick();
        BankInfo info = next(login, BankInfo.class);
        waitUntil("the contact details", () -> screenText(info).contains("care@bank.example"));
    }
}
