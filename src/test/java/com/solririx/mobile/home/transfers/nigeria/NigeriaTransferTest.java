/*
 * Runs a NIP transfer against the same bank server, reusing the static helpers of TransfersTest
 * for picking the account and beneficiary, reading screen text and reading balances. confirm
 * builds NigeriaTransfer directly from an Intent, fills it and moves to NigeriaTransferConf. Each
 * test then types a transfer password there. A correct password must reach the success screen and
 * lower the balance by the amount. A wrong one must leave the balance unchanged and start no
 * screen.
 */
package com.solririx.mobile.home.transfers.nigeria;

import static com.solririx.mobile.home.transfers.TransfersTest.balance;
import static com.solririx.mobile.home.transfers.TransfersTest.pick;
import static com.solririx.mobile.home.transfers.TransfersTest.pickBeneficiary;
import static com.solririx.mobile.home.transfers.TransfersTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solririx.mobile.BankTestBase;
import com.solririx.mobile.R;
import com.solririx.mobile.home.account.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** Job 16: a NIP transfer (NigeriaTransfer, NipAccountsList, NigeriaTransferConf, NigeriaTransferSuccess). */
@RunWith(RobolectricTestRunner.class)
public class NigeriaTransferTest extends BankTestBase {

    private static final String CURRENT = "0100200001";

    @Test
    public void nipTransferDebitsTheChosenAccount() throws Exception {
        Account home = signIn();
        BigDecimal before = balance(CURRENT);
        // The amount shows on the confirmation with three decimals, so "75" appears as "75.000".
        NigeriaTransferConf conf = confirm(home, "75");
        assertEquals("75.000", text(conf, R.id.amountTView));

        // This confirmation names its password field transferPasswordET, unlike the other transfer
        // screens.
        type(conf, R.id.transferPasswordET, "2468");
        conf.findViewById(R.id.localTransferSucc).performClick();
        NigeriaTransferSuccess succ = next(conf, NigeriaTransferSuccess.class);

        assertEquals("Chidi Okafor", text(succ, R.id.benefName));
        assertEquals(before.subtract(new BigDecimal("75")), balance(CURRENT));
    }

    @Test
    public void wrongTransferPasswordIsRefused() throws Exception {
        Account home = signIn();
        NigeriaTransferConf conf = confirm(home, "5");
        // Read after the confirmation screen opens, so only the refused submit is compared.
        BigDecimal before = balance(CURRENT);

        type(conf, R.id.transferPasswordET, "0000");
        conf.findViewById(R.id.localTransferSucc).performClick();
        // The refusal appears in the screen's error text rather than as a new activity and is
        // awaited, since it arrives after the submit returns.
        waitUntil("the refusal", () -> text(conf, R.id.errorMessagesTxt).equals("The transfer password is wrong."));

        assertNull(shadowOf(conf).getNextStartedActivity());
        assertEquals(before, balance(CURRENT));
    }

    /** Opens the screen from its own Intent (nothing in the app starts it), fills it and confirms. */
    private static NigeriaTransferConf confirm(Account home, String amount) throws Exception {
        NigeriaTransfer form = Robolectric.buildActivity(NigeriaTransfer.class, new Intent(home, NigeriaTransfer.class)).setup().get();
        pick(form, form.findViewById(R.id.accountLay), CURRENT);
        pickBeneficiary(form, form.findViewById(R.id.beneficiaryLay), "Chidi Okafor");
        type(form, R.id.amountTView, amount);
        type(form, R.id.senderNarrativeTxt, "School fees");
        form.findViewById(R.id.localTransferConf).performClick();
        return next(form, NigeriaTransferConf.class);
    }
}
