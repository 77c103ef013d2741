/*
 * Drives the card payment and transfer-to-account screens end to end against the BankServer state,
 * then checks that money moved, or did not move, in that state. Each test first reads the account
 * and card records and walks the screens through fromCardMenu and pickAccount. It then reads the
 * same JsonObject records again, so the balance assertions rely on find returning the live records
 * the server updates. fromCardMenu signs in before any screen is built, so every flow starts from
 * a signed-in session.
 */
package com.solririx.mobile.home.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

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

import bankstub.BankServer;

/** Job 24: paying a card from an account (card settlement, transfer to account). */
@RunWith(RobolectricTestRunner.class)
public class CardSettlementTest extends BankTestBase {

    @Test
    public void settlementMovesTheAmountFromTheAccountToTheCard() throws Exception {
        // These are the figures before the payment, and the expected values afterwards are derived
        // from them: for example, a balance B must end at B - 100.
        JsonObject account = state("accounts", "accountNumber", "0100200001");
        JsonObject card = state("cards", "shadowAccount", "9100200001");
        BigDecimal balance = money(account, "availableBalance");
        BigDecimal available = money(card, "availableAmount");
        BigDecimal used = money(card, "usedAmount");

        // Menu item 2 on the second card opens the payment screen on that card; the test then
        // switches to the first card through the picker.
        CardSettlement settlement = fromCardMenu(1, 2, CardSettlement.class);
        assertEquals("5412 88** **** 3307", text(settlement, R.id.cardNumberTView));
        settlement.findViewById(R.id.cardLay).performClick();
        // Clicking the card row starts the picker for a result. The intent is taken from the
        // for-result queue and also drained from the plain started-activity queue, so the picker
        // is not taken later as the next screen.
        ShadowActivity.IntentForResult pick = shadowOf(settlement).getNextStartedActivityForResult();
        shadowOf(settlement).getNextStartedActivity();
        Cards picker = Robolectric.buildActivity(Cards.class, pick.intent).setup().get();
        waitUntil("the cards to pick from", () -> screenText(picker).contains("4532 76** **** 1021"));
        ((ListView) picker.findViewById(R.id.accountListView)).performItemClick(null, 0, 0);
        // Hands the picker's result intent back to the payment screen as if the picker had
        // finished with RESULT_OK, which is what puts the chosen card on the screen.
        shadowOf(settlement).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("4532 76** **** 1021", text(settlement, R.id.cardNumberTView));
        pickAccount(settlement);
        // Submitting with no amount must stop on this screen with the mandatory-amount message,
        // before any confirmation screen opens.
        settlement.findViewById(R.id.submitCreditCardSettlement).performClick();
        assertEquals(settlement.getString(R.string.amountMandatory), text(settlement, R.id.errorMessagesTxt));

        type(settlement, R.id.creditAmount, "100");
        settlement.findViewById(R.id.submitCreditCardSettlement).performClick();
        CardSettlementConf conf = next(settlement, CardSettlementConf.class);
        // This password is accepted here, while the second test shows a different one refused.
        type(conf, R.id.transferPass, "2468");
        conf.findViewById(R.id.submitCreditCardSettlement).performClick();
        CardSettlementSucc succ = next(conf, CardSettlementSucc.class);
        String shown = screenText(succ);
        assertTrue(shown, shown.contains("100.000 JOD was paid to card 4532 76** **** 1021"));
        assertTrue(shown, shown.contains("100.000 JOD"));

        // One payment of 100 changes all three figures by 100: the account's available balance
        // falls, the card's available amount rises and its used amount falls.
        assertEquals(balance.subtract(new BigDecimal("100")), money(account, "availableBalance"));
        assertEquals(available.add(new BigDecimal("100")), money(card, "availableAmount"));
        assertEquals(used.subtract(new BigDecimal("100")), money(card, "usedAmount"));
        // The server must also have recorded a transaction on the card's shadow account whose
        // description names the paying account.
        assertTrue(BankServer.startOnce().state().all("cardTransactions", "shadowAccount", "9100200001").stream()
                .anyMatch(t -> t.get("desc").getAsString().equals("Payment from account 0100200001")));
    }

