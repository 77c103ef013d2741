/*
 * Checks the rates screens, the murabaha list and its details, and bill payment either from a
 * saved bill or from a blank form, all against data held by the server. confirmBill does the
 * shared form steps up to the confirmation. pickAccount answers the account picker by hand with an
 * AccountPickerDT result, and balance reads the server's available balance so that the payment
 * tests can compare it before and after.
 */
package com.solririx.mobile.home.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.solririx.mobile.R;
import com.solririx.mobile.home.account.AccountsList;
import com.solririx.mobile.home.beneficiary.Beneficiaries;
import com.solririx.mobile.home.beneficiary.BillsPaymentDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;

/** Jobs 32 (rates), 34 (murabaha) and 36 (bill payment). */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest extends ServicesTestBase {

    @Test
    public void ratesShowSavingRatesPerCurrencyAndTheExchangeRates() {
        signIn();
        SavingAccountRate rates = Robolectric.buildActivity(SavingAccountRate.class).setup().get();
        // The first rates are awaited by one of their values; choosing item 1 in the currency
        // dialog must replace them with the US Dollar rates, after which 1.750 must be gone.
        waitUntil("the dinar rates", () -> screenText(rates).contains("1.250"));
        assertTrue(screenText(rates).contains("Jordanian Dinar"));

        rates.findViewById(R.id.fromCurrencyLay).performClick();
        AlertDialog currencies = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(currencies).clickOnItem(1);
        waitUntil("the dollar rates", () -> screenText(rates).contains("0.850"));
        assertTrue(screenText(rates).contains("US Dollar"));
        assertFalse(screenText(rates).contains("1.750"));

        InternalCurrencyTabActivity exchange = Robolectric.buildActivity(InternalCurrencyTabActivity.class).setup().get();
        waitUntil("the exchange rates", () -> screenText(exchange).contains("0.7100"));
        // The exchange list is read row by row, and EUR, GBP and the rate 0.9010 must be among its
        // rows.
        String shown = rows(exchange.findViewById(R.id.listExchangeRate)).toString();
        assertTrue(shown, shown.contains("EUR") && shown.contains("GBP") && shown.contains("0.9010"));
    }

    @Test
    public void murabahaListOpensTheContractsDetails() {
        signIn();
        Murabaha murabaha = Robolectric.buildActivity(Murabaha.class).setup().get();
        waitUntil("the contracts", () -> screenText(murabaha).contains("MRB-25-0187"));

        tapRow((ListView) murabaha.findViewById(R.id.murabahaList), 0);
        MurabahaDetails details = next(murabaha, MurabahaDetails.class);
        // The details load after opening, so the test waits for the 13,440.000 figure, then checks
        // the contract number, 8,960.000 and 32 in the same text.
        waitUntil("the details", () -> screenText(details).contains("13,440.000"));
        String shown = screenText(details);
        assertTrue(shown, shown.contains("MRB-26-0041"));
        assertTrue(shown, shown.contains("8,960.000"));
        assertTrue(shown, shown.contains("32"));
    }

    /** A saved bill is paid from its details: the success screen shows the bill, and the account is debited. */
    @Test
    public void billPaymentDebitsTheAccount() {
        BigDecimal before = balance("0100200001");
        signIn();
        Beneficiaries bills = Robolectric.buildActivity(Beneficiaries.class,
                new Intent().putExtra("beneficiaryType", "5")).setup().get();
        ListView saved = bills.findViewById(R.id.beneficiaryListView);
        waitUntil("the saved bills", () -> rows(saved).toString().contains("Home water"));
        tapRow(saved, 0);
        BillsPaymentDetails details = next(bills, BillsPaymentDetails.class);
        details.findViewById(R.id.transferBtn).performClick();
        // With a null reference, confirmBill pays the bill that the saved details already filled
        // in.
        BillPaymentConf conf = confirmBill(next(details, BillPayment.class), null, "45.250");
        assertTrue(screenText(conf).contains("45.250 JOD"));
        type(conf, R.id.transferPasswordET, "2468");
        conf.findViewById(R.id.submitBillPayment).performClick();

        BillPaymentSuccess done = next(conf, BillPaymentSuccess.class);
        String shown = screenText(done);
        assertTrue(shown, shown.contains("The bill has been paid"));
        assertTrue(shown, shown.contains("City Water Company") && shown.contains("Home water") && shown.contains("44001122"));
        // The balance must drop by exactly the typed 45.250.
        assertEquals(before.subtract(new BigDecimal("45.250")), balance("0100200001"));
    }

    @Test
    public void billPaymentWithAWrongTransferPasswordIsRefused() {
        BigDecimal before = balance("0100200001");
        signIn();
        // A blank BillPayment is given reference 7788123; the wrong password 1111 is refused on
        // the confirmation screen itself, so no activity starts and the balance stays the same.
        BillPaymentConf conf = confirmBill(Robolectric.buildActivity(BillPayment.class).setup().get(), "7788123", "10.000");
        type(conf, R.id.transferPasswordET, "1111");
        conf.findViewById(R.id.submitBillPayment).performClick();

        waitUntil("the refusal", () -> screenText(conf).contains("The transfer password is wrong."));
        assertNull(shadowOf(conf).getNextStartedActivity());
        assertEquals(before, balance("0100200001"));
    }

    /**
     * Fills the bill payment form as a user does and opens the confirmation: the bill shown, or (after a first try
     * with no bill shown) the reference number.
     */
    private static BillPaymentConf confirmBill(BillPayment pay, String reference, String amount) {
        // The company and service spinners are filled from the server one after the other, so each
        // must hold more than one entry before select; settled lets pending work finish before the
        // service is chosen.
        Spinner companies = pay.findViewById(R.id.companyList);
        waitUntil("the companies", () -> companies.getAdapter() != null && companies.getAdapter().getCount() > 1);
        select(pay, companies, "City Water Company");
        Spinner services = pay.findViewById(R.id.serviceList);
        waitUntil("the services", () -> services.getAdapter() != null && services.getAdapter().getCount() > 1);
        settled();
        select(pay, services, "Water bill");

        // Clicking the account field starts AccountsList for a result, which pickAccount answers.
        pay.findViewById(R.id.accountLay).performClick();
        pickAccount(pay, "0100200001", "Current account");
        // The reference radio button is set only after that first submit, whose outcome is not
        // checked.
        if (reference != null) {
            pay.findViewById(R.id.submitBillPayment).performClick();
            ((RadioButton) pay.findViewById(R.id.refNumberRB)).setChecked(true);
            type(pay, R.id.referenceNumber, reference);
        }
        // This submit has no amount, so it must show amountMandatory, which shows that the amount
        // check runs before the confirmation opens.
        pay.findViewById(R.id.submitBillPayment).performClick();
        assertEquals(pay.getString(R.string.amountMandatory),
                ((android.widget.TextView) pay.findViewById(R.id.errorMessagesTxt)).getText().toString());
        type(pay, R.id.amount, amount);
        pay.findViewById(R.id.submitBillPayment).performClick();
        return next(pay, BillPaymentConf.class);
    }

    /**
     * The account picker's list belongs to the transfers' stand-in (accountsToBeDebited/getAccounts): its choice is
     * handed back as AccountsList returns it.
     */
    private static void pickAccount(Activity caller, String number, String description) {
        // Requests started for a result are taken off until the AccountsList one; the loop expects
        // that request to be queued.
        org.robolectric.shadows.ShadowActivity.IntentForResult request;
        do {
            request = shadowOf(caller).getNextStartedActivityForResult();
        } while (!AccountsList.class.getName().equals(request.intent.getComponent().getClassName()));
        // The result carries the chosen account twice: as an AccountPickerDT under DT and as a
        // plain AccountNumber extra.
        AccountPickerDT dt = new AccountPickerDT();
        dt.setAccountNumber(number);
        dt.setDesEng(description);
        Intent result = new Intent().putExtra("DT", dt).putExtra("AccountNumber", number);
        shadowOf(caller).receiveResult(request.intent, Activity.RESULT_OK, result);
        Intent started;
        // The started-activity queue also holds the picker, so entries are taken off until its
        // intent is reached, or until the queue is empty, so that a later next sees the screen
        // that follows.
        do {
            started = shadowOf(caller).getNextStartedActivity();
        } while (started != null && !started.filterEquals(request.intent));
    }

    private static BigDecimal balance(String account) {
        // The server's availableBalance becomes a BigDecimal whose equals also compares scale, so
        // before and after values must keep the same decimals.
        return new BigDecimal(bank("accounts", "accountNumber", account).get("availableBalance").getAsString());
    }
}
