/*
 * Covers eFAWATEERcom bill registration, bill inquiry, bill payment and the prepaid card, driving
 * the screens with Robolectric and reading account balances from the server to check debits.
 * Pickers are filled through pick and pickAccount. Spinners filled from the server are awaited
 * before anything is selected in them, and each screen hands over to the next through next or
 * nextSkippingEmpty. Balances are read at the start of each test, so the checks compare
 * differences rather than absolute amounts.
 */
package com.solririx.mobile.home.efawatercom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;

import com.solririx.mobile.R;
import com.solririx.mobile.home.BillTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;

/** Jobs 39 and 40: eFAWATEERcom bills and the prepaid card, against the bank-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EfawateercomTest extends BillTestBase {

    @Test
    public void newBillIsRegisteredThenPaidFromTheRegisteredList() throws Exception {
        signIn();
        BigDecimal before = balance("0100200001");
        EfawateComTabActivity tabs = Robolectric.buildActivity(EfawateComTabActivity.class).setup().get();
        // The tab screen loads the registered bills, and 4410023 must be among them before the add
        // link is used.
        waitUntil("the registered bills", () -> screenText(tabs).contains("4410023"));

        tabs.findViewById(R.id.addNewBillsTV).performClick();
        EfawaterComRegNewBills form = next(tabs, EfawaterComRegNewBills.class);
        pick(form, R.id.categoryLay, Category.class, "Water");
        pick(form, R.id.billerCodeLay, Billers.class, "City Water Authority");
        Spinner services = form.findViewById(R.id.serviceTypeList);
        // The service types are filled from the server only after a biller is picked, so the
        // selection waits for both entries; index 1 is the one the success screen later shows as
        // Water bill.
        waitUntil("the service types", () -> services.getAdapter() != null && services.getCount() == 2);
        services.setSelection(1);
        type(form, R.id.billingNoTView, "7700581");
        type(form, R.id.billNicknameTView, "Flat water");
        form.findViewById(R.id.submitBtn).performClick();
        EfawaterComRegNewBillsSucc done = next(form, EfawaterComRegNewBillsSucc.class);
        String shown = screenText(done);
        assertTrue(shown, shown.contains("City Water Authority") && shown.contains("Water bill") && shown.contains("Flat water"));

        // Going back from the success screen opens a new tab screen, which loads the list again
        // and so includes the bill just registered.
        done.findViewById(R.id.backBtn).performClick();
        EfawateComTabActivity again = next(done, EfawateComTabActivity.class);
        waitUntil("the new bill in the registered list", () -> screenText(again).contains("7700581"));
        ListView registered = again.findViewById(R.id.regBillsListView);
        // The row is found by its text, and the click goes to the row's relativeLayout001 child
        // instead of the list item; the payments entry is then chosen from the menu that appears.
        int row = shadowOf(registered).findIndexOfItemContainingText("7700581");
        registered.getChildAt(row).findViewById(R.id.relativeLayout001).performClick();
        chooseFromMenu(again.getString(R.string.Page_title_efawatercom_bill_payments));
        EfawaterComInquiryActivity inquiry = next(again, EfawaterComInquiryActivity.class);

        waitUntil("the unpaid bill", () -> screenText(inquiry).contains("W-2026-Q4"));
        shadowOf((ListView) inquiry.findViewById(R.id.billsListView)).performItemClick(0);
        chooseFromMenu(inquiry.getString(R.string.Page_title_efawatercom_bill_payments));
        EfawaterComPayBills pay = next(inquiry, EfawaterComPayBills.class);
        // The pay screen is prefilled with the bill amount 18.050, yet the success text and the
        // debit use 18.300, so the account is debited 0.250 more than the bill.
        assertEquals("18.050", ((android.widget.TextView) pay.findViewById(R.id.paidAmountTxt)).getText().toString());
        pickAccount(pay, R.id.accountLay, "0100200001");
        type(pay, R.id.transferPasswordET, "2468");
        pay.findViewById(R.id.submitBtn).performClick();
        // Submitting raises a confirmation dialog, and its positive button is what sends the
        // payment.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        EfawaterComPayBillsSucc paid = next(pay, EfawaterComPayBillsSucc.class);
        shown = screenText(paid);
        assertTrue(shown, shown.contains("18.300") && shown.contains("W-2026-Q4"));
        assertEquals(before.subtract(new BigDecimal("18.300")), balance("0100200001"));

        // The history screen is opened directly with the extras it reads, for biller 102 and the
        // newly registered billing number, and it must list the 18.050 bill amount.
        Intent history = new Intent(inquiry, EfawaterComHistBills.class)
                .putExtra("billerCode", "102").putExtra("serviceType", "Water").putExtra("billingNo", "7700581")
                .putExtra("index", "0");
        EfawaterComHistBills hist = Robolectric.buildActivity(EfawaterComHistBills.class, history).setup().get();
        waitUntil("the payment in the history", () -> screenText(hist).contains("18.050"));
    }

    @Test
    public void prepaidCardIsBoughtWithADenomination() throws Exception {
        signIn();
        BigDecimal before = balance("0100200001");
        PrePaidCard card = Robolectric.buildActivity(PrePaidCard.class).setup().get();
        pickAccount(card, R.id.fromAccountLay, "0100200001");
        pick(card, R.id.categoryLay, Category.class, "Telecom");
        pick(card, R.id.billerCodeLay, Billers.class, "Orbit Mobile");
        Spinner services = card.findViewById(R.id.serviceTypeList);
        waitUntil("the service types", () -> services.getAdapter() != null && services.getCount() == 3);
        services.setSelection(1);
        Spinner amounts = card.findViewById(R.id.denominationList);
        // A spinner may report one choice twice, and each report loads the denominations again.
        waitUntil("the denominations", () -> amounts.getAdapter() != null && amounts.getCount() == 3
                && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // Index 2 is chosen only after the loading dialog has closed, so no later reload can reset
        // the choice; idling the main looper lets the selection's handlers run before the number
        // is typed.
        amounts.setSelection(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        type(card, R.id.billingNoET, "0790001122");
        card.findViewById(R.id.submitBtn).performClick();
        PrePaidCardConf conf = nextSkippingEmpty(card, PrePaidCardConf.class);
        String shown = screenText(conf);
        assertTrue(shown, shown.contains("10 JOD card") && shown.contains("0.100") && shown.contains("0790001122"));
        type(conf, R.id.transferPasswordET, "2468");
        conf.findViewById(R.id.nextBtn).performClick();
        PrePaidCardSucc done = nextSkippingEmpty(conf, PrePaidCardSucc.class);
        shown = screenText(done);
        assertTrue(shown, shown.contains("Orbit Mobile") && shown.contains("10 JOD card") && shown.contains("0790001122"));
        // The debit of 10.100 equals the 10 JOD card plus the 0.100 shown on the confirmation.
        assertEquals(before.subtract(new BigDecimal("10.100")), balance("0100200001"));
    }

    @Test
    public void inquiryTabShowsTheUnpaidBillsOrTheServersRefusal() {
        signIn();
        EfawateComTabActivity tabs = Robolectric.buildActivity(EfawateComTabActivity.class).setup().get();
        // The search button exists only once the tab content is inflated, so the test waits for it
        // before picking anything.
        waitUntil("the tabs", () -> tabs.findViewById(R.id.searchBillsBtn) != null);
        pick(tabs, R.id.categoryLay, Category.class, "Telecom");
        pick(tabs, R.id.billerCodeLay, Billers.class, "Orbit Mobile");
        Spinner services = tabs.findViewById(R.id.serviceTypeList);
        waitUntil("the service types", () -> services.getAdapter() != null && services.getCount() == 2);
        services.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // The first number has no unpaid bills and must get the server's refusal; the same screen
        // is then searched with a number that has one bill, for 23.000.
        type(tabs, R.id.billingNoTView, "0790009999");
        tabs.findViewById(R.id.searchBillsBtn).performClick();
        waitUntil("the refusal", () -> dialogText().contains("There are no unpaid bills for this billing number."));

        type(tabs, R.id.billingNoTView, "0790001122");
        tabs.findViewById(R.id.searchBillsBtn).performClick();
        waitUntil("the bill", () -> screenText(tabs).contains("M-2026-11"));
        assertTrue(screenText(tabs).contains("23.000"));
    }

    @Test
    public void wrongTransferPasswordIsRefusedAndNothingIsPaid() throws Exception {
        signIn();
        BigDecimal before = balance("0100200001");
        // EfawaterComBills is opened directly with the extras of the registered electricity bill,
        // skipping the tab screen.
        Intent intent = new Intent().putExtra("billerCode", "101").putExtra("billerDesc", "Central Electricity Co.")
                .putExtra("serviceType", "Electricity").putExtra("billingNo", "4410023");
        EfawaterComBills bills = Robolectric.buildActivity(EfawaterComBills.class, intent).setup().get();
        waitUntil("the unpaid bill", () -> screenText(bills).contains("E-2026-11"));
        shadowOf((ListView) bills.findViewById(R.id.billsListView)).performItemClick(0);
        chooseFromMenu(bills.getString(R.string.Page_title_efawatercom_bill_payments));
        EfawaterComPayBills pay = next(bills, EfawaterComPayBills.class);
        pickAccount(pay, R.id.accountLay, "0100200001");
        // The typed amount replaces the prefilled one. With transfer password 1111 the server
        // refuses, so the balance is unchanged and no success screen starts.
        type(pay, R.id.paidAmountTxt, "10.000");
        type(pay, R.id.transferPasswordET, "1111");
        pay.findViewById(R.id.submitBtn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the refusal", () -> dialogText().contains("The transfer password is wrong."));
        assertEquals(before, balance("0100200001"));
        assertEquals(null, shadowOf(pay).getNextStartedActivity());
    }
}