    @Test
    public void transferToAccountWithAWrongPasswordIsRefused() throws Exception {
        // Read before the flow so the final assertions can show that nothing changed after the
        // refusal.
        JsonObject account = state("accounts", "accountNumber", "0100200001");
        JsonObject card = state("cards", "shadowAccount", "9100200001");
        BigDecimal balance = money(account, "availableBalance");
        BigDecimal available = money(card, "availableAmount");

        // Menu item 5 on the first card opens the transfer-to-account screen, whose confirmation
        // step is the same CardSettlementConf screen a card payment uses.
        TransferToAccount transfer = fromCardMenu(0, 5, TransferToAccount.class);
        pickAccount(transfer);
        type(transfer, R.id.creditAmount, "40");
        transfer.findViewById(R.id.submitTransToAccount).performClick();
        CardSettlementConf conf = next(transfer, CardSettlementConf.class);
        type(conf, R.id.transferPass, "1111");
        conf.findViewById(R.id.submitCreditCardSettlement).performClick();
        waitUntil("the refusal", () -> dialogText().contains("The transfer password is wrong."));
        // After the refusal, the confirmation screen must not start any further screen.
        assertEquals(null, shadowOf(conf).getNextStartedActivity());
        assertEquals(balance, money(account, "availableBalance"));
        assertEquals(available, money(card, "availableAmount"));
    }

    /** Opens a card's menu (as a long press does) on the cards list and chooses an item. */
    private static <T extends Activity> T fromCardMenu(int card, int item, Class<T> screen) {
        // Signs in first, so every screen below is built for the signed-in client.
        signIn();
        Cards cards = Robolectric.buildActivity(Cards.class).setup().get();
        // The list counts as ready once the second card's number is drawn; the card index given to
        // showMenuDialog follows the list's row order.
        waitUntil("the cards", () -> screenText(cards).contains("5412 88** **** 3307"));
        cards.showMenuDialog(card);
        // clickOnItem picks the menu entry by position, so callers' item numbers depend on the
        // menu's order.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        return next(cards, screen);
    }

    /** Picks account 0100200001 from the accounts list the screen opens. */
    private static void pickAccount(Activity screen) {
        screen.findViewById(R.id.accountLay).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).getNextStartedActivity();
        CardsList accounts = Robolectric.buildActivity(CardsList.class, pick.intent).setup().get();
        waitUntil("the accounts", () -> screenText(accounts).contains("0100200001"));
        ListView list = accounts.findViewById(R.id.accountListView);
        // Takes as the row the wanted account's position in the server's list of the client's
        // accounts, which assumes the accounts screen shows them in that same order; running off
        // the end throws IndexOutOfBoundsException.
        int row = 0;
        while (!"0100200001".equals(accountsOf100200().get(row).get("accountNumber").getAsString())) {
            row++;
        }
        list.performItemClick(null, row, row);
        // Returns the picker's result to the calling screen, whose account field must then show
        // the chosen number.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(accounts).getResultIntent());
        assertEquals("0100200001", text(screen, R.id.accountNumberTView));
    }

    /** The client's accounts in the order the stand-in lists them. */
    private static java.util.List<JsonObject> accountsOf100200() {
        // Wraps the checked exception so the helper can be called inside pickAccount's loop
        // condition without a throws clause.
        try {
            return BankServer.startOnce().state().all("accounts", "customerNo", "100200");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject state(String list, String key, String value) throws Exception {
        // Returns the record of the named list whose key field has the given value; the tests read
        // it again after a flow to see what the server changed.
        return BankServer.startOnce().state().find(list, key, value);
    }

    private static BigDecimal money(JsonObject o, String name) {
        // assertEquals on BigDecimal uses equals, which compares scale, so "900.000" and "900"
        // differ. The expected values keep the larger scale of their operands: for example,
        // "1000.000" minus 100 is "900.000", which matches a server string with three decimals.
        return new BigDecimal(o.get(name).getAsString());
    }

    private static String text(Activity a, int id) {
        // Casts the view, so the id must belong to a TextView or its subclass.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
