/*
 * Fills the loan request and time deposit request forms, goes through their confirmation and
 * success screens, and checks that the server's request list grew by exactly one record holding
 * the entered values. Each list's size is read before the flow, so the new record is the one at
 * that old size as an index. Sign-in goes through signInWithLookups with a different code for each
 * form, and typing, spinner selects and the date picker come from ServicesTestBase.
 */
package com.solririx.mobile.home.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.solririx.mobile.R;
import com.solririx.mobile.home.services.ServicesTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** Jobs 37 (loan request) and 38 (time deposit request). */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest extends ServicesTestBase {

    @Test
    public void loanRequestIsConfirmedAndRecorded() {
        // The size is read before signing in, so the new request must be appended at index before.
        int before = bank("loanRequests").size();
        signInWithLookups("8802");
        LoanRequest form = Robolectric.buildActivity(LoanRequest.class).setup().get();
        Spinner currencies = form.findViewById(R.id.currencyList);
        // The test waits until the salary currency spinner is loaded but leaves it unchosen on
        // purpose.
        waitUntil("the salary currencies", () -> currencies.getAdapter() != null);
        select(form, form.findViewById(R.id.loanTypeList), "Car loan");
        type(form, R.id.loanAmountTView, "8000");
        type(form, R.id.tenorMonthsTxt, "36");
        type(form, R.id.phoneNumberTxt, "0791234567");
        select(form, form.findViewById(R.id.timeContactList), "Evening");
        select(form, form.findViewById(R.id.jobSectorList), "Private sector");
        type(form, R.id.professionTxt, "Engineer");
        pickDate(form.findViewById(R.id.hiringDateTxt), 2019, 9, 1);
        type(form, R.id.salaryAmountTView, "1200");
        select(form, form.findViewById(R.id.salaryAtQudsBankList), "Salary transferred to the bank");
        // The first submit has every field but the salary currency filled and must stop on
        // selectSalaryCurrency; the currency and the confirm box are then set and the form is sent
        // again.
        form.findViewById(R.id.submitBtn).performClick();
        assertEquals(form.getString(R.string.selectSalaryCurrency),
                ((android.widget.TextView) form.findViewById(R.id.errorMessagesTxt)).getText().toString());
        select(form, currencies, "JOD");
        ((CheckBox) form.findViewById(R.id.confirmCheckBox)).setChecked(true);
        form.findViewById(R.id.submitBtn).performClick();

        LoanRequestConf conf = next(form, LoanRequestConf.class);
        String shown = screenText(conf);
        // The confirmation shows the typed 8000 with grouping and three decimals, while the record
        // keeps the plain typed text.
        assertTrue(shown, shown.contains("8,000.000"));
        assertTrue(shown, shown.contains("Car loan"));
        assertTrue(shown, shown.contains("01/09/2019"));
        conf.findViewById(R.id.submitBtn).performClick();

        LoanRequestSucc done = next(conf, LoanRequestSucc.class);
        assertTrue(screenText(done).contains("has been received"));
        assertEquals(before + 1, bank("loanRequests").size());
        JsonObject recorded = bank("loanRequests").get(before).getAsJsonObject();
        assertEquals("8000", recorded.get("amount").getAsString());
        assertEquals("36", recorded.get("tenorInMonths").getAsString());
    }

    @Test
    public void timeDepositRequestIsConfirmedAndRecorded() {
        int before = bank("timeDepositRequests").size();
        TimeDepositRequest form = fillTimeDeposit("2500");
        form.findViewById(R.id.nextBtn).performClick();

        TimeDepositRequestConf conf = next(form, TimeDepositRequestConf.class);
        String shown = screenText(conf);
        assertTrue(shown, shown.contains("2,500.000"));
        // The period is chosen as 6 months on the form, and the recorded period holds only the
        // number 6.
        assertTrue(shown, shown.contains("6 months"));
        conf.findViewById(R.id.submitBtn).performClick();

        TimeDepositRequestSucc done = next(conf, TimeDepositRequestSucc.class);
        assertTrue(screenText(done).contains("has been received"));
        assertEquals(before + 1, bank("timeDepositRequests").size());
        assertEquals("6", bank("timeDepositRequests").get(before).getAsJsonObject().get("period").getAsString());
    }

    @Test
    public void timeDepositBelowTheMinimumIsRefused() {
        // 500 is below the 1,000.000 minimum given in the refusal text, so a dialog appears and no
        // activity starts.
        TimeDepositRequest form = fillTimeDeposit("500");
        form.findViewById(R.id.nextBtn).performClick();
        waitUntil("the refusal", () -> dialogText().contains("The smallest time deposit is 1,000.000."));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /**
     * Signs in, opens a new form and fills the amount, JOD, 6 months, the phone number and the
     * confirm box; submitting is left to the caller so each test can check its own outcome.
     */
    private static TimeDepositRequest fillTimeDeposit(String amount) {
        signInWithLookups("9227");
        TimeDepositRequest form = Robolectric.buildActivity(TimeDepositRequest.class).setup().get();
        type(form, R.id.amountTView, amount);
        select(form, form.findViewById(R.id.currencyList), "JOD");
        select(form, form.findViewById(R.id.periodDateList), "6 months");
        type(form, R.id.phoneNumberTxt, "0791234567");
        ((CheckBox) form.findViewById(R.id.confirmCheckBox)).setChecked(true);
        return form;
    }
}
