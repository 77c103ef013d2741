/*
 * Signs in, opens the side drawer and reads the group names straight from the ExpandableListView's
 * adapter, whose groups are MbaMenu entries, then compares them in order with eight title strings.
 * clickChild then drives the drawer the way touches would: it finds the group and child indexes by
 * name, clicks the group row to expand it and then clicks the child row. A child the bank refuses
 * must show its refusal in a dialog and start nothing, while an allowed child must start
 * PersonalDetails.
 */
package com.solririx.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;

import com.solririx.mobile.adapters.MbaMenu;
import com.solririx.mobile.home.account.Account;
import com.solririx.mobile.home.clientprofile.PersonalDetails;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: the drawer lists the menu groups; a child opens its screen when the bank allows the function. */
@RunWith(RobolectricTestRunner.class)
public class DrawerMenuTest extends BankTestBase {

    @Test
    public void drawerOpensAllowedScreensAndShowsTheRefusalOfADeniedOne() {
        // signIn() comes from BankTestBase and hands back the Account screen reached after a good
        // sign-in.
        Account home = signIn();
        ((DrawerLayout) home.findViewById(R.id.drawer)).openDrawer(GravityCompat.START, false);
        assertTrue(screenText(home).contains(home.getString(R.string.Page_title_home)));
        // The adapter's groups and children are MbaMenu objects, which is why both this test and
        // clickChild cast them to read getMenuName().
        ExpandableListAdapter menu = ((ExpandableListView) home.findViewById(R.id.drawList)).getExpandableListAdapter();
        List<String> groups = new ArrayList<>();
        for (int g = 0; g < menu.getGroupCount(); g++) {
            groups.add(((MbaMenu) menu.getGroup(g)).getMenuName());
        }
        // The expected names are resolved with getString, so the comparison follows whatever
        // locale the screen uses rather than fixed English text.
        List<String> expected = new ArrayList<>();
        for (int name : new int[] {R.string.Page_title_home, R.string.Page_title_transfers,
                R.string.Page_title_transfer_request, R.string.Page_title_services, R.string.Page_title_my_profile,
                R.string.Page_title_payments, R.string.Page_title_authorized_transaction,
                R.string.Page_title_general_info}) {
            expected.add(home.getString(name));
        }
        // List equality checks every element in order, so a missing, extra or reordered group
        // fails the test.
        assertEquals(expected, groups);

        // DEMO1 may not use post-dated cheque books (deniedFunctions in stubs/bank-data.json).
        clickChild(home, R.string.Page_title_services, R.string.Page_title_post_date_chq_book);
        // The dialog text is also passed as the failure message, so a wrong refusal shows what was
        // actually displayed.
        assertTrue(dialogText(), dialogText().contains("This service is not allowed for your account."));
        assertNull(shadowOf(home).getNextStartedActivity());

        clickChild(home, R.string.Page_title_my_profile, R.string.Page_title_personal_details);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(PersonalDetails.class.getName(), opened.getComponent().getClassName());
    }

    /** Expands the group and clicks the child, as a finger on the drawer's rows does. */
    private static void clickChild(Activity a, int groupName, int childName) {
        // The group index is found by walking the adapter until a group's name equals the resolved
        // string. The child index is found the same way within that group.
        ExpandableListView list = a.findViewById(R.id.drawList);
        int group = 0;
        while (!((MbaMenu) list.getExpandableListAdapter().getGroup(group)).getMenuName().equals(a.getString(groupName))) {
            group++;
        }
        int child = 0;
        while (!((MbaMenu) list.getExpandableListAdapter().getChild(group, child)).getMenuName().equals(a.getString(childName))) {
            child++;
        }
        // Flat positions count every visible row, including the children of expanded groups. For
        // example, if group 0 is expanded with 3 children, group 1 sits at flat row 4.
        int groupRow = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
        // setSelection scrolls the group row into view, and screenText is called only for its side
        // effects before the row's view is fetched.
        list.setSelection(groupRow);
        screenText(a);
        // getChildAt indexes only the rows currently laid out, so the first visible position is
        // subtracted. For example, flat row 9 with first visible row 7 is child view 2.
        list.performItemClick(list.getChildAt(groupRow - list.getFirstVisiblePosition()), groupRow, list.getItemIdAtPosition(groupRow));
        screenText(a);
        // The child's flat row is computed only after the group click, because collapsed children
        // have no flat position and expanding a group shifts the rows below it.
        int row = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        View rowView = list.getChildAt(row - list.getFirstVisiblePosition());
        list.performItemClick(rowView, row, list.getItemIdAtPosition(row));
    }
}
