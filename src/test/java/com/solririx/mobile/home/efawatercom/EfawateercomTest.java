package com.solririx.mobile.home.efawatercom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.solririx.mobile.BankTestBase;
import com.solririx.mobile.R;
import com.solririx.mobile.home.account.AccountsList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;

import bankstub.BankServer;

/** Jobs 39 and 40: eFAWATEERcom bills and the prepaid card, against the bank-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EfawateercomTest extends BankTestBase {

    @Test
    public void newBillIsRegisteredThenPaidFromTheRegisteredList() throws Exception {
        signIn();
        BigDecimal before = balance("0100200001");
        EfawateComTabActivity tabs = Robolectric.buildActivity(EfawateComTabActivity.class).setup().get();
        waitUntil("the registered bills", () -> screenText(tabs).contains("4410023"));

        tabs.findViewById(R.id.addNewBillsTV).performClick();
        EfawaterComRegNewBills form = next(tabs, EfawaterComRegNewBills.class);
        pick(form, R.id.categoryLay, Category.class, "Water");
        pick(form, R.id.billerCodeLay, Billers.class, "City Water Authority");
        Spinner services = form.findViewById(R.id.serviceTypeList);
        waitUntil("the service types", () -> services.getAdapter() != null && services.getCount() == 2);
        services.setSelection(1);
        type(form, R.id.billingNoTView, "7700581");
        type(form, R.id.billNicknameTView, "Flat water");
        form.findViewById(R.id.submitBtn).performClick();
        EfawaterComRegNewBillsSucc done = next(form, EfawaterComRegNewBillsSucc.class);
        String shown = screenText(done);
        assertTrue(shown, shown.contains("City Water Authority") && shown.contains("Water bill") && shown.contains("Flat water"));

        done.findViewById(R.id.backBtn).performClick();
        EfawateComTabActivity again = next(done, EfawateComTabActivity.class);
        waitUntil("the new bill in the registered list", () -> screenText(again).contains("7700581"));
        ListView registered = again.findViewById(R.id.regBillsListView);
        int row = shadowOf(registered).findIndexOfItemContainingText("7700581");
        registered.getChildAt(row).findViewById(R.id.relativeLayout001).performClick();
        chooseFromMenu(again.getString(R.string.Page_title_efawatercom_bill_payments));
        EfawaterComInquiryActivity inquiry = next(again, EfawaterComInquiryActivity.class);

        waitUntil("the unpaid bill", () -> screenText(inquiry).contains("W-2026-Q4"));
        shadowOf((ListView) inquiry.findViewById(R.id.billsListView)).performItemClick(0);
        chooseFromMenu(inquiry.getString(R.string.Page_title_efawatercom_bill_payments));
        EfawaterComPayBills pay = next(inquiry, EfawaterComPayBills.class);
        assertEquals("18.050", ((android.widget.TextView) pay.findViewById(R.id.paidAmountTxt)).getText().toString());
        pickAccount(pay, R.id.accountLay, "0100200001");
        type(pay, R.id.transferPasswordET, "2468");
        pay.findViewById(R.id.submitBtn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        EfawaterComPayBillsSucc paid = next(pay, EfawaterComPayBillsSucc.class);
        shown = screenText(paid);
        assertTrue(shown, shown.contains("18.300") && shown.contains("W-2026-Q4"));
        assertEquals(before.subtract(new BigDecimal("18.300")), balance("0100200001"));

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
        waitUntil("the denominations", () -> amounts.getAdapter() != null && amounts.getCount() == 3);
        amounts.setSelection(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        type(card, R.id.billingNoET, "0790001122");
        card.findViewById(R.id.submitBtn).performClick();
        PrePaidCardConf conf = nextSkippingEmpty(card, PrePaidCardConf.class);
        String shown = screenText(conf);
        assertTrue(shown, shown.contains("10 JOD card") && shown.contains("0.100") && shown.contains("0790001122"));
        type(conf, R.id.transferPasswordET, "2468");
        conf.findViewById(R.id.nextBtn).performClick();
        PrePaidCardSucc done = next(conf, PrePaidCardSucc.class);
        shown = screenText(done);
        assertTrue(shown, shown.contains("Orbit Mobile") && shown.contains("10 JOD card") && shown.contains("0790001122"));
        assertEquals(before.subtract(new BigDecimal("10.100")), balance("0100200001"));
    }

    @Test
    public void inquiryTabShowsTheUnpaidBillsOrTheServersRefusal() {
        signIn();
        EfawateComTabActivity tabs = Robolectric.buildActivity(EfawateComTabActivity.class).setup().get();
        waitUntil("the tabs", () -> tabs.findViewById(R.id.searchBillsBtn) != null);
        pick(tabs, R.id.categoryLay, Category.class, "Telecom");
        pick(tabs, R.id.billerCodeLay, Billers.class, "Orbit Mobile");
        Spinner services = tabs.findViewById(R.id.serviceTypeList);
        waitUntil("the service types", () -> services.getAdapter() != null && services.getCount() == 2);
        services.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();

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
        Intent intent = new Intent().putExtra("billerCode", "101").putExtra("billerDesc", "Central Electricity Co.")
                .putExtra("serviceType", "Electricity").putExtra("billingNo", "4410023");
        EfawaterComBills bills = Robolectric.buildActivity(EfawaterComBills.class, intent).setup().get();
        waitUntil("the unpaid bill", () -> screenText(bills).contains("E-2026-11"));
        shadowOf((ListView) bills.findViewById(R.id.billsListView)).performItemClick(0);
        chooseFromMenu(bills.getString(R.string.Page_title_efawatercom_bill_payments));
        EfawaterComPayBills pay = next(bills, EfawaterComPayBills.class);
        pickAccount(pay, R.id.accountLay, "0100200001");
        type(pay, R.id.paidAmountTxt, "10.000");
        type(pay, R.id.transferPasswordET, "1111");
        pay.findViewById(R.id.submitBtn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the refusal", () -> dialogText().contains("The transfer password is wrong."));
        assertEquals(before, balance("0100200001"));
        assertEquals(null, shadowOf(pay).getNextStartedActivity());
    }

    /** Like next(), past the empty Intents PrePaidCard starts after loading the denominations. */
    static <T extends Activity> T nextSkippingEmpty(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        waitUntil("a screen started by " + from.getClass().getSimpleName(), () -> {
            started[0] = shadowOf(from).getNextStartedActivity();
            return started[0] != null && started[0].getComponent() != null;
        });
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** Clicks the layout that opens a picker, picks the row showing text, and hands the result back. */
    static void pick(Activity form, int layout, Class<? extends Activity> picker, String text) {
        form.findViewById(layout).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).getNextStartedActivity();
        assertEquals(picker.getName(), asked.intent.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(picker, asked.intent).setup().get();
        ListView rows = list.findViewById(R.id.listView);
        waitUntil(text + " in the list", () -> screenText(list).contains(text));
        shadowOf(rows).performItemClick(shadowOf(rows).findIndexOfItemContainingText(text));
        shadowOf(form).receiveResult(asked.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    static void pickAccount(Activity form, int layout, String account) {
        form.findViewById(layout).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).getNextStartedActivity();
        AccountsList list = Robolectric.buildActivity(AccountsList.class, asked.intent).setup().get();
        ListView rows = list.findViewById(R.id.accountListView);
        waitUntil("the accounts", () -> screenText(list).contains(account));
        shadowOf(rows).performItemClick(shadowOf(rows).findIndexOfItemContainingText(account));
        shadowOf(form).receiveResult(asked.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    static void chooseFromMenu(String item) {
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(menu).getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().equals(item)) {
                shadowOf(menu).clickOnItem(i);
                return;
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    static BigDecimal balance(String account) throws Exception {
        JsonObject a = BankServer.startOnce().state().find("accounts", "accountNumber", account);
        return new BigDecimal(a.get("availableBalance").getAsString());
    }
}
