/*
 * Drives the one-time bill payment screens end to end under Robolectric, signing in first and then
 * checking both what each screen shows and how far the account balance moves. Each payment test
 * picks a category, biller and service through their picker activities, waiting for each load to
 * settle. It then fills the fields the chosen service adds, submits, and follows the chain of
 * activities from each screen to the success page. The last test opens the service picker on its
 * own with an empty list to check its placeholder row.
 */
package com.solririx.mobile.home.sybill.onetimepayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalio.it.bean.bean.request.dt.ServiceDT;
import com.solririx.mobile.R;
import com.solririx.mobile.home.BillTestBase;
import com.solririx.mobile.home.sybill.postpaid.PostpaidConfirmation;
import com.solririx.mobile.home.sybill.postpaid.PostpaidSuccess;
import com.solririx.mobile.home.sybill.postpaid.PresentmentInquiryList;
import com.solririx.mobile.home.sybill.prepaid.PrePaidPaymentSuccess;
import com.solririx.mobile.home.sybill.prepaid.PrepaidConfirmation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;

/** Job 42: one-time payment, against the bank-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OneTimePaymentsTest extends BillTestBase {

    @Test
    public void prepaidRechargeIsBoughtWithADenomination() throws Exception {
        signIn();
        BigDecimal before = balance("0100200001");
        OneTimePayments form = Robolectric.buildActivity(OneTimePayments.class).setup().get();
        loaded();
        pick(form, R.id.categoryLay, SYCategory.class, "Mobile");
        loaded();
        pick(form, R.id.billerLay, SYBillers.class, "Pulse Telecom");
        loaded();
        pick(form, R.id.serviceLay, SYServices.class, "Recharge");
        // The mobile number field is built only after a service is picked and carries the id 1, so
        // the test waits until a view with that id exists before it types into it.
        waitUntil("the mobile number field", () -> form.findViewById(1) != null);
        pickAccount(form, R.id.acc_box, "0100200001");
        pick(form, R.id.denominationLay, SYDenomination.class, "10 units");
        ((TextView) form.findViewById(1)).setText("0944000222");
        form.findViewById(R.id.searchBillsBtn).performClick();

        PrepaidConfirmation conf = next(form, PrepaidConfirmation.class);
        String shown = screenText(conf);
        // The confirmation must echo the denomination, the number and 0.15, the amount that the
        // balance check below shows is taken on top of the 10 units.
        assertTrue(shown, shown.contains("10 units") && shown.contains("0944000222") && shown.contains("0.15"));
        type(conf, R.id.traPassET, "2468");
        conf.findViewById(R.id.nextBtn).performClick();
        PrePaidPaymentSuccess done = next(conf, PrePaidPaymentSuccess.class);
        shown = screenText(done);
        assertTrue(shown, shown.contains("Pulse Telecom") && shown.contains("Recharge") && shown.contains("10 units"));
        // BigDecimal.equals compares scale as well as value, so the balance must come back at
        // three decimals: 10 units plus the 0.15 shown gives 10.150, and a result of 10.15 would
        // fail.
        assertEquals(before.subtract(new BigDecimal("10.150")), balance("0100200001"));
    }

    @Test
    public void postpaidBillIsFoundByTheBillingNumberItsFieldsMakeAndPaid() throws Exception {
        signIn();
        BigDecimal before = balance("0100200001");
        OneTimePayments form = Robolectric.buildActivity(OneTimePayments.class).setup().get();
        loaded();
        pick(form, R.id.categoryLay, SYCategory.class, "Utilities");
        loaded();
        pick(form, R.id.billerLay, SYBillers.class, "Metro Water");
        loaded();
        pick(form, R.id.serviceLay, SYServices.class, "Water");
        // This service adds two fields, the area spinner with id 1 and the number field with id 2;
        // waiting for id 2 is taken as the sign that id 1 is in place too.
        waitUntil("the billing number fields", () -> form.findViewById(2) != null);
        Spinner area = form.findViewById(1);
        screenText(form);
        long now = SystemClock.uptimeMillis();
        // The areas arrive only after the spinner gets a touch, so a synthetic ACTION_UP at (0,0)
        // is dispatched, and the test waits for exactly three entries before selecting index 1,
        // the second.
        area.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        waitUntil("the areas", () -> area.getCount() == 3);
        area.setSelection(1);
        ((TextView) form.findViewById(2)).setText("5520031");
        form.findViewById(R.id.searchBillsBtn).performClick();

        PresentmentInquiryList found = next(form, PresentmentInquiryList.class);
        String shown = screenText(found);
        // The inquiry result must list the bill reference together with its amount of 12.750.
        assertTrue(shown, shown.contains("W-26Q4") && shown.contains("12.750"));
        pickAccount(found, R.id.acc_box, "0100200001");
        RecyclerView rows = found.findViewById(R.id.billsListView);
        // Row 0's own pay button is reached through its view holder, which is null until the list
        // has been laid out.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.payBillBtn).performClick();
        PostpaidConfirmation conf = next(found, PostpaidConfirmation.class);
        type(conf, R.id.traPassET, "2468");
        conf.findViewById(R.id.IButton2).performClick();
        PostpaidSuccess paid = next(conf, PostpaidSuccess.class);
        assertTrue(screenText(paid).contains("12.900"));
        // The amount paid, 12.900, is 0.150 more than the listed 12.750, and that full amount, at
        // scale three, is what the balance must drop by.
        assertEquals(before.subtract(new BigDecimal("12.900")), balance("0100200001"));
    }

    /** A biller whose services come back empty: the picker shows its "no data" row, and tapping it picks nothing. */
    @Test
    public void theNoDataRowOfAnEmptyServiceListPicksNothing() {
        signIn();
        // With an empty Serializable list under serviceList, row 0 of the list is the no-data row.
        SYServices services = Robolectric.buildActivity(SYServices.class, new Intent()
                .putExtra("listType", "Service").putExtra("serviceList", new ArrayList<ServiceDT>())).setup().get();
        assertTrue(screenText(services).contains(services.getString(R.string.noDataFound)));
        shadowOf((ListView) services.findViewById(R.id.listView)).performItemClick(0);
        // Not finishing means the tap returned no choice and left the picker open.
        assertFalse(services.isFinishing());
    }
}
