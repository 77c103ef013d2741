/*
 * Shared helpers for the service-screen tests under Robolectric. They read the bank server's live
 * state, drive spinners, date pickers and list rows as a user would, and pass a picker screen's
 * result back to the screen that asked for it. Most helpers match what a screen shows through
 * texts, which joins the visible text of a view tree, so rows and spinner entries are found by
 * their shown text rather than by adapter data. pick needs the caller to have already clicked
 * whatever starts the picker for a result.
 */
package com.solririx.mobile.home.services;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solririx.mobile.BankTestBase;
import com.solririx.mobile.database.ReadFromDB;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import bankstub.BankServer;

/** Helpers of the service and request job tests (jobs 30 to 38). */
public abstract class ServicesTestBase extends BankTestBase {

    /** A list of the stand-in's state (live). */
    protected static JsonArray bank(String list) {
        try {
            // Any checked failure in reaching the server state is rethrown unchecked, so callers
            // need no throws clause.
            return BankServer.startOnce().state().list(list);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first record of a list of the stand-in's state whose key has the value (live), or null. */
    protected static JsonObject bank(String list, String key, String value) {
        try {
            return BankServer.startOnce().state().find(list, key, value);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in, and waits until the home screen has stored the look-up table the screen reads. */
    protected static void signInWithLookups(String tabId) {
        signIn();
        // Signing in alone does not mean the screen's look-up rows are stored yet, so this waits
        // until the table for the tab id has at least one row.
        waitUntil("look-up table " + tabId, () -> ReadFromDB.getTextTabList(tabId).size() > 0);
    }

    /** Chooses the spinner entry that shows the text, and lets its listener run. */
    protected static void select(Activity a, Spinner spinner, String text) {
        // Each entry is built through the adapter's getView and matched on its visible text. The
        // first entry whose joined text contains the given text wins, so a short text can match a
        // longer entry.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (texts(spinner.getAdapter().getView(i, null, spinner)).contains(text)) {
                // The screen text is rendered right after the selection, which per this method's
                // contract is what gives the selection listener its chance to run before the
                // caller goes on.
                spinner.setSelection(i);
                screenText(a);
                return;
            }
        }
        // This is reached only when no entry matched. fail throws, so the test stops here.
        fail("the list has no entry " + text);
    }

    /** Waits until the screen's background work is over: no (progress) dialog is showing. */
    protected static void settled() {
        // Only the latest dialog is checked. An earlier dialog left showing does not hold this up,
        // and a screen that never showed a dialog counts as settled at once.
        waitUntil("the screen to settle", () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the field's date picker, sets the date (months from 1) and confirms it. */
    protected static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        // The click must have shown a DatePickerDialog as the latest dialog; anything else makes
        // this cast fail.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so a month of 2 is passed as 1 here.
        dialog.updateDate(year, month - 1, day);
        // Pressing the positive button hands the date to the field's listener the same way a
        // user's confirm does.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The texts of every row of a list, as its adapter shows them. */
    protected static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        // A list whose adapter is not set yet gives an empty result instead of failing, so callers
        // can poll on it.
        if (list.getAdapter() != null) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                out.add(texts(list.getAdapter().getView(i, null, list)));
            }
        }
        return out;
    }

    /** Taps a row of a list. */
    protected static void tapRow(ListView list, int position) {
        // The row view, the position, and the position again as the id are passed, so the list's
        // item-click listener gets the same arguments a tap would give it.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Starts the picker screen the caller opened for a result, lets the test choose in it, and hands its result back
     * to the caller as the host does.
     */
    protected static <T extends Activity> T pick(Activity caller, Class<T> picker, java.util.function.Consumer<T> choose) {
        // The one-element array lets the polling lambda keep the matched request for use after the
        // wait.
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        waitUntil("a " + picker.getSimpleName() + " started by " + caller.getClass().getSimpleName(), () -> {
            // Each poll takes one for-result start off the queue, so starts of other screens seen
            // while waiting are dropped for good.
            request[0] = shadowOf(caller).getNextStartedActivityForResult();
            return request[0] != null && picker.getName().equals(request[0].intent.getComponent().getClassName());
        });
        Intent started;
        // The same start is also recorded in the plain started-activity queue. Draining that queue
        // up to and including the matching intent keeps later checks of that queue from seeing
        // this picker.
        do {
            started = shadowOf(caller).getNextStartedActivity();
        } while (started != null && !started.filterEquals(request[0].intent));
        // The picker is built with the exact intent the caller sent, so it sees the same extras.
        T screen = Robolectric.buildActivity(picker, request[0].intent).setup().get();
        choose.accept(screen);
        // The choose callback has to end in something that finishes the picker, such as tapping a
        // row; otherwise this wait never succeeds.
        waitUntil("the picker's choice", screen::isFinishing);
        Intent result = shadowOf(screen).getResultIntent();
        // The original request intent is passed back, so the caller's result handling sees the
        // request it made.
        shadowOf(caller).receiveResult(request[0].intent, shadowOf(screen).getResultCode(), result);
        // Rendering the caller afterwards lets it apply the result to its fields before the test
        // reads them.
        screenText(caller);
        return screen;
    }

    /**
     * Walks the view tree depth first and adds each visible TextView's text followed by a newline;
     * buttons count because they are TextViews. A hidden view gives nothing for itself or its
     * children. For example, a row with two visible TextViews showing A and B gives "A\nB\n".
     */
    protected static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
