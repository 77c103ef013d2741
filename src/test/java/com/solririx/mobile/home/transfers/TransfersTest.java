/*
 * Exercises the transfer screens on Robolectric against a bank server whose state is read
 * directly. Each test signs in, fills a form, moves to the confirmation screen with next, types
 * the transfer password and checks both the success screen and the balances or record counts in
 * the server state. The helpers below stand in for the user on screens the forms open for a
 * result. pick runs a real picker activity and hands its result back, while pickBeneficiary builds
 * the result from the server's beneficiary list. balance, count and state read the server lists
 * while holding the state object's lock.
 */
package com.solririx.mobile.home.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solririx.mobile.BankTestBase;
import com.solririx.mobile.R;
import com.solririx.mobile.database.ReadFromDB;
import com.solririx.mobile.home.account.Account;
import com.solririx.mobile.home.beneficiary.BeneficiaryType;
import com.solririx.mobile.home.sybill.qr.QRScanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import bankstub.BankServer;
import bankstub.BankState;

/** Jobs 12 to 17 (TransferNigeria; NigeriaTransfer in its own package): the transfer screens of com.solririx.mobile.home.transfers, against the bank-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TransfersTest extends BankTestBase {

    /**
     * The debit account in most tests; SAVINGS is the second account of the same client.
     */
    static final String CURRENT = "0100200001";
    static final String SAVINGS = "0100200002";

    @Test
    public void betweenMyAccountsMovesBothBalancesAndHomeShowsThem() throws Exception {
        Account home = signIn();
        BigDecimal current = balance(CURRENT), savings = balance(SAVINGS), records = count("transactions");
        // The credit to savings is read from the confirmation's target amount rather than assumed
        // to be 100, and the debit amount there is formatted with three decimals.
        TransferBetweenMyAccountConf conf = betweenMyAccountsConf(home, "100");
        String target = text(conf, R.id.targetAmountTView);
        assertEquals("100.000", text(conf, R.id.amountTView));

        type(conf, R.id.traPassET, "2468");
        conf.findViewById(R.id.TransBettMyAccSucc).performClick();
        TransferBetweenMyAccountSucc succ = next(conf, TransferBetweenMyAccountSucc.class);

        assertTrue(screenText(succ), screenText(succ).contains("completed successfully"));
        assertEquals(current.subtract(new BigDecimal("100")), balance(CURRENT));
        assertEquals(savings.add(new BigDecimal(target)), balance(SAVINGS));
        // Two new transaction records are expected for this one transfer; count returns a
        // BigDecimal so the comparison uses add.
        assertEquals(records.add(BigDecimal.valueOf(2)), count("transactions"));
        Account again = Robolectric.buildActivity(Account.class).setup().get();
        String shown = balance(CURRENT).toPlainString();
        // Grouping commas are stripped before matching, so a displayed "1,900.000" matches the
        // plain string "1900.000" that toPlainString gives.
        waitUntil("the new balance on the home screen", () -> screenText(again).replace(",", "").contains(shown));
        ((androidx.recyclerview.widget.RecyclerView) again.findViewById(R.id.accountListView)).getChildAt(0).performClick();
        com.solririx.mobile.home.account.AccountDetails details = next(again, com.solririx.mobile.home.account.AccountDetails.class);
        waitUntil("the last transactions", () -> details.findViewById(R.id.accountDetailsListView) != null);
        ListView last = details.findViewById(R.id.accountDetailsListView);
        // The first row of the last-transactions list must carry the localized debit label
        // followed by ": 100.000". The row is built fresh from the adapter and flattened to text
        // with texts.
        assertTrue(texts(last.getAdapter().getView(0, null, last)).contains(details.getString(R.string.debit) + ": 100.000"));
    }

    @Test
    public void wrongTransferPasswordIsRefusedWithTheServersMessage() throws Exception {
        Account home = signIn();
        TransferBetweenMyAccountConf conf = betweenMyAccountsConf(home, "10");
        // Captured after the confirmation screen opens, so the check covers only the effect of the
        // refused submit.
        BigDecimal current = balance(CURRENT);

        type(conf, R.id.traPassET, "1111");
        conf.findViewById(R.id.TransBettMyAccSucc).performClick();
        waitUntil("the refusal", () -> dialogText().contains("The transfer password is wrong."));

        assertEquals("The transfer password is wrong.", text(conf, R.id.errorMessagesTxt));
        assertNull(shadowOf(conf).getNextStartedActivity());
        assertEquals(current, balance(CURRENT));
        // The submit button stays visible after the refusal, so the user can try another password.
        assertEquals(View.VISIBLE, conf.findViewById(R.id.TransBettMyAccSucc).getVisibility());
    }

    @Test
    public void missingAmountOrTooLargeAmountIsNotSent() throws Exception {
        Account home = signIn();
        TransferBetweenMyAccount form = Robolectric.buildActivity(TransferBetweenMyAccount.class,
                new Intent(home, TransferBetweenMyAccount.class)).setup().get();
        pick(form, form.findViewById(R.id.fromAccountLay), CURRENT);
        pick(form, form.findViewById(R.id.toAccountLay), SAVINGS);
        form.findViewById(R.id.traBetMyAccountConf).performClick();
        // With no amount the form refuses locally with the mandatory message, before anything is
        // sent.
        assertEquals(form.getString(R.string.transferAmountMandatory), text(form, R.id.errorMessagesTxt));

        // One more than the whole balance; for a balance of 900.000 this types "901.000". The
        // refusal text is awaited rather than read at once.
        type(form, R.id.amountTView, balance(CURRENT).add(BigDecimal.ONE).toPlainString());
        form.findViewById(R.id.traBetMyAccountConf).performClick();
        waitUntil("the refusal", () -> text(form, R.id.errorMessagesTxt).contains("is not enough"));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void insideTheBankToAScannedAccountMovesBothBalances() throws Exception {
        // The user switches Login to Arabic; the bank's dates keep Western digits.
        com.solririx.mobile.Login login = Robolectric.buildActivity(com.solririx.mobile.Login.class).setup().get();
        // localBtn switches Login's language before signing in.
        login.findViewById(R.id.localBtn).performClick();
        Account home = signIn(login);
        BigDecimal mine = balance(CURRENT), theirs = balance("0100300001");
        TransferInsideTheBank form = Robolectric.buildActivity(TransferInsideTheBank.class,
                new Intent(home, TransferInsideTheBank.class)).setup().get();
        waitUntil("the bank's settings", () -> form.findViewById(R.id.currencyLL).getVisibility() == View.VISIBLE);
        pick(form, form.findViewById(R.id.fromAccountLay), CURRENT);

        form.findViewById(R.id.QRScanBtn).performClick();
        // The first click only asks for the camera permission. The two following calls drain
        // whatever that click started, so the scan request read after the grant is the one the
        // permission result starts.
        assertEquals(Manifest.permission.CAMERA, shadowOf(form).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).getNextStartedActivity();
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Request code 1 is passed as the grant answer; the form's handler then starts the scanner
        // for a result.
        form.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult scan = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).getNextStartedActivity();
        QRScanner scanner = Robolectric.buildActivity(QRScanner.class, scan.intent).setup().get();
        ShadowActivity.IntentForResult camera = shadowOf(scanner).getNextStartedActivityForResult();
        shadowOf(scanner).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The scanner's camera request is answered with a bitmap under the "data" extra, which is
        // where an image-capture thumbnail is returned. The scanner must then finish, and its
        // result code and intent are passed back to the form.
        shadowOf(scanner).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", qrPicture("###IBTF$$$$_____Omar Nassar_____0100300001_____1_____JOD")));
        assertTrue(scanner.isFinishing());
        shadowOf(form).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        waitUntil("the scanned beneficiary", () -> text(form, R.id.beneficiaryNameTextView).equals("Omar Nassar"));

        android.widget.Spinner category = form.findViewById(R.id.benCutSpinner);
        // The category spinner is filled asynchronously; the test waits for more than one entry
        // and then chooses position 1.
        waitUntil("the beneficiary categories", () -> category.getAdapter() != null && category.getAdapter().getCount() > 1);
        category.setSelection(1);
        waitUntil("the category", () -> category.getSelectedItemPosition() == 1);
        type(form, R.id.amountTView, "50");
        type(form, R.id.remarkTxt, "Rent");
        form.findViewById(R.id.transferInsideTheBankConf).performClick();
        TransferInsideTheBankConf conf = next(form, TransferInsideTheBankConf.class);
        assertEquals("0100300001", text(conf, R.id.benefAccountIBAN));
        type(conf, R.id.traPassET, "2468");
        conf.findViewById(R.id.insideBankTransferSucc).performClick();
        TransferInsideTheBankSuccess succ = next(conf, TransferInsideTheBankSuccess.class);

        assertTrue(text(succ, R.id.TraSeqTV).startsWith("999"));
        // DateTimeFormatter uses standard Western digits unless told otherwise, so the expected
        // date keeps them while the app runs in the language chosen at login.
        assertEquals(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")), text(succ, R.id.traDateTV));
        assertEquals("50.000", text(succ, R.id.amountTView));
        assertEquals(mine.subtract(new BigDecimal("50")), balance(CURRENT));
        assertEquals(theirs.add(new BigDecimal("50")), balance("0100300001"));
    }

    @Test
    public void localTransferPaysAmountAndFeesFromTheAccount() throws Exception {
        Account home = signIn();
        // The local form needs the text tables loaded at sign-in; the wait makes sure the list for
        // "120" is non-empty before the form opens.
        waitUntil("the text tables", () -> ReadFromDB.getTextTabList("120").size() > 0);
        BigDecimal before = balance(CURRENT), records = count("transactions");
        TransferLocal form = Robolectric.buildActivity(TransferLocal.class, new Intent(home, TransferLocal.class)).setup().get();
        waitUntil("the currencies", () -> ((Spinner) form.findViewById(R.id.currencyList)).getCount() > 0);
        pick(form, form.findViewById(R.id.fromAccountLay), CURRENT);
        pickBeneficiary(form, form.findViewById(R.id.beneficiaryLay), "Rami Khalil");
        type(form, R.id.amountTView, "200");
        select(form, R.id.chargeTypeList, "All charges on me");
        pick(form, form.findViewById(R.id.transferPurposeLay), "Salary");
        type(form, R.id.paymentDetailsTxt, "Invoice 17");
        form.findViewById(R.id.localTransferConf).performClick();
        TransferLocalConf conf = next(form, TransferLocalConf.class);
        // The total debited, charges included, is read from the confirmation screen. The balance
        // must then drop by exactly that figure, for example by 202.000 if the screen shows
        // 202.000 for a 200 transfer.
        String total = text(conf, R.id.totalDebitedChargesTV);
        assertEquals("200.000", text(conf, R.id.equivalentAmountTV));

        type(conf, R.id.traPassET, "2468");
        conf.findViewById(R.id.localTransferSucc).performClick();
        TransferLocalSuccess succ = next(conf, TransferLocalSuccess.class);

        assertTrue(text(succ, R.id.referanceNumberTV).startsWith("999"));
        assertEquals("Salary", text(succ, R.id.transferPurposeTView));
        assertEquals(before.subtract(new BigDecimal(total)), balance(CURRENT));
        assertEquals(records.add(BigDecimal.valueOf(2)), count("transactions"));
    }

    @Test
    public void localTransferWithoutChargeTypeOrPurposeIsNotSent() throws Exception {
        Account home = signIn();
        waitUntil("the text tables", () -> ReadFromDB.getTextTabList("120").size() > 0);
        TransferLocal form = Robolectric.buildActivity(TransferLocal.class, new Intent(home, TransferLocal.class)).setup().get();
        pick(form, form.findViewById(R.id.fromAccountLay), CURRENT);
        pickBeneficiary(form, form.findViewById(R.id.beneficiaryLay), "Rami Khalil");
        type(form, R.id.amountTView, "20");
        screenText(form);
        form.findViewById(R.id.localTransferConf).performClick();
        // Validation checks the charge type first; only once a charge type is chosen does the
        // missing purpose produce its own message.
        assertEquals(form.getString(R.string.chargeTypeMandatory), text(form, R.id.errorMessagesTxt));

        select(form, R.id.chargeTypeList, "Shared charges");
        form.findViewById(R.id.localTransferConf).performClick();
        assertEquals(form.getString(R.string.transferPurposeMandatory), text(form, R.id.errorMessagesTxt));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void internationalTransferInEurosPaysFromTheDollarAccount() throws Exception {
        Account home = signIn();
        waitUntil("the text tables", () -> ReadFromDB.getTextTabList("120").size() > 0);
        BigDecimal before = balance(SAVINGS);
        TransferInternational form = Robolectric.buildActivity(TransferInternational.class,
                new Intent(home, TransferInternational.class)).setup().get();
        waitUntil("the currencies", () -> ((Spinner) form.findViewById(R.id.currencyList)).getCount() > 0);
        pick(form, form.findViewById(R.id.fromAccountLay), SAVINGS);
        pickBeneficiary(form, form.findViewById(R.id.beneficiaryLay), "Maya Haddad");
        type(form, R.id.amountTView, "100");
        select(form, R.id.currencyList, "EUR");
        select(form, R.id.chargeTypeList, "Shared charges");
        pick(form, form.findViewById(R.id.transferPurposeLay), "Goods and services");
        form.findViewById(R.id.internationalTransferConf).performClick();
        TransferInternationalConf conf = next(form, TransferInternationalConf.class);
        // The transfer is in euros while the total debited is shown in USD, the currency the
        // savings balance is charged in.
        assertEquals("EUR", text(conf, R.id.currencyTView));
        assertEquals("USD", text(conf, R.id.totalDebitedChargesCurr));
        String total = text(conf, R.id.totalDebitedChargesTV);

        type(conf, R.id.traPassET, "2468");
        conf.findViewById(R.id.internationalTransferSucc).performClick();
        TransferInternationalSuccess succ = next(conf, TransferInternationalSuccess.class);

        assertTrue(text(succ, R.id.referanceNumberTV).startsWith("999"));
        assertEquals("Maya Haddad", text(succ, R.id.benefName));
        assertEquals(before.subtract(new BigDecimal(total)), balance(SAVINGS));
    }

    @Test
    public void nigeriaLocalTransferGoesThroughTheLocalConfirmation() throws Exception {
        Account home = signIn();
        BigDecimal before = balance(CURRENT);
        TransferNigeria form = Robolectric.buildActivity(TransferNigeria.class, new Intent(home, TransferNigeria.class)).setup().get();
        waitUntil("the currencies", () -> ((Spinner) form.findViewById(R.id.currencyList)).getCount() > 0);
        // This form names its account picker accountLay rather than fromAccountLay, and it
        // confirms through the same TransferLocalConf screen as the local transfer.
        pick(form, form.findViewById(R.id.accountLay), CURRENT);
        pickBeneficiary(form, form.findViewById(R.id.beneficiaryLay), "Chidi Okafor");
        type(form, R.id.amountTView, "30");
        form.findViewById(R.id.localTransferConf).performClick();
        TransferLocalConf conf = next(form, TransferLocalConf.class);
        String total = text(conf, R.id.totalDebitedChargesTV);

        type(conf, R.id.traPassET, "2468");
        conf.findViewById(R.id.localTransferSucc).performClick();
        TransferLocalSuccess succ = next(conf, TransferLocalSuccess.class);

        assertTrue(text(succ, R.id.referanceNumberTV).startsWith("999"));
        assertEquals(before.subtract(new BigDecimal(total)), balance(CURRENT));
    }

    @Test
    public void hubOpensEachTransferScreen() {
        Account home = signIn();
        // tiles and screens are matched by index, so both arrays must keep the same length and
        // order.
        int[] tiles = {R.id.trans_between_my_account_lay, R.id.trans_inside_the_bank_lay, R.id.local_trans_btn_lay,
                R.id.international_trans_lay, R.id.beneficiares_lay};
        Class<?>[] screens = {TransferBetweenMyAccount.class, TransferInsideTheBank.class, TransferLocal.class,
                TransferInternational.class, BeneficiaryType.class};
        for (int i = 0; i < tiles.length; i++) {
            // A new hub is built on every pass because each tile click finishes the hub, as the
            // last assertion checks.
            Transfers hub = Robolectric.buildActivity(Transfers.class, new Intent(home, Transfers.class)).setup().get();
            hub.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
            assertTrue(hub.isFinishing());
        }
    }

    @Test
    public void quickDepositSendsThePickedAccountAndTypedAmount() throws Exception {
        Account home = signIn();
        BigDecimal requests = count("chequeDeposits");
        QuickDeposit form = Robolectric.buildActivity(QuickDeposit.class, new Intent(home, QuickDeposit.class)).setup().get();
        form.findViewById(R.id.transferInsideTheBankConf).performClick();
        // Validation order on submit: the deposit account first, then the front picture of the
        // cheque.
        assertEquals(form.getString(R.string.depositToMandatory), text(form, R.id.errorMessagesTxt));
        pick(form, form.findViewById(R.id.accountLay), CURRENT);
        type(form, R.id.amountTView, "245.5");
        form.findViewById(R.id.transferInsideTheBankConf).performClick();
        assertEquals(form.getString(R.string.frontOfCheckMandatory), text(form, R.id.errorMessagesTxt));
        // Any bitmap serves as the picture; photograph answers each camera request the click
        // opens.
        photograph(form, R.id.frontOfCheckCamera);
        photograph(form, R.id.backOfCheckCamera);

        form.findViewById(R.id.transferInsideTheBankConf).performClick();
        // A valid submit shows a progress dialog, and the test waits until it is hidden before
        // reading the server.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        waitUntil("the answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(requests.add(BigDecimal.ONE), count("chequeDeposits"));
        synchronized (state()) {
            // The new request is appended to the list, so with 3 requests before it sits at index
            // 3. The amount is stored exactly as typed, "245.5", with no added decimals.
            JsonObject deposit = state().list("chequeDeposits").get(requests.intValue()).getAsJsonObject();
            assertEquals(CURRENT, deposit.get("accountNumber").getAsString());
            assertEquals("245.5", deposit.get("amount").getAsString());
        }
    }

    @Test
    public void facebookPaymentShowsTheFormAfterTheLoginPage() {
        Account home = signIn();
        FacebookPayment page = Robolectric.buildActivity(FacebookPayment.class, new Intent(home, FacebookPayment.class)).setup().get();
        page.findViewById(R.id.imageView9).performClick();
        WebView web = page.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, page.findViewById(R.id.webContainer).getVisibility());
        // The image click shows the web container and loads the login URL.
        assertEquals("https://m.facebook.com/login/", shadowOf(web).getLastLoadedUrl());

        // The page-finished callback is called by hand with another URL, which must swap the web
        // container for the form.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://m.facebook.com/home.php");
        assertEquals(View.VISIBLE, page.findViewById(R.id.formContainer).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.webContainer).getVisibility());
    }

    /** Answers the camera the click opens with a picture. */
    private static void photograph(Activity a, int trigger) throws Exception {
        a.findViewById(trigger).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        // Drains the same start from the plain queue, since Robolectric records a start for result
        // there as well; later checks that nothing started then see only new starts.
        shadowOf(a).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", qrPicture("cheque")));
    }

    /** Fills the form as the drawer opens it (debit current, credit savings) and confirms it. */
    private static TransferBetweenMyAccountConf betweenMyAccountsConf(Account home, String amount) throws Exception {
        TransferBetweenMyAccount form = Robolectric.buildActivity(TransferBetweenMyAccount.class,
                new Intent(home, TransferBetweenMyAccount.class)).setup().get();
        pick(form, form.findViewById(R.id.fromAccountLay), CURRENT);
        pick(form, form.findViewById(R.id.toAccountLay), SAVINGS);
        type(form, R.id.amountTView, amount);
        type(form, R.id.remarkTxt, "Savings");
        form.findViewById(R.id.traBetMyAccountConf).performClick();
        return next(form, TransferBetweenMyAccountConf.class);
    }

    // ------------------------------------------------------------------ helpers

    /** A camera picture of the QR code holding text. */
    static Bitmap qrPicture(String text) throws Exception {
        // QRCodeWriter returns a matrix of at least 240 by 240, and the loops use its real size.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        int[] pixels = new int[m.getWidth() * m.getHeight()];
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                // Row-major layout: with a width of 240, the module at x=5, y=2 lands at index
                // 2*240+5 = 485.
                pixels[y * m.getWidth() + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /**
     * Clicks what opens a picker for a result (accounts, purposes), taps the row showing rowText there, and hands
     * the picker's result back to the screen.
     */
    @SuppressWarnings("unchecked")
    public static void pick(Activity from, View trigger, String rowText) throws Exception {
        trigger.performClick();
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).getNextStartedActivity();
        // The picker class is taken from the request's component, so any picker screen the trigger
        // opens can be run here.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(request.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(cls, request.intent).setup().get();
        // Account pickers use accountListView and the other pickers use listView; the layout that
        // has the first id decides which list is used.
        ListView list = picker.findViewById(picker.findViewById(R.id.accountListView) != null ? R.id.accountListView : R.id.listView);
        // A one-cell array lets the lambda store the found index, since a local captured by a
        // lambda must be effectively final.
        int[] row = {-1};
        waitUntil("a row " + rowText + " in " + cls.getSimpleName(), () -> (row[0] = rowOf(list, rowText)) >= 0);
        // The click runs the picker's item listener with a freshly built row view, and that
        // listener sets the result read just after.
        list.performItemClick(list.getAdapter().getView(row[0], null, list), row[0], list.getAdapter().getItemId(row[0]));
        shadowOf(from).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The condition holds at once, so this returns at waitUntil's first check; any work
        // waitUntil does before that check still runs here.
        waitUntil("the pick", () -> true);
    }

    /** Chooses the spinner entry showing text, as a tap on it does. */
    static void select(Activity a, int spinnerId, String text) {
        Spinner spinner = a.findViewById(spinnerId);
        int row = rowOf(spinner, text);
        // Fails the test when no entry shows the text, rather than selecting position -1.
        assertTrue("no entry " + text, row >= 0);
        spinner.setSelection(row);
        screenText(a);
    }

    /**
     * Returns the first adapter position whose row text contains text, or -1 when none does or the
     * adapter is null. Because the match is by substring, a shorter text can match an earlier,
     * longer row.
     */
    private static int rowOf(AdapterView<?> list, String text) {
        Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (texts(adapter.getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /** Answers the beneficiary list the click opens with the client's beneficiary of that name, as the list returns it. */
    public static void pickBeneficiary(Activity from, View trigger, String name) {
        trigger.performClick();
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).getNextStartedActivity();
        // The trigger must open the beneficiary list. No activity is built for it; its result is
        // made up from server data.
        assertEquals("com.solririx.mobile.home.beneficiary.Beneficiaries", request.intent.getComponent().getClassName());
        JsonObject record = null;
        synchronized (state()) {
            for (JsonElement e : state().list("beneficiaries")) {
                // Records without a beneficiaryName are skipped. The loop does not stop, so if two
                // records share a name the last one wins.
                if (e.getAsJsonObject().has("beneficiaryName") && e.getAsJsonObject().get("beneficiaryName").getAsString().equals(name)) {
                    record = e.getAsJsonObject();
                }
            }
        }
        if (record == null) {
            fail("no beneficiary " + name);
        }
        // The record is turned into a BeneficiaryDT with Gson and passed under the "DT" extra with
        // RESULT_OK, as the list would return it.
        Intent data = new Intent().putExtra("DT", new Gson().fromJson(record, BeneficiaryDT.class));
        shadowOf(from).receiveResult(request.intent, Activity.RESULT_OK, data);
        waitUntil("the pick", () -> true);
    }

    /**
     * Collects the text of every TextView in the tree depth first, each followed by a newline. A
     * row holding "A" then "B" gives "A\nB\n"; buttons and edit fields count, since they are
     * TextViews.
     */
    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                out.append(texts(g.getChildAt(i)));
            }
        }
        return out.toString();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Wraps checked exceptions in an IllegalStateException so helpers such as balance need no
     * throws clause.
     */
    static BankState state() {
        try {
            return BankServer.startOnce().state();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** An account's available balance in the stand-in. */
    public static BigDecimal balance(String accountNumber) {
        // The state object's lock is held while its lists are read.
        synchronized (state()) {
            for (JsonElement e : state().list("accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("accountNumber").getAsString().equals(accountNumber)) {
                    // Parsed from the stored string, so the scale is kept; assertEquals on
                    // BigDecimal compares scale too.
                    return new BigDecimal(a.get("availableBalance").getAsString());
                }
            }
        }
        // Reached only when no account carries that number.
        throw new AssertionError("no account " + accountNumber);
    }

    static BigDecimal count(String list) {
        synchronized (state()) {
            return BigDecimal.valueOf(state().list(list).size());
        }
    }
}
