/*
 * Exercises cardless withdrawal: one for a new beneficiary, a refused password, a transfer started
 * from a saved beneficiary, adding and deleting a beneficiary, and the inquiry and cancelling of a
 * pending withdrawal. Each test starts from start(), which signs in and builds the tab activity.
 * fragment() then finds the tab fragments by class, and the tests read those fragments' lists
 * directly. Expected values come from BankServer's state, whose records are read again after a
 * flow to see what the server changed.
 */
package com.solririx.mobile.home.cards.cardless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bratavik.ws.datatransfer.cardless.CardLessInqListDT;
import com.google.gson.JsonObject;
import com.solririx.mobile.BankTestBase;
import com.solririx.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;
import java.util.List;

import bankstub.BankServer;
import bankstub.BankState;

/** Job 25: cardless withdrawal, its beneficiaries and the inquiry of withdrawals. */
@RunWith(RobolectricTestRunner.class)
public class CardLessTest extends BankTestBase {

    @Test
    public void withdrawalToANewBeneficiaryDebitsTheAccountAndSavesTheBeneficiary() throws Exception {
        // Read before the flow; the final check expects this same record's balance to have
        // changed.
        JsonObject account = state().find("accounts", "accountNumber", "0100200001");
        BigDecimal balance = money(account, "availableBalance");

        CardLessTabActivity tabs = start();
        View form = fragment(tabs, FragmentCardLess.class).getView();
        // Checking the radio button sends to a beneficiary; the mobile number is typed twice, and
        // the save box is ticked so the server also keeps the beneficiary.
        pickAccount(tabs, form);
        ((RadioButton) form.findViewById(R.id.benRadioButton)).setChecked(true);
        ((TextView) form.findViewById(R.id.benNameET)).setText("Nour Khalil");
        ((TextView) form.findViewById(R.id.mobileNumET)).setText("962790001122");
        ((TextView) form.findViewById(R.id.verifyMobileNumET)).setText("962790001122");
        ((CheckBox) form.findViewById(R.id.saveBenCB)).setChecked(true);
        ((TextView) form.findViewById(R.id.amountTView)).setText("20");
        form.findViewById(R.id.cardLessConf).performClick();

        CardLessConf conf = next(tabs, CardLessConf.class);
        String shown = screenText(conf);
        assertTrue(shown, shown.contains("Nour Khalil"));
        // An amount of 20 is confirmed as 20.500, so the total shown and debited is 0.500 above
        // what was typed; the listed-beneficiary test shows the same with 15 and 15.500.
        assertTrue(shown, shown.contains("20.500"));
        type(conf, R.id.transferPasswordET, "2468");
        conf.findViewById(R.id.cardLessSucc).performClick();
        CardLessSucc succ = next(conf, CardLessSucc.class);
        // The newest withdrawal is taken as the last record in the client's list, which assumes
        // the server adds new withdrawals at the end.
        JsonObject made = last(state().all("cardlessWithdrawals", "customerNo", "100200"));
        shown = screenText(succ);
        assertTrue(shown, shown.contains(made.get("paymentId").getAsString()));
        assertTrue(shown, shown.contains("is ready to collect"));

        assertEquals("Nour Khalil", made.get("benefName").getAsString());
        assertEquals("1", made.get("payStatus").getAsString());
        // The debit is the confirmed total: a balance B ends at B - 20.500, not B - 20.
        assertEquals(balance.subtract(new BigDecimal("20.500")), money(account, "availableBalance"));
        // Because the save box was ticked, the server must now hold a beneficiary under that
        // mobile number with the typed name.
        assertEquals("Nour Khalil", state().find("cardlessBeneficiaries", "mobNum", "962790001122").get("benefName").getAsString());
    }

    @Test
    public void aWrongTransferPasswordIsRefused() throws Exception {
        JsonObject account = state().find("accounts", "accountNumber", "0100200001");
        BigDecimal balance = money(account, "availableBalance");
        // Counted before the flow so the test can show that a refused password adds no withdrawal.
        int made = state().list("cardlessWithdrawals").size();

        CardLessTabActivity tabs = start();
        View form = fragment(tabs, FragmentCardLess.class).getView();
        pickAccount(tabs, form);
        ((TextView) form.findViewById(R.id.amountTView)).setText("10");
        form.findViewById(R.id.cardLessConf).performClick();
        CardLessConf conf = next(tabs, CardLessConf.class);
        type(conf, R.id.transferPasswordET, "0000");
        conf.findViewById(R.id.cardLessSucc).performClick();
        waitUntil("the refusal", () -> dialogText().contains("The transfer password is wrong."));
        // The confirmation screen must not move on after the refusal.
        assertNull(shadowOf(conf).getNextStartedActivity());
        assertEquals(balance, money(account, "availableBalance"));
        assertEquals(made, state().list("cardlessWithdrawals").size());
    }

