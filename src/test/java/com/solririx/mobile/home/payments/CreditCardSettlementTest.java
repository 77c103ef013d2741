/*
 * Settles a credit card from a JOD account through CreditCardSettlement, its account picker and
 * the two screens that follow it. It then checks that 250 moved from the account's available
 * balance to the card's available amount. The same JsonObject records read at the start are read
 * again at the end, so the final checks rely on the server changing those records in place.
 */
package com.solririx.mobile.home.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.solririx.mobile.BankTestBase;
import com.solririx.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.math.BigDecimal;
import java.util.List;

import bankstub.BankServer;

/** Job 24: settling a credit card chosen from the client's credit cards, from an account in its currency. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardSettlementTest extends BankTestBase {

    @Test
    public void settlementMovesTheAmountFromTheAccountToTheCard() throws Exception {
        JsonObject account = BankServer.startOnce().state().find("accounts", "accountNumber", "0100200001");
        JsonObject card = BankServer.startOnce().state().find("cards", "shadowAccount", "9100200002");
        BigDecimal balance = money(account, "availableBalance");
        BigDecimal available = money(card, "availableAmount");

        signIn();
        CreditCardSettlement settlement = Robolectric.buildActivity(CreditCardSettlement.class).setup().get();
        Spinner cards = settlement.findViewById(R.id.creditCardList);
        // More than two entries are needed because index 2 is selected, and the screen must then
        // show that card's masked number.
        waitUntil("the credit cards", () -> cards.getAdapter() != null && cards.getAdapter().getCount() > 2);
        cards.setSelection(2);
        waitUntil("the card's details", () -> screenText(settlement).contains("5412 88** **** 3307"));

        settlement.findViewById(R.id.accountLay).performClick();
        // The account picker is started for a result and built here by hand from that intent; the
        // started-activity queue also holds it, so that entry is taken off before next is used.
        ShadowActivity.IntentForResult pick = shadowOf(settlement).getNextStartedActivityForResult();
        shadowOf(settlement).getNextStartedActivity();
        AccountsListCardSettlement accounts = Robolectric.buildActivity(AccountsListCardSettlement.class, pick.intent).setup().get();
        waitUntil("the accounts", () -> screenText(accounts).contains("0100200001"));
        // The row is the account's position among customer 100200's JOD accounts in server order,
        // which the test treats as the picker's row order; indexOf works because Gson compares
        // JsonObject values.
        List<JsonObject> jod = BankServer.startOnce().state().all("accounts", "customerNo", "100200");
        jod.removeIf(a -> !"JOD".equals(a.get("currencyDesc").getAsString()));
        int row = jod.indexOf(account);
        ((ListView) accounts.findViewById(R.id.accountListView)).performItemClick(null, row, row);
        // The picker's result intent is passed back to the settlement screen with RESULT_OK, as if
        // the picker had returned.
        shadowOf(settlement).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(accounts).getResultIntent());

        type(settlement, R.id.creditAmount, "250");
        settlement.findViewById(R.id.submitCreditCardSettlement).performClick();
        CreditCardSettlementConf conf = next(settlement, CreditCardSettlementConf.class);
        assertTrue(screenText(conf).contains("250 JOD"));
        type(conf, R.id.transferPass, "2468");
        conf.findViewById(R.id.submitCreditCardSettlement).performClick();
        CreditCardSettlementSucc succ = next(conf, CreditCardSettlementSucc.class);
        String shown = screenText(succ);
        assertTrue(shown, shown.contains("250.000 JOD was paid to card 5412 88** **** 3307 from account 0100200001."));
        assertTrue(shown, shown.contains("Mastercard Platinum"));

        // 250 is typed, shown as 250 JOD on confirmation and as 250.000 JOD on success, and the
        // balance must fall and the card's available amount rise by exactly 250.
        assertEquals(balance.subtract(new BigDecimal("250")), money(account, "availableBalance"));
        assertEquals(available.add(new BigDecimal("250")), money(card, "availableAmount"));
    }

    private static BigDecimal money(JsonObject o, String name) {
        // The value is read as a string so that BigDecimal keeps its scale; assertEquals on
        // BigDecimal compares scale too, so the server must keep the same number of decimals.
        return new BigDecimal(o.get(name).getAsString());
    }
}
