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
