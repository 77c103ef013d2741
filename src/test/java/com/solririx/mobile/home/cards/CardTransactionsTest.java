/*
 * Covers a card's transaction history by recent count and by date range, one transaction's
 * details, and reporting a card. The history test derives the expected descriptions from the
 * server's records sorted newest first. It then opens the history screen directly with the extras
 * the details screen would pass. rows and collect read a list's text through its adapter, and
 * storeTextTables fills the local database with the text tables that other tests in the package
 * also need before screens that read them.
 */
package com.solririx.mobile.home.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabHost;

import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsRespDT;
import com.google.gson.JsonObject;
import com.solririx.mobile.BankTestBase;
import com.solririx.mobile.R;
import com.solririx.mobile.database.ReadFromDB;
import com.solririx.mobile.database.WriteToDB;
import com.solririx.mobile.home.services.cards.StopCCardsConf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import bankstub.BankServer;

/** Job 22: a card's transactions, by number and by period, one transaction's details, and reporting the card. */
@RunWith(RobolectricTestRunner.class)
public class CardTransactionsTest extends BankTestBase {

    @Test
    public void historyShowsTheLastTransactionsAndThoseOfAPeriod() throws Exception {
        // Computed from the server's records before sign-in; index 0 is the transaction expected
        // at the top of the list.
        List<String> newest = descriptionsNewestFirst("9100200001");
        signIn();
        // Builds the intent by hand with the card's shadow account, masked number and name, the
        // extras this screen is opened with.
        Intent fromDetails = new Intent(RuntimeEnvironment.getApplication(), CardsTransactionHistoryTab.class)
                .putExtra("shadowAccount", "9100200001").putExtra("cardNum", "4532 76** **** 1021")
                .putExtra("cardName", "Visa Classic");
        CardsTransactionHistoryTab tab = Robolectric.buildActivity(CardsTransactionHistoryTab.class, fromDetails).setup().get();
        waitUntil("the last transactions", () -> screenText(tab).contains(newest.get(0)));
        ListView list = tab.findViewById(R.id.listTransHistory);
        String shown = rows(list);
        // The recent view holds exactly four rows, and each of the four newest descriptions must
        // appear somewhere among them.
        assertEquals(4, list.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            assertTrue(shown, shown.contains(newest.get(i)));
        }
        // Row 0 is the newest transaction, so its details screen must show that description and
        // the card number.
        list.performItemClick(null, 0, 0);
        CardsTransactionDetails details = next(tab, CardsTransactionDetails.class);
        shown = screenText(details);
        assertTrue(shown, shown.contains(newest.get(0)));
        assertTrue(shown, shown.contains("4532 76** **** 1021"));

        ((TabHost) tab.findViewById(R.id.tab_host)).setCurrentTab(1);
        screenText(tab);
        // The period view is the second fragment in the manager's list; this index depends on the
        // order in which the tabs add their fragments.
        CardsTransactionHistoryPeriod period = (CardsTransactionHistoryPeriod) tab.getSupportFragmentManager().getFragments().get(1);
        period.getView().findViewById(R.id.filterBtn).performClick();
        // The filter button opens a dialog; its from and to fields are set as day/month/year text
        // before its positive button runs the search.
        AlertDialog filter = ShadowAlertDialog.getLatestAlertDialog();
        ((android.widget.TextView) filter.findViewById(R.id.fromDateET)).setText("1/11/2026");
        ((android.widget.TextView) filter.findViewById(R.id.toDateET)).setText("30/11/2026");
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ListView periodList = period.getView().findViewById(R.id.listTransHistory);
        // The period list has no adapter until the search answers, so an adapter being set marks
        // the results as loaded.
        waitUntil("the period's transactions", () -> periodList.getAdapter() != null);
        String periodShown = rows(periodList);
        assertTrue(periodShown, periodShown.contains("Orange Jordan bill"));
        assertTrue(periodShown, periodShown.contains("Booking.com hotel"));
        // Exactly three transactions fall within the chosen month.
        assertEquals(3, periodList.getAdapter().getCount());
    }

