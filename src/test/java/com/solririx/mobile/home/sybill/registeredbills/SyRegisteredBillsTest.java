/*
 * Drives the registered-bills flow from start to finish on Robolectric. It registers a new mobile
 * bill through the category, biller and service pickers, then reopens the registered list, starts
 * an inquiry from the new row and pays the bill found there. Each screen is taken from the one
 * before it through next, so the steps must run in this order. The balance of the paying account
 * is read first, and the payment must lower it by exactly the total the confirmation shows.
 */
package com.solririx.mobile.home.sybill.registeredbills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solririx.mobile.R;
import com.solririx.mobile.home.BillTestBase;
import com.solririx.mobile.home.sybill.SYInquiryActivity;
import com.solririx.mobile.home.sybill.onetimepayment.SYBillers;
import com.solririx.mobile.home.sybill.onetimepayment.SYCategory;
import com.solririx.mobile.home.sybill.onetimepayment.SYServices;
import com.solririx.mobile.home.sybill.postpaid.PostpaidConfirmation;
import com.solririx.mobile.home.sybill.postpaid.PostpaidSuccess;
import com.solririx.mobile.home.sybill.postpaid.PresentmentInquiryList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;

/** Job 41: registered bills, against the bank-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SyRegisteredBillsTest extends BillTestBase {

    @Test
    public void newBillIsRegisteredThenPaidFromTheRegisteredList() throws Exception {
        signIn();
        // Read before any screen opens, so the final comparison covers only this payment.
        // BigDecimal equality also compares scale, so "500.000" minus "18.200" gives "481.800",
        // and this matches the later balance only if that balance carries three decimals too.
        BigDecimal before = balance("0100200001");
        SYRegisteredBills bills = Robolectric.buildActivity(SYRegisteredBills.class).setup().get();
        // The list counts as loaded once an already registered bill number shows, and only then is
        // the add link clicked.
        waitUntil("the registered bills", () -> screenText(bills).contains("4410-778"));

        bills.findViewById(R.id.addNewBillsTV).performClick();
        SYRegNewBills form = next(bills, SYRegNewBills.class);
        loaded();
        pick(form, R.id.categoryLay, SYCategory.class, "Mobile");
        loaded();
        pick(form, R.id.billerLay, SYBillers.class, "Pulse Telecom");
        loaded();
        pick(form, R.id.serviceTypeLay, SYServices.class, "Mobile bill");
        // The billing-number field is looked up by view id 1 and exists only once a service type
        // is chosen, hence the wait before typing into it.
        waitUntil("the billing number field", () -> form.findViewById(1) != null);
        ((TextView) form.findViewById(1)).setText("0944000111");
        form.findViewById(R.id.submitBtn).performClick();
        SYRegNewBillsSucc done = next(form, SYRegNewBillsSucc.class);
        String shown = screenText(done);
        assertTrue(shown, shown.contains("Pulse Telecom") && shown.contains("Mobile bill") && shown.contains("0944000111"));

        // A fresh activity is built so the list is fetched again; it must now include the number
        // just registered.
        SYRegisteredBills again = Robolectric.buildActivity(SYRegisteredBills.class).setup().get();
        waitUntil("the new bill in the list", () -> screenText(again).contains("0944000111"));
        ListView list = again.findViewById(R.id.regBillsListView);
        int row = shadowOf(list).findIndexOfItemContainingText("0944000111");
        // The row index comes from the ListView's shadow. The click goes to the row's inner
        // layout, which opens a dialog of actions, and item 1 of that dialog leads to the inquiry
        // screen.
        list.getChildAt(row).findViewById(R.id.relativeLayout001).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        SYInquiryActivity inquiry = next(again, SYInquiryActivity.class);
        inquiry.findViewById(R.id.searchBillsBtn).performClick();
        PresentmentInquiryList found = next(inquiry, PresentmentInquiryList.class);
        shown = screenText(found);
        // The inquiry lists bill M-2611 at 18.000, but the confirmation and success screens show
        // 18.200, and 18.200 is what the balance check expects to leave the account.
        assertTrue(shown, shown.contains("M-2611") && shown.contains("18.000"));
        pickAccount(found, R.id.acc_box, "0100200001");
        RecyclerView rows = found.findViewById(R.id.billsListView);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.payBillBtn).performClick();
        PostpaidConfirmation conf = next(found, PostpaidConfirmation.class);
        assertTrue(screenText(conf).contains("18.200"));
        type(conf, R.id.traPassET, "2468");
        conf.findViewById(R.id.IButton2).performClick();
        PostpaidSuccess paid = next(conf, PostpaidSuccess.class);
        shown = screenText(paid);
        assertTrue(shown, shown.contains("Pulse Telecom") && shown.contains("18.200"));
        assertEquals(before.subtract(new BigDecimal("18.200")), balance("0100200001"));
    }
}
