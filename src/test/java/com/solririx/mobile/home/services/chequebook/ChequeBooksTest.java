/*
 * Tests the cheque book flows: requesting a book, seeing it in the follow-up, cancelling it with a
 * password, searching post-dated cheques by date and status, and searching branches. The request,
 * follow-up and cancel screens are the three tab fragments of ChequeBookRequestTabActivity. viewOf
 * polls the fragment manager until a fragment of the wanted class has a view, and listOf reads the
 * list of the follow-up or cancel tab from it. Counts of pending requests are taken both from the
 * screen (pendingRows) and from the bank's own records (pendingInBank).
 */
package com.solririx.mobile.home.services.chequebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.solririx.mobile.R;
import com.solririx.mobile.home.account.AccountsList;
import com.solririx.mobile.home.services.Branches;
import com.solririx.mobile.home.services.ServicesTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;

/** Jobs 30 (cheque book request, follow-up, cancel), 31 (post-dated cheques) and 35 (branches). */
@RunWith(RobolectricTestRunner.class)
public class ChequeBooksTest extends ServicesTestBase {

    @Test
    public void requestShowsInTheFollowUpAndACancelledOneLeavesIt() {
        signInWithLookups("205");
        ChequeBookRequestTabActivity tabs = Robolectric.buildActivity(ChequeBookRequestTabActivity.class).setup().get();
        View form = formOf(tabs);
        // Counting before the request makes the later checks independent of how many pending
        // requests the bank already holds.
        int pendingBefore = pendingRows(tabs);

        form.findViewById(R.id.accountLay).performClick();
        pick(tabs, AccountsList.class, accounts -> {
            ListView list = accounts.findViewById(R.id.accountListView);
            waitUntil("the cheque accounts", () -> rows(list).toString().contains("0100200001"));
            // The account picker offers only the client's cheque accounts, so the second account
            // is expected to be absent.
            assertFalse(rows(list).toString().contains("0100200002"));
            tapRow(list, 0);
        });
        select(tabs, form.findViewById(R.id.chequeBookList), "Cheque book, 25 leaves");
        ((TextView) form.findViewById(R.id.NoOfChequeBookTxt)).setText("2");
        form.findViewById(R.id.collectionBranchLay).performClick();
        // The first branch is picked, and the confirmation shows its name.
        pick(tabs, Branches.class, branches -> tapRow(branches.findViewById(R.id.listView), 0));
        form.findViewById(R.id.submitBtn).performClick();

        ChequeBookRequestConf conf = next(tabs, ChequeBookRequestConf.class);
        String shown = screenText(conf);
        // The confirmation is expected to show the charge, the collection branch and the client's
        // name as receiver.
        assertTrue(shown, shown.contains("4.000"));
        assertTrue(shown, shown.contains("Central Branch"));
        assertTrue(shown, shown.contains("Lina Haddad"));
        conf.findViewById(R.id.chequeBookSucc).performClick();
        ChequeBookRequestSucc done = next(conf, ChequeBookRequestSucc.class);
        assertTrue(screenText(done).contains("has been received"));

        done.findViewById(R.id.backBtn).performClick();
        ChequeBookRequestTabActivity again = next(done, ChequeBookRequestTabActivity.class);
        formOf(again);
        // Back from the success screen starts the tab screen again, and its follow-up list should
        // now count one more pending request.
        waitUntil("the new request in the follow-up", () -> pendingRows(again) == pendingBefore + 1);

        ((TabHost) again.findViewById(R.id.tab_host)).setCurrentTab(2);
        // Tab 2 is the cancel tab, and its list uses the same view id as the follow-up tab.
        ListView cancelList = listOf(again, ChequeBookRequestCancel.class);
        waitUntil("the cancel list", () -> cancelList.getAdapter() != null);
        // The new request is taken to be the last row. It is cancelled with the accepted password,
        // while the next test shows 0000 being refused.
        cancelRow(cancelList, rows(cancelList).size() - 1, "2468");
        AlertDialog answer = answerContaining("has been cancelled");
        answer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the answer starts the tab screen anew, and the cancelled request then leaves
        // the pending count.
        ChequeBookRequestTabActivity after = next(again, ChequeBookRequestTabActivity.class);
        waitUntil("the follow-up without it", () -> pendingRows(after) == pendingBefore);
    }

    @Test
    public void cancelWithAWrongPasswordIsRefusedAndTheRequestStays() {
        signIn();
        // Counting from the bank's records instead of the screen shows whether the server changed
        // anything at all.
        long pendingBefore = pendingInBank();
        ChequeBookRequestTabActivity tabs = Robolectric.buildActivity(ChequeBookRequestTabActivity.class).setup().get();
        ((TabHost) tabs.findViewById(R.id.tab_host)).setCurrentTab(2);
        ListView cancelList = listOf(tabs, ChequeBookRequestCancel.class);
        waitUntil("a pending request", () -> rows(cancelList).toString().contains("0100200001"));

        cancelRow(cancelList, 0, "0000");
        AlertDialog answer = answerContaining("The password is wrong.");
        answer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A refused cancel starts no new screen and leaves the bank's pending count unchanged.
        assertNull(shadowOf(tabs).getNextStartedActivity());
        assertEquals(pendingBefore, pendingInBank());
    }

