/*
 * Stops an ATM card and a credit card from the tabs of StopCardsTabActivity, and checks the
 * validation that asks for a stop reason. start signs in, stores the text tables through
 * CardTransactionsTest's helper and builds the tab screen. Each form is its tab fragment's
 * rootView, which fill completes. The expected reason and card type are read from text tables 9206
 * and 9207 at the same index as the spinner position chosen, so the checks follow whatever the
 * stored tables hold.
 */
package com.solririx.mobile.home.services.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.solririx.mobile.BankTestBase;
import com.solririx.mobile.R;
import com.solririx.mobile.database.ReadFromDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Job 23: stopping an ATM card and a credit card from the stop-cards tabs, and back from each confirmation. */
@RunWith(RobolectricTestRunner.class)
public class StopCardsTest extends BankTestBase {

    @Test
    public void stoppedCardsShowOnTheirConfirmations() throws Exception {
        StopCardsTabActivity tabs = start();
        // The ATM form is the fragment at index 0, the tab shown first.
        StopATMCards atm = (StopATMCards) tabs.getSupportFragmentManager().getFragments().get(0);
        String reason = ReadFromDB.getTextTabList("9206", "").get(1).getDescription();
        fill(atm.rootView, "4532760010021021", "Abdali Boulevard", "13/12/2026");
        ((Spinner) atm.rootView.findViewById(R.id.lossReasonList)).setSelection(1);
        // One frame lets the spinners report their selections before the form is submitted.
        screenText(tabs);
        atm.rootView.findViewById(R.id.submitBtn).performClick();
        StopATMCardsConf atmConf = next(tabs, StopATMCardsConf.class);
        String shown = screenText(atmConf);
        assertTrue(shown, shown.contains("4532760010021021"));
        assertTrue(shown, shown.contains(reason));
        assertTrue(shown, shown.contains("Abdali Boulevard"));
        atmConf.findViewById(R.id.backBtn).performClick();
        // Back on a confirmation starts the tab screen again, and next checks that it does.
        next(atmConf, StopCardsTabActivity.class);

        ((TabHost) tabs.findViewById(R.id.tab_host)).setCurrentTab(1);
        screenText(tabs);
        // The credit card fragment exists only after switching to tab 1, so the frame run just
        // above has to come first.
        StopCCards cc = (StopCCards) tabs.getSupportFragmentManager().getFragments().get(1);
        String cardType = ReadFromDB.getTextTabList("9207", "").get(2).getDescription();
        fill(cc.rootView, "5412880020023307", "Taj Mall", "12/12/2026");
        ((Spinner) cc.rootView.findViewById(R.id.cardTypeList)).setSelection(2);
        ((Spinner) cc.rootView.findViewById(R.id.lossReasonList)).setSelection(2);
        screenText(tabs);
        cc.rootView.findViewById(R.id.submitBtn).performClick();
        StopCCardsConf ccConf = next(tabs, StopCCardsConf.class);
        shown = screenText(ccConf);
        assertTrue(shown, shown.contains("5412880020023307"));
        assertTrue(shown, shown.contains(cardType));
        assertTrue(shown, shown.contains("Taj Mall"));
        ccConf.findViewById(R.id.backBtn).performClick();
        next(ccConf, StopCardsTabActivity.class);
    }

    @Test
    public void aStopWithoutReasonAsksForIt() throws Exception {
        StopCardsTabActivity tabs = start();
        StopATMCards atm = (StopATMCards) tabs.getSupportFragmentManager().getFragments().get(0);
        fill(atm.rootView, "4532760010021021", "Abdali Boulevard", "13/12/2026");
        atm.rootView.findViewById(R.id.submitBtn).performClick();
        // The reason spinner is left on its first position. The form reports the missing reason
        // and starts no confirmation.
        assertEquals(tabs.getString(R.string.stop_reason_inq_msg),
                ((TextView) atm.rootView.findViewById(R.id.errorMessagesTxt)).getText().toString());
        assertEquals(null, org.robolectric.Shadows.shadowOf(tabs).getNextStartedActivity());
    }

    private StopCardsTabActivity start() throws Exception {
        signIn();
        // Stores the text tables that fill the reason and card type spinners.
        com.solririx.mobile.home.cards.CardTransactionsTest.storeTextTables(RuntimeEnvironment.getApplication());
        StopCardsTabActivity tabs = Robolectric.buildActivity(StopCardsTabActivity.class).setup().get();
        screenText(tabs);
        return tabs;
    }

    private static void fill(View form, String card, String place, String date) {
        ((TextView) form.findViewById(R.id.cardNumberTxt)).setText(card);
        ((TextView) form.findViewById(R.id.lossPlaceTxt)).setText(place);
        ((TextView) form.findViewById(R.id.lossDateTxt)).setText(date);
    }
}
