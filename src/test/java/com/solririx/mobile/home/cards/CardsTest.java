/*
 * Checks the cards list, then a card's details, then the way from the details menu into that
 * card's transactions. The card record is read from the server state first, so the amounts
 * expected on screen come from the same data the app receives.
 */
package com.solririx.mobile.home.cards;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.solririx.mobile.BankTestBase;
import com.solririx.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import bankstub.BankServer;

/** Job 21: the client's cards, a card's details and the card menu (MenuSelector). */
@RunWith(RobolectricTestRunner.class)
public class CardsTest extends BankTestBase {

    @Test
    public void cardsListOpensDetailsWhoseMenuOpensTheCardsTransactions() throws Exception {
        JsonObject visa = BankServer.startOnce().state().find("cards", "shadowAccount", "9100200001");
        signIn();
        Cards cards = Robolectric.buildActivity(Cards.class).setup().get();
        // The second card's number marks the list as loaded; the first card's number is then
        // checked in the same text.
        waitUntil("the cards", () -> screenText(cards).contains("5412 88** **** 3307"));
        String shown = screenText(cards);
        assertTrue(shown, shown.contains("4532 76** **** 1021"));
        // The list must show the available amount exactly as the server stores it, after the
        // "Available: " label.
        assertTrue(shown, shown.contains("Available: " + visa.get("availableAmount").getAsString()));

        ListView list = cards.findViewById(R.id.accountListView);
        // Row 0 is the card read above, so its details must show that card's used amount.
        list.performItemClick(null, 0, 0);
        CardsDetails details = next(cards, CardsDetails.class);
        waitUntil("the card's details", () -> screenText(details).contains("LINA HADDAD"));
        shown = screenText(details);
        assertTrue(shown, shown.contains(visa.get("usedAmount").getAsString()));
        assertTrue(shown, shown.contains("08/2028"));

        // The shortcut button opens the card menu, where item 1 leads to the transaction history
        // headed with the card's name.
        details.findViewById(R.id.shourtCutBtn).performClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(menu).clickOnItem(1);
        CardsTransactionHistoryTab history = next(details, CardsTransactionHistoryTab.class);
        waitUntil("the card's transactions", () -> screenText(history).contains("Carrefour City Mall"));
        assertTrue(screenText(history).contains("Visa Classic"));
    }
}