    @Test
    public void branchesAreSearchedByNameAndThePickedOneIsTheCollectionBranch() {
        signIn();
        ChequeBookRequestTabActivity tabs = Robolectric.buildActivity(ChequeBookRequestTabActivity.class).setup().get();
        View form = formOf(tabs);
        form.findViewById(R.id.collectionBranchLay).performClick();
        pick(tabs, Branches.class, branches -> {
            ListView list = branches.findViewById(R.id.listView);
            assertEquals(4, rows(list).size());
            // The search keeps only the branches whose name contains the text, ignoring case, so
            // harb matches one of the four branches.
            type(branches, R.id.searchView, "harb");
            List<String> found = rows(list);
            assertEquals(found.toString(), 1, found.size());
            assertTrue(found.get(0).contains("Harbour Road Branch"));
            tapRow(list, 0);
        });
        // The branch picked from the filtered list becomes the collection branch shown on the
        // form.
        assertEquals("Harbour Road Branch", ((TextView) form.findViewById(R.id.collectionBranchTView)).getText().toString());
    }

    @Test
    public void postDatedChequesOfAStatusAndPeriodOpenTheirDetails() {
        signInWithLookups("153");
        PostDateChequeBook search = Robolectric.buildActivity(PostDateChequeBook.class).setup().get();
        pickDate(search.findViewById(R.id.fromDateTV), 2027, 1, 1);
        // pickDate takes the month from 1, as the date checked below shows.
        pickDate(search.findViewById(R.id.toDateTV), 2027, 2, 28);
        select(search, search.findViewById(R.id.chequeStatusList), "Pending");
        search.findViewById(R.id.searchPstDatBtn).performClick();

        waitUntil("the cheques", () -> screenText(search).contains("400.000"));
        String shown = screenText(search);
        assertTrue(shown, shown.contains("250.000"));
        // Only cheques in the chosen period with the Pending status are listed, so a known amount
        // outside them must be missing.
        assertFalse(shown, shown.contains("120.500"));

        tapRow(search.findViewById(R.id.postDateListView), 0);
        PostDateBookRequestData cheque = next(search, PostDateBookRequestData.class);
        shown = screenText(cheque);
        assertTrue(shown, shown.contains("300118"));
        assertTrue(shown, shown.contains("Rami Khoury"));
        // The first row opens the cheque's details, with its number, drawer and status.
        assertTrue(shown, shown.contains("Pending"));

        // A later search that finds no cheques leaves none of the earlier ones on the list.
        pickDate(search.findViewById(R.id.fromDateTV), 2030, 1, 1);
        pickDate(search.findViewById(R.id.toDateTV), 2030, 2, 28);
        // Picking 2030, 2 and 28 shows as 28/02/2030. The wait makes sure the new dates are in
        // place before the search is sent.
        waitUntil("the new dates", () -> "28/02/2030".equals(((TextView) search.findViewById(R.id.toDateTV)).getText().toString()));
        search.findViewById(R.id.searchPstDatBtn).performClick();
        waitUntil("the empty result", () -> screenText(search).contains(search.getString(R.string.noDataFound)));
        // The empty answer replaces the list instead of leaving the earlier cheques on it.
        assertFalse(screenText(search).contains("400.000"));
    }

    /** The request tab's view, once its branches (and the client's name as receiver) have loaded. */
    private static View formOf(FragmentActivity tabs) {
        View form = viewOf(tabs, ChequeBookRequest.class);
        // The receiver name is filled in once the branches have loaded, so a non-empty name marks
        // the form as ready.
        waitUntil("the branches", () -> ((TextView) form.findViewById(R.id.receiverNameTxt)).length() > 0);
        return form;
    }

    /** Rows of the follow-up tab that show a pending request. */
    private static int pendingRows(FragmentActivity tabs) {
        ListView list = listOf(tabs, ChequeBookRequestView.class);
        waitUntil("the follow-up list", () -> list.getAdapter() != null);
        int n = 0;
        for (String row : rows(list)) {
            // A row counts as pending when its texts contain Pending.
            n += row.contains("Pending") ? 1 : 0;
        }
        return n;
    }

    private static ListView listOf(FragmentActivity tabs, Class<? extends Fragment> tab) {
        return viewOf(tabs, tab).findViewById(R.id.chequeBookFollowUpListView);
    }

    private static View viewOf(FragmentActivity tabs, Class<? extends Fragment> tab) {
        Fragment[] found = new Fragment[1];
        // Fragments attach and create their views over several frames, so this polls. Of the
        // matching fragments that have a view, the last one in the manager's list is kept.
        waitUntil("the tab " + tab.getSimpleName(), () -> {
            for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
                if (tab.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return found[0].getView();
    }

    /** Taps a row's cancel button and confirms with the password in the box that opens. */
    private static void cancelRow(ListView list, int position, String password) {
        waitUntil("the cancel list", () -> list.getAdapter() != null);
        list.getAdapter().getView(position, null, list).findViewById(R.id.cancelBtn).performClick();
        // The password box is an alert dialog. The wait ends once the latest one holds the
        // password field.
        waitUntil("the password box", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.traPassET) != null);
        AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
        // The box binds its buttons in its show listener, which runs after its first frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((TextView) box.findViewById(R.id.traPassET)).setText(password);
        // The positive button sends the cancel with the typed password.
        box.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static AlertDialog answerContaining(String text) {
        waitUntil("the answer " + text, () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains(text));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static long pendingInBank() {
        long n = 0;
        // bank returns the server's chequeBooks records as JSON, and each record whose status is
        // Pending is counted.
        for (JsonElement e : bank("chequeBooks")) {
            n += e.getAsJsonObject().get("status").getAsString().equals("Pending") ? 1 : 0;
        }
        return n;
    }
}
