/*
 * Robolectric tests of the authorized-transactions screens against waiting items in the bank
 * server's "workflow" list. They cover approving an item from its details, holding and rejecting
 * from a row's menu, and an initiator deleting his own item. Every test reaches the list through
 * the navigation drawer, finds rows by the function name that the server data gives, and checks
 * both the answer shown and the item's status in the server state. Each then reopens the list to
 * see whether the row is still there.
 */
package com.solririx.mobile.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solririx.mobile.BankTestBase;
import com.solririx.mobile.Login;
import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MbaMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import bankstub.BankServer;

/** Job 44: authorized transactions, against the stand-in's waiting items ("workflow" in the data file). */
@RunWith(RobolectricTestRunner.class)
public class WorkflowTest extends BankTestBase {

    @Test
    public void approvedItemLeavesThePendingList() {
        Workflow list = openFromDrawer(signIn());
        JsonObject item = item("WF4001");
        String name = item.get("actFunctionName").getAsString();
        ListView rows = list.findViewById(R.id.activityListView);
        int row = row(rows, name);
        // The row's position is passed as both position and id. This fires the list's item-click
        // listener, as a tap would, and that opens the details screen.
        rows.performItemClick(rows, row, row);
        WorkflowDetailsDad40 details = next(list, WorkflowDetailsDad40.class);
        JsonObject d = item.getAsJsonObject("details");
        // Details arrive after the screen starts, so the test waits for the remarks before reading
        // the rest of the text.
        waitUntil("the details", () -> screenText(details).contains(d.get("remarks").getAsString()));
        String shown = screenText(details);
        assertTrue(shown, shown.contains(d.get("creditAccount").getAsString()));
        assertTrue(shown, shown.contains(item.get("actTransactionAmount").getAsString()));

        details.findViewById(R.id.approveBtn).performClick();
        waitUntil("the answer", () -> dialogText().contains("TR240001 has been approved."));
        assertEquals("approved", item("WF4001").get("status").getAsString());
        // A fresh Workflow loads the list again, so an approved item must no longer be among its
        // rows; row gives -1 for a missing name.
        Workflow again = Robolectric.buildActivity(Workflow.class).setup().get();
        assertEquals(-1, row(again.findViewById(R.id.activityListView), name));
    }

    @Test
    public void listMenuHoldKeepsTheItemAndRejectTakesItOff() {
        Workflow list = openFromDrawer(signIn());
        String held = item("WF4501").get("actFunctionName").getAsString();
        String rejected = item("WF4701").get("actFunctionName").getAsString();

        // decideFromMenu returns the list reopened after the answer, so list is reassigned. The
        // next lookup then reads rows loaded after the hold.
        list = decideFromMenu(list, held, R.string.wf_hold, "PO240006 is on hold.");
        // A held item stays pending, so its row is still listed, unlike the rejected one checked
        // below.
        assertTrue(row(list.findViewById(R.id.activityListView), held) >= 0);
        list = decideFromMenu(list, rejected, R.string.wf_reject, "SP240008 has been rejected.");
        assertEquals(-1, row(list.findViewById(R.id.activityListView), rejected));
        assertEquals("on hold", item("WF4501").get("status").getAsString());
        assertEquals("rejected", item("WF4701").get("status").getAsString());
    }

    @Test
    public void initiatorDeletesHisOwnItem() {
        // Signs in by hand as the client MAKER7, the initiator of WF4201 in this test, rather than
        // through signIn(). The password is read from that client's record in the server state.
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        type(login, R.id.userIDTxt, "MAKER7");
        type(login, R.id.passwordTxt, record("clients", "clientId", "MAKER7").get("password").getAsString());
        ((CheckBox) login.findViewById(R.id.termsConditionCheckBox)).setChecked(true);
        login.findViewById(R.id.loginBtn).performClick();
        Workflow list = openFromDrawer(home(login));
        String name = item("WF4201").get("actFunctionName").getAsString();
        ListView rows = list.findViewById(R.id.activityListView);
        int row = row(rows, name);
        rows.performItemClick(rows, row, row);
        WorkflowDetailsDad42 details = next(list, WorkflowDetailsDad42.class);
        // A hidden Approve button shows that the details screen is in the initiator's mode before
        // Delete is used.
        assertEquals(View.GONE, details.findViewById(R.id.approveBtn).getVisibility());

        details.findViewById(R.id.deleteBtn).performClick();
        // Delete asks for a note in a dialog. The text typed here must end up in the item's
        // "notes" field, as the last assertion checks.
        AlertDialog note = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) note.findViewById(R.id.noteEditText)).setText("Ordered twice");
        note.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the answer", () -> dialogText().contains("CB240003 has been deleted."));
        // Confirming the answer closes the details, and next then waits for the Workflow list they
        // open.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Workflow again = next(details, Workflow.class);
        assertEquals(-1, row(again.findViewById(R.id.activityListView), name));
        assertEquals("Ordered twice", item("WF4201").get("notes").getAsString());
    }

    /** Picks the action from the row's menu, confirms the answer and returns the list it reopens. */
    private static Workflow decideFromMenu(Workflow list, String name, int action, String answer) {
        ListView rows = list.findViewById(R.id.activityListView);
        int row = row(rows, name);
        // Opens the row menu by clicking the logo inside a freshly built view of that row, so the
        // click is handled for this row's position.
        rows.getAdapter().getView(row, null, rows).findViewById(R.id.actionbar_logo).performClick();
        // The dialog's items follow the workflow_menu array, so the action's label is looked up
        // there to get the index to click. A label missing from the array gives -1.
        String[] menu = list.getResources().getStringArray(R.array.workflow_menu);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog())
                .clickOnItem(java.util.Arrays.asList(menu).indexOf(list.getString(action)));
        waitUntil("the answer", () -> dialogText().contains(answer));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return next(list, Workflow.class);
    }

    /** The position of the row with this function name once the list has loaded, or -1. */
    private static int row(ListView rows, String name) {
        // Waits for the adapter, because the list fills only after loading. Each row view is then
        // built anew from the adapter and matched on its textV1 text, and the first match wins.
        waitUntil("the list", () -> rows.getAdapter() != null);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View v = rows.getAdapter().getView(i, null, rows);
            if (((TextView) v.findViewById(R.id.textV1)).getText().toString().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private static JsonObject item(String processId) {
        return record("workflow", "processID", processId);
    }

    private static JsonObject record(String list, String key, String value) {
        // The checked exception from the server lookup is wrapped, so callers need no throws
        // clause.
        try {
            return BankServer.startOnce().state().find(list, key, value);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks the drawer's authorized-transactions entry, as a user does, and starts the list it opens. */
    private static Workflow openFromDrawer(Activity host) {
        // Walks every child of every group and stops at the first entry whose class is Workflow.
        // The group is expanded before the click, because only then does the child have a flat
        // list position.
        ExpandableListView drawer = host.findViewById(R.id.drawList);
        ExpandableListAdapter menu = drawer.getExpandableListAdapter();
        for (int g = 0; g < menu.getGroupCount(); g++) {
            for (int c = 0; c < menu.getChildrenCount(g); c++) {
                if (((MbaMenu) menu.getChild(g, c)).getClassName() == Workflow.class) {
                    drawer.expandGroup(g);
                    int flat = drawer.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                    drawer.performItemClick(drawer, flat, menu.getChildId(g, c));
                    return next(host, Workflow.class);
                }
            }
        }
        // Reached only when no child of any group opens Workflow.
        throw new AssertionError("no drawer entry for Workflow");
    }
}
