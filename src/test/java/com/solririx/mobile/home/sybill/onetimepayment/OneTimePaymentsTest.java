package com.solririx.mobile.home.sybill.onetimepayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.solririx.mobile.R;
import com.solririx.mobile.home.BillTestBase;
import com.solririx.mobile.home.sybill.prepaid.PrePaidPaymentSuccess;
import com.solririx.mobile.home.sybill.prepaid.PrepaidConfirmation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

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
        waitUntil("the mobile number field", () -> form.findViewById(1) != null);
        pickAccount(form, R.id.acc_box, "0100200001");
        pick(form, R.id.denominationLay, SYDenomination.class, "10 units");
        ((TextView) form.findViewById(1)).setText("0944000222");
        form.findViewById(R.id.searchBillsBtn).performClick();

        PrepaidConfirmation conf = next(form, PrepaidConfirmation.class);
        String shown = screenText(conf);
        assertTrue(shown, shown.contains("10 units") && shown.contains("0944000222") && shown.contains("0.15"));
        type(conf, R.id.traPassET, "2468");
        conf.findViewById(R.id.nextBtn).performClick();
        PrePaidPaymentSuccess done = next(conf, PrePaidPaymentSuccess.class);
        shown = screenText(done);
        assertTrue(shown, shown.contains("Pulse Telecom") && shown.contains("Recharge") && shown.contains("10 units"));
        assertEquals(before.subtract(new BigDecimal("10.150")), balance("0100200001"));
    }
}