    @Test
    public void aListedBeneficiarysTransferOpensTheFormFilledForThem() throws Exception {
        CardLessTabActivity tabs = start();
        FragmentBeneficiaries list = fragment(tabs, FragmentBeneficiaries.class);
        // beneficiaries stays null until the list has loaded, so the test waits on it before
        // reading names.
        waitUntil("the beneficiaries", () -> list.beneficiaries != null);
        int rami = names(list).indexOf("Rami Haddad");
        list.listView.performItemClick(null, rami, rami);
        // Item 0 of the row's menu starts a transfer, which opens a new tab activity with the
        // beneficiary's mobile number already filled in.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        CardLessTabActivity again = next(tabs, CardLessTabActivity.class);
        screenText(again);
        View form = fragment(again, FragmentCardLess.class).getView();
        assertEquals("962791234567", ((TextView) form.findViewById(R.id.mobileNumET)).getText().toString());
        pickAccount(again, form);
        ((TextView) form.findViewById(R.id.amountTView)).setText("15");
        form.findViewById(R.id.cardLessConf).performClick();
        CardLessConf conf = next(again, CardLessConf.class);
        String shown = screenText(conf);
        assertTrue(shown, shown.contains("Rami Haddad"));
        assertTrue(shown, shown.contains("15.500"));
    }

    @Test
    public void aNewBeneficiaryShowsInTheListAndLeavesItWhenDeleted() throws Exception {
        CardLessTabActivity tabs = start();
        FragmentBeneficiaries list = fragment(tabs, FragmentBeneficiaries.class);
        waitUntil("the beneficiaries", () -> list.beneficiaries != null);
        list.getView().findViewById(R.id.fab).performClick();
        NewBeneficiaryCardLess add = next(tabs, NewBeneficiaryCardLess.class);
        type(add, R.id.benNameET, "Sami Odeh");
        type(add, R.id.mobileNumET, "962795556677");
        // The verify field gets a number different from the first, so the first submit must stop
        // with the mismatch message.
        type(add, R.id.verifyMobileNumET, "962795556670");
        add.findViewById(R.id.addNewBenCardless).performClick();
        assertEquals(add.getString(R.string.mobileNumberNotMatch), ((TextView) add.findViewById(R.id.errorMessagesTxt)).getText().toString());
        type(add, R.id.verifyMobileNumET, "962795556677");
        add.findViewById(R.id.addNewBenCardless).performClick();
        // The positive button of the confirmation dialog is what completes the add.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        NewBeneficiaryCardLessSucc succ = next(add, NewBeneficiaryCardLessSucc.class);
        assertTrue(screenText(succ).contains("Sami Odeh was added"));

        // A fresh tab activity loads the list again from the server, where the added beneficiary
        // must now appear.
        CardLessTabActivity again = start();
        FragmentBeneficiaries shown = fragment(again, FragmentBeneficiaries.class);
        waitUntil("the new beneficiary", () -> shown.beneficiaries != null && names(shown).contains("Sami Odeh"));
        int row = names(shown).indexOf("Sami Odeh");
        shown.listView.performItemClick(null, row, row);
        // Item 1 of the row's menu asks for deletion, and the positive button of the following
        // dialog carries it out.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the deletion", () -> dialogText().contains("Sami Odeh was deleted"));
        // After deletion, the server holds no beneficiary with that mobile number.
        assertNull(state().find("cardlessBeneficiaries", "mobNum", "962795556677"));
    }