    @Test
    public void reportingACardFromTheCardMenuShowsTheReport() throws Exception {
        signIn();
        storeTextTables(RuntimeEnvironment.getApplication());
        Cards cards = Robolectric.buildActivity(Cards.class).setup().get();
        waitUntil("the cards", () -> screenText(cards).contains("4532 76** **** 1021"));
        cards.showMenuDialog(0);
        // Menu item 4 on the first card opens the report screen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        CardReport report = next(cards, CardReport.class);

        report.findViewById(R.id.submitBtn).performClick();
        // Submitting without a reason stays on this screen with the reason message.
        assertEquals(report.getString(R.string.stop_reason_inq_msg), text(report, R.id.errorMessagesTxt));

        // Row 2 of the stored table must match spinner position 2, set next; storeTextTables above
        // is what filled the table.
        String reason = ReadFromDB.getTextTabList("9206", "").get(2).getDescription();
        ((Spinner) report.findViewById(R.id.lossReasonList)).setSelection(2);
        screenText(report);
        type(report, R.id.lossPlaceTxt, "Mecca Mall");
        type(report, R.id.lossDateTxt, "14/12/2026");
        report.findViewById(R.id.submitBtn).performClick();
        StopCCardsConf conf = next(report, StopCCardsConf.class);
        String shown = screenText(conf);
        assertTrue(shown, shown.contains("4532 76** **** 1021"));
        assertTrue(shown, shown.contains("Visa Classic"));
        assertTrue(shown, shown.contains(reason));
        assertTrue(shown, shown.contains("Mecca Mall"));
    }

    /** What the home screen stores from the server's text tables (textTab/getTextTabNew). */
    public static void storeTextTables(android.content.Context context) throws Exception {
        // Sends a common request for the signed-in client (USER) and writes the body of the
        // text-table answer to the local database. execute() runs the call on the calling thread,
        // so the rows are written before this method returns.
        com.bratavik.ws.datatransfer.RequestCommonDT req = new com.bratavik.ws.datatransfer.RequestCommonDT();
        req.setClientId(USER);
        TextTabAllParamsRespDT tables = com.solririx.mobile.common.MyRetrofit.getInstance().create(context).getTextTabNew(req).execute().body();
        new WriteToDB(context).textTabList(tables);
    }

    /** The texts of every row of a list, as its adapter draws them. */
    private static String rows(ListView list) {
        // Builds a fresh view for every adapter position rather than reading the drawn children,
        // so rows outside the visible area count too; each row view must be a ViewGroup or the
        // cast fails.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.ViewGroup row = (android.view.ViewGroup) list.getAdapter().getView(i, null, list);
            for (int j = 0; j < row.getChildCount(); j++) {
                collect(row.getChildAt(j), out);
            }
        }
        return out.toString();
    }

    private static void collect(android.view.View v, StringBuilder out) {
        // Walks depth first and appends each TextView's text followed by a newline; views that are
        // neither TextViews nor groups add nothing.
        if (v instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) v).getText()).append('\n');
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    private static List<String> descriptionsNewestFirst(String shadowAccount) throws Exception {
        // Dates are parsed as day/month/year; a value in another form throws ParseException, which
        // is rethrown unchecked because a comparator cannot throw checked exceptions.
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
        List<JsonObject> rows = BankServer.startOnce().state().all("cardTransactions", "shadowAccount", shadowAccount);
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> {
            try {
                // Comparing b with a puts the latest date first, and List.sort is stable, so
                // transactions on the same day keep the server's order.
                return f.parse(b.get("transDate").getAsString()).compareTo(f.parse(a.get("transDate").getAsString()));
            } catch (java.text.ParseException e) {
                throw new IllegalStateException(e);
            }
        });
        List<String> out = new ArrayList<>();
        for (JsonObject o : sorted) {
            out.add(o.get("desc").getAsString());
        }
        return out;
    }
}
