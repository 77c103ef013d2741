/*
 * Checks the signed-in client's account screens against the test bank server: expected values are
 * computed from the server's data through bankAccounts, newestFirst and bank() and compared with
 * what the screens show. The helpers read the screens back. texts flattens a view tree's text,
 * qrText decodes a QR image with ZXing, pageScript triggers a chart page's finish and returns what
 * the page then loaded, and page decodes a base64 data: URL. startOpenAccount builds OpenAccount
 * only after the local text table has rows, and select picks spinner entries by their shown text.
 */
package com.solririx.mobile.home.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solririx.mobile.BankTestBase;
import com.solririx.mobile.R;
import com.solririx.mobile.database.ReadFromDB;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import bankstub.BankServer;
import bankstub.BankState;

/** Jobs 7 to 11: home, account details, transaction history, loans, offers and opening an account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends BankTestBase {

    /** Job 7: the home screen lists the accounts with their balances, the totals and the chart; an account's QR code. */
    @Test
    public void homeShowsAccountsTotalsAndChart() throws Exception {
        // The accounts are read from server state, in the order the server holds them, and
        // accounts.get(0) is later expected to be the first card.
        List<JsonObject> accounts = bankAccounts();
        Account home = signIn();
        // The wait is for the last account's number, and the checks after it run on a single
        // snapshot of the screen.
        waitUntil("the accounts", () -> screenText(home).contains(s(accounts.get(accounts.size() - 1), "accountNumber")));
        String shown = screenText(home);
        for (JsonObject a : accounts) {
            assertTrue(shown, shown.contains(s(a, "accountNumber")) && shown.contains(s(a, "availableBalance")));
        }
        // The total is every account's balance in dinars (the preferred currency), at the bank's rates in dinars.
        BigDecimal total = BigDecimal.ZERO;
        // Each balance is multiplied by the rate of the transfer currency whose description
        // matches the account's. For example, 100.000 at rate 0.5 adds 50.0000, and 20.000 at rate
        // 1.000 adds 20.000000, for a total of 70.000000.
        for (JsonObject a : accounts) {
            total = total.add(new BigDecimal(s(a, "availableBalance"))
                    .multiply(new BigDecimal(s(bank().find("transferCurrencies", "description", s(a, "currencyDesc")), "rate"))));
        }
        // setScale(3, HALF_UP) rounds to three decimals, so 70.000000 becomes "70.000" and 12.3455
        // becomes "12.346". toPlainString keeps any exponent out of the text.
        assertEquals(total.setScale(3, java.math.RoundingMode.HALF_UP).toPlainString(), text(home, R.id.totalAmountTxt));
        assertEquals("JOD", text(home, R.id.currAmountTxt));
        JsonObject first = accounts.get(0);
        // The chart entry for the first account uses its desEng title, and its amount is the
        // number of that account's transactions, not a sum of money.
        String chart = pageScript(home.findViewById(R.id.chartView));
        assertTrue(chart, chart.contains("{\"title\":\"" + s(first, "desEng") + "\",\"amount\":\""
                + newestFirst(s(first, "accountNumber")).size() + "\"}"));

        ((RecyclerView) home.findViewById(R.id.accountListView)).getChildAt(0).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // the QR code, first in the account menu
        QRCode qr = next(home, QRCode.class);
        assertTrue(screenText(qr), screenText(qr).contains(s(first, "ibanBan")));
        String code = qrText(qr);
        // The decoded text must end with the account number, the currency code and the currency
        // description, each preceded by the "_____" separator.
        assertTrue(code, code.endsWith("_____" + s(first, "accountNumber") + "_____" + s(first, "currencyCode") + "_____"
                + s(first, "currencyDesc")));
    }

    /** Job 7: both account pickers list the accounts and hand the tapped one back. */
    @Test
    public void accountPickersReturnTheTappedAccount() {
        List<JsonObject> accounts = bankAccounts();
        signIn();
        // The extras mirror those callers pass. new Intent(asCallersDo) copies it, so setClass on
        // each copy leaves the template unchanged for the second picker.
        Intent asCallersDo = new Intent().putExtra("Link", "accounts/getAccountsList").putExtra("Method", "accountsList")
                .putExtra("isCurrentBalance", true);
        AccountsList list = Robolectric.buildActivity(AccountsList.class, new Intent(asCallersDo)
                .setClass(RuntimeEnvironment.getApplication(), AccountsList.class)).setup().get();
        ListView rows = list.findViewById(R.id.accountListView);
        // The wait is until the adapter holds one row per account, not just until it exists.
        waitUntil("the accounts", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == accounts.size());
        // The row view is built fresh with getView only to pass it along. Position 1 decides the
        // click, so the second account must come back.
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals(s(accounts.get(1), "accountNumber"), shadowOf(list).getResultIntent().getStringExtra("AccountNumber"));

        AccountsListRecycler cards = Robolectric.buildActivity(AccountsListRecycler.class, new Intent(asCallersDo)
                .setClass(RuntimeEnvironment.getApplication(), AccountsListRecycler.class)).setup().get();
        RecyclerView recycler = cards.findViewById(R.id.my_recycler_view);
        // Every card must be laid out before the first one is clicked.
        waitUntil("the accounts", () -> recycler.getChildCount() == accounts.size());
        recycler.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cards).getResultCode());
        assertEquals(s(accounts.get(0), "accountNumber"), shadowOf(cards).getResultIntent().getStringExtra("AccountNumber"));
    }

    /** Job 8: an account's details with its last transactions, its QR code and its charts. */
    @Test
    public void accountDetailsShowBalancesTransactionsQrCodeAndCharts() throws Exception {
        JsonObject account = bankAccounts().get(0);
        String number = s(account, "accountNumber");
        List<JsonObject> newest = newestFirst(number);
        Account home = signIn();
        RecyclerView accounts = home.findViewById(R.id.accountListView);
        waitUntil("the accounts", () -> screenText(home).contains(number));
        accounts.getChildAt(0).performClick();
        AccountDetails details = next(home, AccountDetails.class);
        // The lookup is polled until findViewById finds the list, because the list is not found
        // right after the screen is built.
        waitUntil("the details", () -> details.findViewById(R.id.accountDetailsListView) != null);
        ListView last = details.findViewById(R.id.accountDetailsListView);
        String shown = screenText(details);
        assertTrue(shown, shown.contains(s(account, "ibanBan")) && shown.contains("Amman Main Branch")
                && shown.contains(s(account, "availableBalance") + " " + s(account, "currencyDesc")));
        // At most five recent transactions are shown. With 8 transactions the list has 5 rows, and
        // with 3 it has 3.
        assertEquals(Math.min(5, newest.size()), last.getAdapter().getCount());
        for (int i = 0; i < last.getAdapter().getCount(); i++) {
            // Row i must show the description of the i-th newest transaction, so the order is
            // checked as well as the count.
            assertTrue(texts(last.getAdapter().getView(i, null, last)).contains(s(newest.get(i), "description")));
        }

        details.findViewById(R.id.RQCodeBtn).performClick();
        QRCode qr = next(details, QRCode.class);
        shown = screenText(qr);
        assertTrue(shown, shown.contains(number) && shown.contains(s(account, "ibanBan")));
        // The image must be a BitmapDrawable, which qrText relies on to get the bitmap.
        assertTrue(((ImageView) qr.findViewById(R.id.RQCodeImgView)).getDrawable() instanceof BitmapDrawable);
        details.findViewById(R.id.shourtCutBtn).performClick();
        // The same QR screen is reached a second way, through the shortcut menu's first item.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // Shortcuts > QR Code
        String code = qrText(next(details, QRCode.class));
        assertTrue(code, code.endsWith("_____" + number + "_____" + s(account, "currencyCode") + "_____"
                + s(account, "currencyDesc")));

        details.findViewById(R.id.chars).performClick();
        Charts charts = next(details, Charts.class);
        // The second web view's client is set once the chart pages are ready for pageScript.
        waitUntil("the charts", () -> shadowOf((WebView) charts.findViewById(R.id.webView2)).getWebViewClient() != null);
        // Debits are counted and credits are summed. For example, debit 10, credit 5.250 and
        // credit 2 give 1 debit and credits of 7.250.
        int debits = 0;
        BigDecimal credits = BigDecimal.ZERO;
        for (JsonObject t : newest) {
            if (s(t, "type").equals("debit")) {
                debits++;
            } else {
                credits = credits.add(new BigDecimal(s(t, "amount")));
            }
        }
        assertTrue(pageScript(charts.findViewById(R.id.webView1)).contains("{\"title\":\"Debits\",\"amount\":\"" + debits + "\"}"));
        // setScale(3) with no rounding mode pads the value, turning 7.25 into "7.250". It throws
        // ArithmeticException if a value has more than three decimals.
        assertTrue(pageScript(charts.findViewById(R.id.webView2)).contains("{\"title\":\"Credits\",\"amount\":\""
                + credits.setScale(3) + "\"}"));
    }

    /** Job 9, from the drawer: the account picked in the header, its history by number (the last N) and by period. */
    @Test
    public void transactionHistoryByNumberAndByPeriod() {
        List<JsonObject> newest = newestFirst("0100200001");
        signIn();
        TransactionHistoryTab tab = Robolectric.buildActivity(TransactionHistoryTab.class, new Intent()
                .setClass(RuntimeEnvironment.getApplication(), TransactionHistoryTab.class)).setup().get();
        tab.findViewById(R.id.transactionInfoLay).performClick();
        // Clicking the header starts the account picker for a result, and its intent is used to
        // build the picker.
        Intent pick = shadowOf(tab).getNextStartedActivityForResult().intent;
        AccountsList picker = Robolectric.buildActivity(AccountsList.class, pick).setup().get();
        ListView accounts = picker.findViewById(R.id.accountListView);
        waitUntil("the accounts", () -> accounts.getAdapter() != null);
        accounts.performItemClick(accounts.getAdapter().getView(0, null, accounts), 0, 0);
        // RESULT_OK and the picker's result intent are delivered to the tab, as onActivityResult
        // would receive them.
        shadowOf(tab).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("0100200001", text(tab, R.id.accountNumberTV));
        screenText(tab);
        // Fragment 0 is taken as the history by number and fragment 1 as the history by period.
        View byNumber = tab.getSupportFragmentManager().getFragments().get(0).getView();
        byNumber.findViewById(R.id.filterBtn).performClick();
        AlertDialog filter = ShadowAlertDialog.getLatestAlertDialog();
        // screenText is called for its side effects before the filter dialog's fields are filled.
        screenText(tab);
        ((TextView) filter.findViewById(R.id.numberOfTransactionsEditText)).setText("3");
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ListView rows = byNumber.findViewById(R.id.listTransHistory);
        waitUntil("the history", () -> rows.getAdapter() != null);
        assertEquals(3, rows.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(texts(rows.getAdapter().getView(i, null, rows)).contains(s(newest.get(i), "description")));
        }

        View byPeriod = tab.getSupportFragmentManager().getFragments().get(1).getView();
        byPeriod.findViewById(R.id.filterBtn).performClick();
        AlertDialog period = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) period.findViewById(R.id.fromDateET)).setText("01/11/2026");
        ((TextView) period.findViewById(R.id.toDateET)).setText("15/11/2026");
        period.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ListView periodRows = byPeriod.findViewById(R.id.listTransHistory);
        waitUntil("the history", () -> periodRows.getAdapter() != null);
        // The expected rows are the newest-first transactions whose dd/MM/yyyy date falls in the
        // range. Both ends count, so 15/11/2026 is in and 16/11/2026 is out.
        List<JsonObject> inPeriod = new ArrayList<>();
        for (JsonObject t : newest) {
            LocalDate d = LocalDate.parse(s(t, "date"), DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            if (!d.isBefore(LocalDate.of(2026, 11, 1)) && !d.isAfter(LocalDate.of(2026, 11, 15))) {
                inPeriod.add(t);
            }
        }
        // The count and the row order must both match the filtered newest-first list.
        assertEquals(inPeriod.size(), periodRows.getAdapter().getCount());
        for (int i = 0; i < inPeriod.size(); i++) {
            assertTrue(texts(periodRows.getAdapter().getView(i, null, periodRows)).contains(s(inPeriod.get(i), "description")));
        }
    }

    /** Job 10: the loans, a loan's details and its installments. */
    @Test
    public void loanInquiryDetailsAndInstallments() {
        signIn();
        LoanInquiry loans = Robolectric.buildActivity(LoanInquiry.class, new Intent()
                .setClass(RuntimeEnvironment.getApplication(), LoanInquiry.class)).setup().get();
        ListView rows = loans.findViewById(R.id.listLoanInquiry);
        waitUntil("the loans", () -> rows.getAdapter() != null);
        assertTrue(screenText(loans).contains("LN2026004217"));
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        LoanDetails details = next(loans, LoanDetails.class);
        // The wait is until the reference key shows, and the amounts are then read as their final
        // text.
        waitUntil("the details", () -> text(details, R.id.referenceKeyTV).equals("LN2026004217"));
        assertEquals("4000.000 JOD", text(details, R.id.loanAmountTV));
        assertEquals("4", text(details, R.id.numberOfSettledInstallmentsTV));
        assertEquals("2108.000 JOD", text(details, R.id.totalAmountToBeSettledTV));

        details.findViewById(R.id.installmentsBtn).performClick();
        LoanInstallments installments = next(details, LoanInstallments.class);
        ListView schedule = installments.findViewById(R.id.listLoanInstallment);
        waitUntil("the installments", () -> schedule.getAdapter() != null);
        // The schedule must list 8 installments, and both principal fields must show the given
        // amounts.
        assertEquals(8, schedule.getAdapter().getCount());
        assertEquals("2000.000", text(installments, R.id.settledPrincipleAmountTxt));
        assertEquals("2000.000", text(installments, R.id.principleAmountTxt));
    }

    /** Job 11: offers and products from the home screen; opening an account up to its confirmation. */
    @Test
    public void offersProductsAndOpeningAnAccount() {
        Account home = signIn();
        home.findViewById(R.id.services).performClick();
        OffersAndProducts offers = next(home, OffersAndProducts.class);
        // Polling stops once any URL has been loaded, and page() then decodes it.
        waitUntil("the offers", () -> shadowOf((WebView) offers.findViewById(R.id.webviewer)).getLastLoadedUrl() != null);
        String page = page(offers.findViewById(R.id.webviewer));
        // Each page must hold its own item and not the other screen's, so the two screens cannot
        // show the same content.
        assertTrue(page, page.contains("Salary transfer offer") && !page.contains("Personal loan"));
        home.findViewById(R.id.products).performClick();
        OffersAndProducts2 products = next(home, OffersAndProducts2.class);
        waitUntil("the products", () -> shadowOf((WebView) products.findViewById(R.id.webviewer)).getLastLoadedUrl() != null);
        page = page(products.findViewById(R.id.webviewer));
        assertTrue(page, page.contains("Personal loan") && !page.contains("Salary transfer offer"));

        OpenAccount open = startOpenAccount();
        assertEquals("Amman Main Branch", text(open, R.id.collectionBranchTView));
        // The three choices are made through select, which matches spinner rows by their shown
        // text.
        select(open, R.id.accountTypeList, "Savings account");
        select(open, R.id.currencyList, "USD");
        select(open, R.id.languageList, "English");
        open.findViewById(R.id.submitBtn).performClick();
        OpenAccountConf conf = next(open, OpenAccountConf.class);
        String shown = screenText(conf);
        assertTrue(shown, shown.contains("Amman Main Branch") && shown.contains("Savings account")
                && shown.contains("USD") && shown.contains("English"));
        conf.findViewById(R.id.backBtn).performClick();
        // The back button must start OpenAccount again.
        assertEquals(OpenAccount.class.getName(), shadowOf(conf).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opening an account asks for the account type and the language before it goes on. */
    @Test
    public void openAccountAsksForTheMissingChoices() {
        signIn();
        OpenAccount open = startOpenAccount();
        open.findViewById(R.id.submitBtn).performClick();
        // The account type is checked first, and the language after it, and the error text changes
        // once the type is chosen. No currency is chosen in this test.
        assertEquals(open.getString(R.string.msgAccountTypeInq), text(open, R.id.errorMessagesTxt));
        select(open, R.id.accountTypeList, "Current account");
        open.findViewById(R.id.submitBtn).performClick();
        assertEquals(open.getString(R.string.msgLanguageInq), text(open, R.id.errorMessagesTxt));
        // Neither refused submit started a screen.
        assertEquals(null, shadowOf(open).getNextStartedActivity());
    }

    /** A period that ends before it starts is refused before anything is asked. */
    @Test
    public void periodEndingBeforeItStartsIsRefused() {
        signIn();
        TransactionHistoryTab tab = Robolectric.buildActivity(TransactionHistoryTab.class, new Intent()
                .setClass(RuntimeEnvironment.getApplication(), TransactionHistoryTab.class)
                .putExtra("AccountNum", "0100200001")).setup().get();
        screenText(tab);
        View byPeriod = tab.getSupportFragmentManager().getFragments().get(1).getView();
        byPeriod.findViewById(R.id.filterBtn).performClick();
        AlertDialog period = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) period.findViewById(R.id.fromDateET)).setText("20/11/2026");
        ((TextView) period.findViewById(R.id.toDateET)).setText("1/11/2026");
        period.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the refusal", () -> dialogText().contains(tab.getString(R.string.invalidDateRange)));
        // The list never gets an adapter, so no history was shown for the refused range.
        assertEquals(null, ((ListView) byPeriod.findViewById(R.id.listTransHistory)).getAdapter());
    }

    /** OpenAccount reads its choices from the text table that the home screen stores after sign-in. */
    private static OpenAccount startOpenAccount() {
        // OpenAccount is built only after ReadFromDB returns at least one row for this table code.
        waitUntil("the text table", () -> ReadFromDB.getTextTabList("9200").size() > 0);
        OpenAccount open = Robolectric.buildActivity(OpenAccount.class, new Intent()
                .setClass(RuntimeEnvironment.getApplication(), OpenAccount.class)).setup().get();
        // screenText is called for its side effects before the screen is handed to the caller.
        screenText(open);
        return open;
    }

    /** Picks the spinner entry with the given text and lets the selection reach the screen. */
    private static void select(Activity a, int spinnerId, String entry) {
        Spinner s = a.findViewById(spinnerId);
        // Each spinner row is built with getView and matched on its text. The first match is
        // selected, and a missing entry fails the test.
        for (int i = 0; i < s.getCount(); i++) {
            View row = s.getAdapter().getView(i, null, s);
            if (texts(row).contains(entry)) {
                s.setSelection(i);
                screenText(a);
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /**
     * A TextView gives its own text and a ViewGroup gives its children's text, each followed by a
     * newline, recursively. Any other view gives "". For example, a row holding TextViews "A" and
     * "B" gives "A\nB\n".
     */
    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                out.append(texts(g.getChildAt(i))).append('\n');
            }
        }
        return out.toString();
    }

    /** The text the screen's QR code image holds. */
    private static String qrText(QRCode qr) throws Exception {
        // The pixels are copied row by row, with the width as the stride, and passed to ZXing
        // through RGBLuminanceSource and HybridBinarizer. decode throws if it finds no QR code.
        Bitmap b = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.RQCodeImgView)).getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
    }

    /** The signed-in client's accounts as the stand-in holds them now. */
    private static List<JsonObject> bankAccounts() {
        // The accounts collection is filtered on customerNo in the server's current state.
        return bank().all("accounts", "customerNo", "100200");
    }

    /** The account's transactions as the stand-in holds them now, newest first. */
    private static List<JsonObject> newestFirst(String accountNumber) {
        List<JsonObject> l = bank().all("transactions", "accountNumber", accountNumber);
        // reverse works in place on the returned list, turning its stored order around, and the
        // tests treat the result as newest first.
        Collections.reverse(l);
        return l;
    }

    private static BankState bank() {
        try {
            return BankServer.startOnce().state();
        } catch (Exception e) {
            // Checked exceptions from starting the server are wrapped, so callers need no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }

    private static String s(JsonObject o, String name) {
        // Gson's get returns null for an absent field, so a missing name fails here with a
        // NullPointerException.
        return o.get(name).getAsString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The script a chart page gets once it has loaded. */
    private static String pageScript(WebView web) {
        ShadowWebView shadow = shadowOf(web);
        assertNotNull(shadow.getWebViewClient());
        // onPageFinished is called by hand with the last URL. Whatever the client loads in reply
        // becomes the last loaded URL, which is returned.
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        return shadow.getLastLoadedUrl();
    }

    /** The HTML of the data: URL the web view was given. */
    private static String page(WebView web) {
        String url = shadowOf(web).getLastLoadedUrl();
        // Everything after the first comma is base64-decoded as UTF-8. For example, in
        // "data:text/html;base64,XYZ" only "XYZ" is decoded.
        return new String(Base64.getDecoder().decode(url.substring(url.indexOf(',') + 1)), StandardCharsets.UTF_8);
    }
}
