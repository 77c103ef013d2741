/*
 * Holds shared helpers for bill-paying tests. pick drives a picker the way the app does: it clicks
 * the opener, takes the recorded start-for-result, builds the picker from that intent, waits for
 * the row, clicks it, and hands the picker's result back to the form. loaded polls until no
 * progress dialog is showing. chooseFromMenu clicks an item of the latest AlertDialog by its
 * label. nextSkippingEmpty is like next() but passes over intents that have no component. balance
 * reads an account's available balance from the test bank server's state.
 */
package com.solririx.mobile.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.solririx.mobile.BankTestBase;
import com.solririx.mobile.R;
import com.solririx.mobile.home.account.AccountsList;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import bankstub.BankServer;

/** Steps the bill tests share: pickers started for a result, the account picker, menus, balances. */
public abstract class BillTestBase extends BankTestBase {

    /** Clicks the view that opens a list picker, picks the row showing text, and hands the result back. */
    protected static void pick(Activity form, int opener, Class<? extends Activity> picker, String text) {
        // General pickers list their rows in R.id.listView, while the account picker uses
        // R.id.accountListView.
        pick(form, opener, picker, R.id.listView, text);
    }

    protected static void pickAccount(Activity form, int opener, String account) {
        pick(form, opener, AccountsList.class, R.id.accountListView, account);
    }

    private static void pick(Activity form, int opener, Class<? extends Activity> picker, int list, String text) {
        form.findViewById(opener).performClick();
        // The start-for-result record supplies the intent that the picker is built from and later
        // answers to.
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        // This drops the entry from the plain started-activity queue as well, so the picker is not
        // taken later as the next screen.
        shadowOf(form).getNextStartedActivity();
        assertEquals(picker.getName(), asked.intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(picker, asked.intent).setup().get();
        ListView rows = screen.findViewById(list);
        waitUntil(text + " in the list", () -> screenText(screen).contains(text));
        // The first row whose text contains the given text is clicked, which is what makes the
        // picker set its result.
        shadowOf(rows).performItemClick(shadowOf(rows).findIndexOfItemContainingText(text));
        // receiveResult matches the request by its intent and delivers the picker's result code
        // and data to the form, as onActivityResult would receive them.
        shadowOf(form).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Waits until no loading dialog shows. */
    protected static void loaded() {
        waitUntil("the answer", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Only a ProgressDialog that is still showing counts as loading, and any other
                // dialog is ignored.
                if (d instanceof ProgressDialog && d.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    protected static void chooseFromMenu(String item) {
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(menu).getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().equals(item)) {
                shadowOf(menu).clickOnItem(i);
                return;
            }
        }
        // When no label matches exactly, the test fails with the missing item named.
        throw new AssertionError("no menu item " + item);
    }

    /** Like next(), past the empty Intents a screen may start besides the expected one. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T nextSkippingEmpty(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        waitUntil("a screen started by " + from.getClass().getSimpleName(), () -> {
            started[0] = shadowOf(from).getNextStartedActivity();
            // Each poll pops one start, and a start with no component is dropped while polling
            // continues.
            return started[0] != null && started[0].getComponent() != null;
        });
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    protected static BigDecimal balance(String account) throws Exception {
        JsonObject a = BankServer.startOnce().state().find("accounts", "accountNumber", account);
        // The balance is parsed from its string, so the written scale is kept. For example,
        // "3200.500" has scale 3 and does not equals() "3200.5".
        return new BigDecimal(a.get("availableBalance").getAsString());
    }
}