    @Test
    public void inquiryShowsAWithdrawalsDetailsAndCancelsItWithARefund() throws Exception {
        // A pending withdrawal is read first; its debit account and debited amount give the
        // expected refund.
        JsonObject pending = state().find("cardlessWithdrawals", "paymentId", "7002");
        JsonObject account = state().find("accounts", "accountNumber", pending.get("debitAccount").getAsString());
        BigDecimal balance = money(account, "availableBalance");

        CardLessTabActivity tabs = start();
        ((ViewPager) tabs.findViewById(R.id.container)).setCurrentItem(2);
        screenText(tabs);
        // The inquiry is the pager's third page, made current above before the fragment is looked
        // up.
        FragmentInquiry inquiry = fragment(tabs, FragmentInquiry.class);
        waitUntil("the withdrawals", () -> inquiry.inquiryList != null);
        int row = 0;
        // The row is the withdrawal's position in the fragment's own inquiry list, which matches
        // the list view only if both keep the same order; running off the end throws.
        while (!"7002".equals(((CardLessInqListDT) inquiry.inquiryList.get(row)).getPaymentId())) {
            row++;
        }
        ListView list = inquiry.getView().findViewById(R.id.regBillsListView);
        list.performItemClick(null, row, row);
        // Item 0 of the row's menu opens the details, while item 2, used below, cancels.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        InquiryDetails details = next(tabs, InquiryDetails.class);
        String shown = screenText(details);
        assertTrue(shown, shown.contains("Huda Saleh"));
        assertTrue(shown, shown.contains("Not withdrawn yet"));

        // The same row is clicked again on the inquiry list, which the test still holds after the
        // details screen opened.
        list.performItemClick(null, row, row);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        AlertDialog sure = ShadowAlertDialog.getLatestAlertDialog();
        sure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the cancellation", () -> dialogText().contains("was cancelled"));
        // Cancelling updates this same record: its status becomes "3" and the account gets back
        // exactly the debited amount, so a balance B ends at B plus debited.
        assertEquals("3", pending.get("payStatus").getAsString());
        assertEquals(balance.add(money(pending, "debited")), money(account, "availableBalance"));
    }

    private static CardLessTabActivity start() {
        // Signs in before building the tab activity, so every test begins with a signed-in session
        // and a new screen.
        signIn();
        CardLessTabActivity tabs = Robolectric.buildActivity(CardLessTabActivity.class).setup().get();
        screenText(tabs);
        return tabs;
    }

    /**
     * The cast is unchecked but guarded by isInstance. The first fragment of the class is
     * returned, and if none is present an AssertionError names the class.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(CardLessTabActivity tabs, Class<T> type) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Picks account 0100200001 from the accounts list the withdrawal form opens. */
    private static void pickAccount(CardLessTabActivity tabs, View form) throws Exception {
        form.findViewById(R.id.accountLay).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(tabs).getNextStartedActivityForResult();
        // Drains the picker's start from the plain queue as well, so only later starts are taken
        // as the next screen.
        shadowOf(tabs).getNextStartedActivity();
        CardLessAccountsList accounts = Robolectric.buildActivity(CardLessAccountsList.class, pick.intent).setup().get();
        waitUntil("the accounts", () -> screenText(accounts).contains("0100200001"));
        int row = 0;
        // The row index comes from the server's order of the client's accounts, assumed to be the
        // same order the accounts screen shows.
        List<JsonObject> own = state().all("accounts", "customerNo", "100200");
        while (!"0100200001".equals(own.get(row).get("accountNumber").getAsString())) {
            row++;
        }
        ((ListView) accounts.findViewById(R.id.accountListView)).performItemClick(null, row, row);
        shadowOf(tabs).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(accounts).getResultIntent());
        assertEquals("0100200001", ((TextView) form.findViewById(R.id.accountNumberTView)).getText().toString());
    }

    private static List<String> names(FragmentBeneficiaries list) {
        List<String> out = new java.util.ArrayList<>();
        // Casts each entry to CardBenefListDT, so the list must hold only that type; names keep
        // the fragment's order, which lets indexOf serve as a row position.
        for (Object b : list.beneficiaries) {
            out.add(((com.bratavik.ws.datatransfer.cardless.CardBenefListDT) b).getBenefName());
        }
        return out;
    }

    private static JsonObject last(List<JsonObject> l) {
        // Throws IndexOutOfBoundsException on an empty list.
        return l.get(l.size() - 1);
    }

    private static BankState state() throws Exception {
        return BankServer.startOnce().state();
    }

    private static BigDecimal money(JsonObject o, String name) {
        // BigDecimal equals compares scale as well as value, so the server strings and the
        // computed values must carry the same number of decimals.
        return new BigDecimal(o.get(name).getAsString());
    }
}
