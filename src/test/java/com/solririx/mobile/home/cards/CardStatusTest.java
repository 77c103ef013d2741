/*
 * Checks that the change-status screen, opened from a card's menu, follows a card picked again
 * from the cards list and carries the chosen status to the confirmation screen. The server's text
 * tables are stored in the local database first, because both the screen's status list and the
 * expected status text are read from those stored rows.
 */
package com.solririx.mobile.home.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.solririx.mobile.BankTestBase;
import com.solririx.mobile.R;
import com.solririx.mobile.database.ReadFromDB;
import com.solririx.mobile.home.services.cards.StopCCardsConf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

/** Job 23: changing a card's status from the card menu, the card picked again from the cards list. */
@RunWith(RobolectricTestRunner.class)
public class CardStatusTest extends BankTestBase {

    @Test
    public void changedStatusShowsForTheCardPicked() throws Exception {
        signIn();
        // Must run before the screen is built, so the stored rows exist when the status list is
        // filled and when the expected text is read below.
        CardTransactionsTest.storeTextTables(RuntimeEnvironment.getApplication());
        Cards cards = Robolectric.buildActivity(Cards.class).setup().get();
        waitUntil("the cards", () -> screenText(cards).contains("4532 76** **** 1021"));
        cards.showMenuDialog(0);
        // Menu item 3 opens the change-status screen on the first card.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        ChangeCardStatus status = next(cards, ChangeCardStatus.class);
        assertEquals("4532 76** **** 1021", text(status, R.id.cardNumberTView));

        status.findViewById(R.id.cardLay).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(status).getNextStartedActivityForResult();
        // Drains the picker's start from the plain queue as well, so it is not taken later as the
        // next screen.
        shadowOf(status).getNextStartedActivity();
        Cards picker = Robolectric.buildActivity(Cards.class, pick.intent).setup().get();
        waitUntil("the cards to pick from", () -> screenText(picker).contains("5412 88** **** 3307"));
        ((ListView) picker.findViewById(R.id.accountListView)).performItemClick(null, 1, 1);
        // Returns the picker's result as if the picker had finished, which switches the screen to
        // the second card.
        shadowOf(status).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("5412 88** **** 3307", text(status, R.id.cardNumberTView));

        status.findViewById(R.id.submitBtn).performClick();
        // With no new status chosen, submitting stays on this screen with the select-status
        // message.
        assertEquals(status.getString(R.string.selectNewStatus), text(status, R.id.errorMessagesTxt));

        // The expected text is row 1 of the stored table, matching the spinner position selected
        // next; the two indexes must stay in step.
        String newStatus = ReadFromDB.getTextTabList("9206", "").get(1).getDescription();
        ((Spinner) status.findViewById(R.id.newStatusList)).setSelection(1);
        screenText(status);
        status.findViewById(R.id.submitBtn).performClick();
        StopCCardsConf conf = next(status, StopCCardsConf.class);
        String shown = screenText(conf);
        // The confirmation must show the card picked second, not the card the menu was opened on.
        assertTrue(shown, shown.contains("5412 88** **** 3307"));
        assertTrue(shown, shown.contains("Mastercard Platinum"));
        assertTrue(shown, shown.contains(newStatus));
    }

    private static String text(Activity a, int id) {
        // Casts the view, so the id must belong to a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
