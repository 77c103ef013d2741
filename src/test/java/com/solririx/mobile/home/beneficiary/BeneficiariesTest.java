/*
 * Drives the beneficiary screens end to end against the bank server that BankTestBase starts,
 * signing in first and then working each screen as a user would. A test reaches a list either
 * through the type picker (openList) or by building Beneficiaries directly with a beneficiaryType
 * extra: "1" for inside the bank, "2" for international, "4" for local banks and "5" for bills.
 * Banks and Country run as separate activities, and the test passes their result back to the form
 * with receiveResult. Rows are found by their text: position renders each adapter row and searches
 * it, and click, rowView and chooseItem build on it.
 */
package com.solririx.mobile.home.beneficiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import bankstub.BankServer;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.solririx.mobile.BankTestBase;
import com.solririx.mobile.Login;
import com.solririx.mobile.R;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.database.ReadFromDB;
import com.solririx.mobile.home.account.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 18 to 20: beneficiaries, new beneficiaries inside the bank / local / international, bill beneficiaries. */
@RunWith(RobolectricTestRunner.class)
public class BeneficiariesTest extends BankTestBase {

    /** Job 18: the local list, deleting one (it leaves the list), then another's details. */
    @Test
    public void listDeleteAndDetails() {
        Beneficiaries list = openList(signIn(), "Local banks");
        // The rows come from a server answer, so the test polls until a known name appears; each
        // screenText call runs one frame, which lets the list bind its rows.
        waitUntil("the local beneficiaries", () -> screenText(list).contains("Hala Saleh"));
        assertTrue(screenText(list).contains("Rami Khalil"));

        ListView rows = list.findViewById(R.id.beneficiaryListView);
        // rowView asks the adapter for a new view of the matching row, and the click on that
        // view's radio button has to open the menu dialog that the next line reads.
        rowView(rows, "Hala Saleh").findViewById(R.id.refNumberRB).performClick();
        // The item is matched against the app's own delete string, so the test follows the app's
        // wording in any locale it runs in.
        chooseItem(ShadowAlertDialog.getLatestAlertDialog(), list.getString(R.string.delete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server's answer comes in a dialog, and dialogText reads the texts of the latest
        // dialog on each poll.
        waitUntil("the deletion", () -> dialogText().contains("Old landlord was deleted."));

        // A new Beneficiaries built with type "4" loads the local list from the server again, so a
        // missing row shows that the bank itself dropped the beneficiary, not only the old
        // adapter.
        Beneficiaries again = Robolectric.buildActivity(Beneficiaries.class,
                new Intent(list, Beneficiaries.class).putExtra("beneficiaryType", "4")).setup().get();
        waitUntil("the list again", () -> screenText(again).contains("Rami Khalil"));
        assertFalse(screenText(again).contains("Hala Saleh"));

        click(again.findViewById(R.id.beneficiaryListView), "Rami Khalil");
        // next fails the test unless the screen the list starts is BeneficiaryDetails.
        BeneficiaryDetails details = next(again, BeneficiaryDetails.class);
        String shown = screenText(details);
        assertTrue(shown, shown.contains("JO55NGTB0020000000000012345678"));
        assertTrue(shown, shown.contains("Northgate Bank"));
        assertTrue(shown, shown.contains("Individual"));
    }

    /** Job 19, inside the bank: added by account number, then offered by the list a transfer picks from. */
    @Test
    public void newBeneficiaryInsideTheBankByAccount() {
        Beneficiaries list = openList(signIn(), "Inside the bank");
        waitUntil("the list", () -> screenText(list).contains("Omar Nassar"));
        list.findViewById(R.id.add_benef_txt_view).performClick();
        NewBeneficiaryInsideTheBank form = next(list, NewBeneficiaryInsideTheBank.class);
        // The type section becomes visible only once the categories have loaded, so this wait
        // marks the form as ready.
        waitUntil("the categories", () -> form.findViewById(R.id.benefTypeLay).getVisibility() == View.VISIBLE);
        type(form, R.id.beneficiaryNickname, "Sami");
        type(form, R.id.beneficiaryName, "Sami Odeh");
        // setSelection only records the position, and the listener runs in a later layout pass.
        // The test waits until getBenCutCode has a value, which shows the form has taken the
        // category.
        choose(form, R.id.benCutSpinner, 1, () -> NewBeneficiaryInsideTheBank.getBenCutCode(form) != null);
        // Choosing by account number switches the form to the five account fields that the next
        // lines fill in.
        form.findViewById(R.id.AccountNumberRadioButton).performClick();
        type(form, R.id.branchCodeEditText, "2");
        type(form, R.id.custNumEditText, "100400");
        type(form, R.id.currCodeEditText, "1");
        type(form, R.id.LedCodeEditText, "10");
        type(form, R.id.subCodeEditText, "1");
        form.findViewById(R.id.addNewInsideTheBankBenef).performClick();

        NewBeneficiaryInsideTheBankSucc succ = next(form, NewBeneficiaryInsideTheBankSucc.class);
        String shown = screenText(succ);
        assertTrue(shown, shown.contains("The beneficiary Sami was added."));
        // The success screen pads each part to a fixed width and joins the parts with slashes:
        // branch 2 becomes 0002, customer 100400 becomes 0100400, currency 1 becomes 001, ledger
        // 10 becomes 0010 and sub 1 becomes 001.
        assertTrue(shown, shown.contains("0002/0100400/001/0010/001"));
        assertTrue(shown, shown.contains("Individual"));

        // TransferInsideTheBank picks its beneficiary from this list
        Beneficiaries picker = Robolectric.buildActivity(Beneficiaries.class, new Intent(succ, Beneficiaries.class)
                .putExtra("beneficiaryType", "1").putExtra("ChoseBeneficiary", true)).setup().get();
        // With ChoseBeneficiary set, the list acts as a picker. Tapping a row is expected to end
        // the screen with RESULT_OK instead of opening the details.
        waitUntil("the new beneficiary", () -> screenText(picker).contains("Sami Odeh"));
        click(picker.findViewById(R.id.beneficiaryListView), "Sami Odeh");
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        BeneficiaryDT picked = (BeneficiaryDT) shadowOf(picker).getResultIntent().getSerializableExtra("DT");
        // The picked account is the same five padded parts joined without slashes: 0002 + 0100400
        // + 001 + 0010 + 001 gives 000201004000010010001, which is 21 digits.
        assertEquals("000201004000010010001", picked.getBeneficiaryAccount());
    }

    /** An IBAN that is no account of the bank is refused with the server's reason, and the form stays. */
    @Test
    public void unknownIbanInsideTheBankIsRefused() {
        // Signing in gives the app a session. The form is then built directly with type "1"
        // instead of being reached through the list.
        signIn();
        NewBeneficiaryInsideTheBank form = Robolectric.buildActivity(NewBeneficiaryInsideTheBank.class,
                new Intent().putExtra("beneficiaryType", "1")).setup().get();
        waitUntil("the categories", () -> form.findViewById(R.id.benefTypeLay).getVisibility() == View.VISIBLE);
        type(form, R.id.beneficiaryNickname, "Nobody");
        type(form, R.id.beneficiaryName, "No Body");
        choose(form, R.id.benCutSpinner, 2, () -> NewBeneficiaryInsideTheBank.getBenCutCode(form) != null);
        form.findViewById(R.id.IBANnumberRadioButton).performClick();
        // This IBAN matches no account of the bank, so the server is expected to refuse it.
        type(form, R.id.IBANNumText, "JO00SOLR0010000000000999999999");
        form.findViewById(R.id.addNewInsideTheBankBenef).performClick();
        waitUntil("the refusal", () -> dialogText().contains("No account of the bank has the IBAN"));
        // The same reason is also written into the form's error line, not only into the dialog.
        assertEquals("No account of the bank has the IBAN JO00SOLR0010000000000999999999.",
                ((TextView) form.findViewById(R.id.errorMessagesTxt)).getText().toString());
        // No screen was started, so the user stays on the form and can correct it.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** Job 19, local: the bank and its branch from the Banks picker. */
    @Test
    public void newLocalBeneficiary() {
        Beneficiaries list = openList(signIn(), "Local banks");
        waitUntil("the list", () -> screenText(list).contains("Rami Khalil"));
        list.findViewById(R.id.add_benef_txt_view).performClick();
        NewBeneficiaryLocal form = next(list, NewBeneficiaryLocal.class);
        waitUntil("the categories", () -> ((Spinner) form.findViewById(R.id.benCutSpinner)).getAdapter() != null);
        // Position 2 of the category spinner is the category that the success screen shows as
        // Company. The wait ends once the form's beneficiaryCategory field has been set.
        choose(form, R.id.benCutSpinner, 2, () -> form.beneficiaryCategory != null);

        form.findViewById(R.id.benefBankLay).performClick();
        Banks banks = next(form, Banks.class);
        waitUntil("the local banks", () -> screenText(banks).contains("Cedar Development Bank"));
        click(banks.findViewById(R.id.listView), "Cedar Development Bank");
        // Tapping a bank makes the picker load that bank's branches and then finish. isFinishing
        // marks the moment its result is ready.
        waitUntil("the bank's branches", banks::isFinishing);
        // The test passes the picker's intent, result code and data to the form itself, so the
        // form's result handler runs just as it would after a real return.
        shadowOf(form).receiveResult(banks.getIntent(), shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        // The branch spinner is filled from the picked bank's branches. The test waits until the
        // form holds the SWIFT code of the branch at position 2.
        choose(form, R.id.swiftBraSpinner, 2, () -> "CDBKJOA1IRB".equals(form.swiftCode));

        type(form, R.id.beneficiaryNickname, "Tariq");
        type(form, R.id.beneficiaryName, "Tariq Mansour");
        type(form, R.id.benefAccountIBAN, "JO31CDBK0030000000000011223344");
        // The local form's submit button uses this id as it stands.
        form.findViewById(R.id.addNewEnternationalBenef).performClick();

        NewBeneficiaryLocalSucc succ = next(form, NewBeneficiaryLocalSucc.class);
        String shown = screenText(succ);
        assertTrue(shown, shown.contains("The beneficiary Tariq was added."));
        assertTrue(shown, shown.contains("Cedar Development Bank"));
        assertTrue(shown, shown.contains("Company"));
        // Back on the success screen starts a new Beneficiaries, which should list the new
        // beneficiary together with its IBAN.
        succ.findViewById(R.id.backLocalBenef).performClick();
        Beneficiaries after = next(succ, Beneficiaries.class);
        waitUntil("the new beneficiary", () -> screenText(after).contains("Tariq Mansour"));
        assertTrue(screenText(after).contains("JO31CDBK0030000000000011223344"));
    }

    /** Job 19, international: the country from the Country picker, the bank and SWIFT code from the Banks picker. */
    @Test
    public void newInternationalBeneficiary() {
        Account home = signIn();
        // Waits until the home screen has stored text table 1255 in the local database, so the
        // rest of the test runs with that table present.
        waitUntil("the text tables stored by the home screen", () -> !ReadFromDB.getTextTabList("1255").isEmpty());
        Beneficiaries list = openList(home, "International");
        waitUntil("the list", () -> screenText(list).contains("Maya Haddad"));
        list.findViewById(R.id.add_benef_txt_view).performClick();
        NewBeneficiaryInternational form = next(list, NewBeneficiaryInternational.class);
        waitUntil("the categories", () -> ((Spinner) form.findViewById(R.id.benCutSpinner)).getAdapter() != null);
        // The category has been taken once the form shows its text, Company.
        choose(form, R.id.benCutSpinner, 2, () -> screenText(form).contains("Company"));

        form.findViewById(R.id.ContryLay).performClick();
        Country country = next(form, Country.class);
        waitUntil("the countries", () -> screenText(country).contains("United States"));
        click(country.findViewById(R.id.countryListView), "United States");
        // As with Banks, the test passes the Country picker's result to the form itself.
        shadowOf(form).receiveResult(country.getIntent(), shadowOf(country).getResultCode(), shadowOf(country).getResultIntent());

        form.findViewById(R.id.existingBankRadioButton).performClick();
        // Once the existing-bank option is chosen, the bank name row opens Banks, which should
        // offer the banks of the country picked above.
        form.findViewById(R.id.existBankNameLay).performClick();
        Banks banks = next(form, Banks.class);
        waitUntil("the banks of the country", () -> screenText(banks).contains("Harbor Trust Bank"));
        click(banks.findViewById(R.id.listView), "Harbor Trust Bank");
        waitUntil("the bank's branches", banks::isFinishing);
        shadowOf(form).receiveResult(banks.getIntent(), shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        // The first branch is a branch like the others.
        choose(form, R.id.branchSpinner, 0,
                () -> "HTRBUS33".equals(((TextView) form.findViewById(R.id.swiftCode)).getText().toString()));
        // Moving from the first branch to the second has to replace the SWIFT code shown. The
        // success screen is then expected to carry the second code.
        choose(form, R.id.branchSpinner, 1,
                () -> "HTRBUS44".equals(((TextView) form.findViewById(R.id.swiftCode)).getText().toString()));

        type(form, R.id.beneficiaryNickname, "Dana US");
        type(form, R.id.beneficiaryName, "Dana Wells");
        // An international beneficiary may have a plain account number in this field instead of an
        // IBAN.
        type(form, R.id.benefAccountIBAN, "000123456789");
        type(form, R.id.bankAddress, "5 Elm Street, Chicago");
        form.findViewById(R.id.addNewEnternationalBenef).performClick();

        NewBeneficiaryInternationalSucc succ = next(form, NewBeneficiaryInternationalSucc.class);
        String shown = screenText(succ);
        assertTrue(shown, shown.contains("The beneficiary Dana US was added."));
        assertTrue(shown, shown.contains("United States"));
        assertTrue(shown, shown.contains("Harbor Trust Bank"));
        assertTrue(shown, shown.contains("HTRBUS44"));

        // Type "2" reopens the international list from the server, and its details must show the
        // country and the bank address entered above.
        Beneficiaries after = Robolectric.buildActivity(Beneficiaries.class,
                new Intent(succ, Beneficiaries.class).putExtra("beneficiaryType", "2")).setup().get();
        waitUntil("the new beneficiary", () -> screenText(after).contains("Dana Wells"));
        click(after.findViewById(R.id.beneficiaryListView), "Dana Wells");
        String details = screenText(next(after, BeneficiaryDetails.class));
        assertTrue(details, details.contains("United States"));
        assertTrue(details, details.contains("5 Elm Street, Chicago"));
    }

    /** Job 20: a new bill beneficiary, then its details from the bill list. */
    @Test
    public void newBillBeneficiaryAndItsDetails() {
        Beneficiaries list = openList(signIn(), "Bill payments");
        waitUntil("the bill list", () -> screenText(list).contains("Home water"));
        list.findViewById(R.id.add_benef_txt_view).performClick();
        NewBillsPayment form = next(list, NewBillsPayment.class);
        waitUntil("the companies", () -> ((Spinner) form.findViewById(R.id.companyList)).getAdapter() != null);
        // Position 3 of the company spinner is expected to be the telecom company, and the wait
        // ends once the form shows its name.
        choose(form, R.id.companyList, 3, () -> screenText(form).contains("Skyline Telecom"));
        type(form, R.id.billReferenceNumber, "7700123");
        type(form, R.id.beneficiaryNickname, "Mobile line");
        form.findViewById(R.id.addNewBillsPayment).performClick();

        NewBillsPaymentSuccess succ = next(form, NewBillsPaymentSuccess.class);
        String shown = screenText(succ);
        // The success message quotes the bill reference number, not the nickname.
        assertTrue(shown, shown.contains("The bill 7700123 was added to your bill beneficiaries."));
        assertTrue(shown, shown.contains("Skyline Telecom"));
        assertTrue(shown, shown.contains("Bill number"));
        succ.findViewById(R.id.back).performClick();

        Beneficiaries after = next(succ, Beneficiaries.class);
        waitUntil("the new bill beneficiary", () -> screenText(after).contains("Mobile line"));
        click(after.findViewById(R.id.beneficiaryListView), "Mobile line");
        // A row on the bill list opens BillsPaymentDetails, not BeneficiaryDetails.
        String details = screenText(next(after, BillsPaymentDetails.class));
        assertTrue(details, details.contains("Skyline Telecom"));
        assertTrue(details, details.contains("7700123"));
    }

    /** A bill beneficiary needs a company: left on the hint, the form says so and sends nothing. */
    @Test
    public void billBeneficiaryWithoutCompanyAsksForIt() {
        signIn();
        NewBillsPayment form = Robolectric.buildActivity(NewBillsPayment.class,
                new Intent().putExtra("beneficiaryType", "5")).setup().get();
        waitUntil("the companies", () -> ((Spinner) form.findViewById(R.id.companyList)).getAdapter() != null);
        // One frame lays the spinner out on its first position, the hint, and the test never
        // changes the selection.
        screenText(form);
        type(form, R.id.beneficiaryNickname, "Office power");
        type(form, R.id.billReferenceNumber, "5500");
        form.findViewById(R.id.addNewBillsPayment).performClick();
        // The check against the hint happens on the click itself, so the error text can be read at
        // once without waiting.
        assertEquals(form.getString(R.string.companyMandatory),
                ((TextView) form.findViewById(R.id.errorMessagesTxt)).getText().toString());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** After the bank has ended the session the bill list comes without one: the screen hands over to Login, no crash. */
    @Test
    public void billBeneficiariesAfterTheBankEndedTheSessionGoToLogin() {
        Account home = signIn();
        // Ends the session on the bank's side only, through the app's own SOAP call. The next list
        // request therefore travels without a valid session.
        new SoapConnections(home).logoutFromMobile(new RequestCommonDT(), "clientAuthority/logoutFromMobile");
        Beneficiaries bills = Robolectric.buildActivity(Beneficiaries.class,
                new Intent(home, Beneficiaries.class).putExtra("beneficiaryType", "5")).setup().get();
        // The bills list is expected to answer the missing session by starting Login.
        next(bills, Login.class);
        // Even so, the list still sets its adapter, and the screen finishes instead of crashing.
        waitUntil("the list", () -> ((ListView) bills.findViewById(R.id.beneficiaryListView)).getAdapter() != null);
        assertTrue(bills.isFinishing());
    }

    /** A client with no beneficiaries of the type gets an empty list, and Edit there only switches to Done. */
    @Test
    public void editOnAnEmptyList() throws Exception {
        // Signs in as another client, one with no local beneficiaries. startOnce is called again
        // only for its return value, the running server, and the client's password is read from
        // that server's clients records.
        Account home = signIn(Robolectric.buildActivity(Login.class).setup().get(), "PROF5",
                BankServer.startOnce().state().find("clients", "clientId", "PROF5").get("password").getAsString());
        Beneficiaries list = openList(home, "Local banks");
        // An empty list offers no row to wait for, so the test waits for the latest dialog, the
        // one shown while loading, to close.
        waitUntil("the empty list", () -> !ShadowDialog.getLatestDialog().isShowing());
        list.findViewById(R.id.edit_benef_txt_view).performClick();
        // With no rows, Edit only changes its own label to Done.
        assertEquals(list.getString(R.string.done), ((TextView) list.findViewById(R.id.edit_benef_txt_view)).getText().toString());
    }

    /** Opens the beneficiary types as the drawer does and picks one by its name. */
    private static Beneficiaries openList(Account home, String typeName) {
        BeneficiaryType types = Robolectric.buildActivity(BeneficiaryType.class,
                new Intent(home, BeneficiaryType.class)).setup().get();
        // The type names come from a load, so the test waits for the wanted name before it clicks.
        waitUntil("the beneficiary types", () -> screenText(types).contains(typeName));
        click(types.findViewById(R.id.beneficiaryTypeListView), typeName);
        return next(types, Beneficiaries.class);
    }

    /** The position of the first row of a list whose texts contain the given text. */
    private static int position(ListView list, String text) {
        // Each row is rendered fresh with getView(i, null, list), so rows scrolled off screen
        // count as well. Position returns the first row whose texts contain the given text and
        // fails the test if none does.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    private static View rowView(ListView list, String text) {
        return list.getAdapter().getView(position(list, text), null, list);
    }

    private static void click(ListView list, String text) {
        int i = position(list, text);
        // The position is passed as both the position and the id of the item click.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    /** Picks a spinner position and lets the layout pass report it, until the screen has taken it. */
    private static void choose(Activity a, int spinner, int position, java.util.function.BooleanSupplier taken) {
        ((Spinner) a.findViewById(spinner)).setSelection(position);
        // The selection listener runs in a layout pass, and waitUntil moves the clock a frame at a
        // time until the given condition shows that the screen has taken the choice.
        waitUntil("spinner position " + position, taken);
    }

    private static void chooseItem(AlertDialog menu, String item) {
        ListView items = menu.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Items are compared by the exact String.valueOf of each adapter item, so a partial
            // match does not count.
            if (item.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
                return;
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    /**
     * Unlike BankTestBase's texts, which is private there, this version does not skip views that
     * are not VISIBLE. Hidden texts in a row therefore also count toward a match.
     */
    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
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
