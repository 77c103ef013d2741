/*
 * Shows the signed-in customer's accounts as a list with a total, an optional pie chart and
 * shortcut actions, on a screen built on TemplateMng with the account layout and title. onCreate
 * sets up the list and calls loadAccounts. Its asynchronous callback feeds setListData,
 * drawCharts, a new adapter and fixListHeight. Pull-to-refresh repeats that load after replacing
 * the shared arrAccountDt. showMenuDialog offers actions for one account position and hands the
 * chosen label to menuSelector, which asks the server through checkAuthority before opening a
 * screen. Session details from SessionManager supply the language, client and customer fields of
 * every request.
 */
package com.solririx.mobile.home.account;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solririx.mobile.Login;
import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.MyLocale;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.RestApi;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.common.WebAppInterface;
import com.solririx.mobile.database.MyDBController;
import com.solririx.mobile.database.WriteToDB;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.clientprofile.RenameAccount;
import com.solririx.mobile.home.transfers.TransferBetweenMyAccount;
import com.solririx.mobile.home.transfers.TransferInsideTheBank;
import com.solririx.mobile.home.transfers.TransferInternational;
import com.solririx.mobile.home.transfers.TransferLocal;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.debit.AccountDebitReqDT;
import com.bratavik.ws.datatransfer.account.debit.AccountRespDT;
import com.bratavik.ws.datatransfer.account.debit.ChartsDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Account extends TemplateMng {

    public Account() {
        super(R.layout.account_activity, R.string.Page_title_accountList);
    }

    private RecyclerView list;
    private ITextView currAmountTxt;
    private ITextView totalAmountTxt;
    /**
     * Accounts received so far. setListData appends to this list, so any reload must replace it
     * with a new list first. The adapter, menuSelector and the empty-list checks all read it, and
     * menuSelector indexes it by row position.
     */
    private ArrayList<AccountDT> arrAccountDt;

    private LinearLayout services;
    private LinearLayout products;

    private ITextView servicesTxt;
    private ITextView productsTxt;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set to true by the first pull-to-refresh and not cleared anywhere in this class, so from
     * then on loadAccounts skips fixListHeight and the list keeps the height it already has.
     */
    private Boolean swipe = false;

    /**
     * Asks the server through SoapConnections whether the customer may use the menu function with
     * the given code, and returns the error code and message as a two-element array. A null error
     * code is read as "0", which menuSelector treats as permission granted; any other code makes
     * it show the message in element 1.
     */
    private String[] checkAuthority(String functionName) {
        SessionManager s = new SessionManager(Account.this);
        HashMap<String, String> d = s.getSessionDetails();
        RequestCommonDT r = new RequestCommonDT();

        r.setLang(d.get("language"));
        r.setClientId(d.get("clientID"));
        r.setCustomerNo(d.get("customerNumber"));
        r.setFunctionName(functionName);
        ResponseCommonDT responseCommonDT = new SoapConnections(Account.this).checkAuthority(r, "clientAuthority/menuAuthority");
        String errorCode = responseCommonDT.getErrorCode() == null ? "0" : responseCommonDT.getErrorCode();
        return new String[]{errorCode, responseCommonDT.getErrorMessage()};
    }

    /**
     * Renders the chart entries in the chartView WebView. Each ChartsDT becomes a JSON object with
     * title and amount, and the array is passed to the page's fromAndroid script function once the
     * local pieSimple.html asset has loaded. A JSONException stops adding entries, but the page is
     * still loaded with the entries already built.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void drawCharts(List<ChartsDT> chartValue) {
        JSONArray jsonArray = new JSONArray();
        if (chartValue != null) {
            try {
                for (ChartsDT chart : chartValue) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("title", chart.getTnxDesc());
                    jsonObject.put("amount", chart.getTnxNum());
                    jsonArray.put(jsonObject);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        final WebView webView = (WebView) findViewById(R.id.chartView);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled because both the chart page and the data hand-off run as script;
        // the WebAppInterface is exposed to the page under the name Android.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webView.requestFocusFromTouch();
        webView.addJavascriptInterface(new WebAppInterface(this), "Android");

        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl("file:///android_asset/pieSimple.html");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Injecting the data only after the page finishes means the page's script has
                // loaded before fromAndroid is called; with two entries the call looks like
                // fromAndroid([{"title":...,"amount":...},{...}]).
                view.loadUrl("javascript:fromAndroid(" + jsonArray.toString() + ")");
            }
        });


        webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);

        // The chart stays hidden when no accounts have been collected, even if chart data arrived.
        if (arrAccountDt == null || arrAccountDt.size() <= 0) {
            webView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a non-cancelable progress dialog, builds the account request from the session, lets
     * SoapConnections.authMethod prepare it and sends it with Retrofit. The result is handled
     * asynchronously in the callback below. Every path in the callback dismisses the dialog, and a
     * transport failure logs the user out through LogoutService.kickedOut.
     */
    public void loadAccounts() {
        final ProgressDialog progressDialog = new ProgressDialog(Account.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(this.getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager s = new SessionManager(Account.this);
        HashMap<String, String> d = s.getSessionDetails();

        SoapConnections soapConnections = new SoapConnections(Account.this);

        AccountDebitReqDT accountDebitReqDT = new AccountDebitReqDT();

        accountDebitReqDT.setLang(d.get("language"));
        accountDebitReqDT.setClientId(d.get("clientID"));
        accountDebitReqDT.setCustomerNo(d.get("customerNumber"));
        accountDebitReqDT.setBranchCode(d.get("branchCode"));

        // authMethod returns the request object to send, so the cast relies on it giving back an
        // AccountDebitReqDT.
        AccountDebitReqDT accountDebitReqDT1 = (AccountDebitReqDT)
                soapConnections.authMethod(accountDebitReqDT, "accounts/getAccountsListNew", "");


        Call<AccountRespDT> obj = MyRetrofit.getInstance().createFawateerConn(this).getAccountsListNew(accountDebitReqDT1);
        Log.e("1Account.java", "Accc Response: " + accountDebitReqDT1.toString());


        obj.enqueue(new Callback<AccountRespDT>() {
            @Override
            public void onResponse(Call<AccountRespDT> call, Response<AccountRespDT> response) {
                try {

                    Log.e("2Account.java", "login Response: " + response.body());
                    // Only errorCode "0" counts as success. A null body or any other code goes to
                    // the error-dialog branch. A null error code in a non-null body throws and
                    // ends in the catch block's general error.
                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                        if (response.body() != null) {

                            Log.e("2Account.java", "login Response: " + response.body().getAccountList());
                            // setListData appends to arrAccountDt, which is why pull-to-refresh
                            // replaces that list before loading again.
                            setListData(response.body().getAccountList());

                            List<ChartsDT> chartValue = response.body().getChartValue();
                            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.chartFrameLayout);
                            // The chart frame is shown only when the response carries at least one
                            // chart entry.
                            if (chartValue != null && chartValue.size() > 0) {
                                frameLayout.setVisibility(View.VISIBLE);
                                drawCharts(chartValue);
                            }
                            // With no accounts, the total row, the chart frame and the list are
                            // all hidden.
                            if (arrAccountDt == null || arrAccountDt.size() <= 0) {
                                ((LinearLayout) findViewById(R.id.totalAmountLinLay)).setVisibility(View.GONE);
                                frameLayout.setVisibility(View.GONE);
                                list.setVisibility(View.GONE);
                            }
                        }
                        // A new adapter over the current arrAccountDt is set on each load, so
                        // after a refresh the rows come from the fresh list.
                        MyRecyclerViewAdapter adapter2 = new MyRecyclerViewAdapter(Account.this, arrAccountDt, true);
                        list.setAdapter(adapter2);
                        mSwipeRefreshLayout.setRefreshing(false);

                        // Manual height fixing runs only on loads before the first
                        // pull-to-refresh. A null swipe counts as false.
                        if (swipe == null || !swipe) {
                            fixListHeight(list);
                        }

                        // Posting the scroll lets the layout changes above settle before the outer
                        // ScrollView is moved back to its top.
                        final ScrollView scrollView = (ScrollView) findViewById(R.id.accountListScroll);
                        scrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.fullScroll(ScrollView.FOCUS_UP);
                            }
                        });
                    } else {

                        progressDialog.dismiss();
                        CustomDialog.showDialogError(Account.this, response.body() == null ? getResources().getString(R.string.generalError) : response.body().getErrorMessage());
                    }


                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                } catch (Exception e) {
                    // Any exception while updating the screen, including a null error code, closes
                    // the dialog and shows the general error instead of ending the callback.
                    e.printStackTrace();
                    Log.e("3Account.java", "login Response: ");
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    CustomDialog.showDialogError(Account.this, getString(R.string.generalError));
                }
            }

            @Override
            public void onFailure(Call<AccountRespDT> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                LogoutService.kickedOut(Account.this);
            }
        });
    }

    /**
     * Sets the RecyclerView's height from its item count instead of measuring rows. Each item
     * counts as 88 dp converted by dipToPixels, less 16 px. For example, if 88 dp converts to 176
     * px, three items give 3 × 176 = 528 px, minus 48, so 480 px. It returns false and changes
     * nothing when no adapter is attached; an empty adapter sets the height to 0.
     */
    public boolean fixListHeight(RecyclerView recyclerView) {
        RecyclerView.Adapter listAdapter = recyclerView.getAdapter();

        if (listAdapter != null) {
            int items = listAdapter.getItemCount();

            int totalHeight = (int) (items * dipToPixels(this, 88));
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            params.height = totalHeight - (items * 16);
            recyclerView.setLayoutParams(params);
            recyclerView.requestLayout();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fetches the text-tab parameters the same way loadAccounts fetches accounts, and stores a
     * successful response in the local database through WriteToDB. Nothing is shown to the user. A
     * non-zero error code is ignored, while an exception during handling or a failed call logs the
     * user out.
     */
    public void loadTextTab() {

        SessionManager s = new SessionManager(Account.this);
        HashMap<String, String> d = s.getSessionDetails();

        SoapConnections soapConnections = new SoapConnections(Account.this);

        RequestCommonDT requestCommonDT = new RequestCommonDT();

        requestCommonDT.setLang(d.get("language"));
        requestCommonDT.setClientId(d.get("clientID"));
        requestCommonDT.setCustomerNo(d.get("customerNumber"));

        RequestCommonDT requestCommonDT1 = (RequestCommonDT)
                soapConnections.authMethod(requestCommonDT, "textTab/getTextTabNew","");


        RestApi obj = MyRetrofit.getInstance().createFawateerConn(this);
        Log.e("TAG", "getTextTab: " + requestCommonDT1.toString());
        obj.getTextTabNew(requestCommonDT1).enqueue(new Callback<TextTabAllParamsRespDT>() {
            @Override
            public void onResponse(Call<TextTabAllParamsRespDT> call, Response<TextTabAllParamsRespDT> response) {
                try {
                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                        new WriteToDB(Account.this).textTabList(response.body());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogoutService.kickedOut(Account.this);
                }
            }

            @Override
            public void onFailure(Call<TextTabAllParamsRespDT> call, Throwable t) {
                LogoutService.kickedOut(Account.this);
            }
        });
    }

    /**
     * Runs the shortcut named by title for the account at position in arrAccountDt. The title is
     * compared with the localized string of each action. Each action first checks its function
     * code with checkAuthority. On "0" it opens the target screen with the account's number,
     * description and currency code; otherwise it keeps the server's error to show. A title that
     * matches none of them does nothing, and an empty account list returns before any lookup.
     */
    public void menuSelector(String title, int position) {

        if (arrAccountDt == null || arrAccountDt.size() <= 0) {
            return;
        }
        // position must lie within arrAccountDt. The lookup happens before the title is matched,
        // so even an unknown title needs a valid index.
        AccountDT acc = arrAccountDt.get(position);
        String[] errorDetails = null;
        if (title.equals(getResources().getString(R.string.QRCode))) {
            String[] s = checkAuthority("M01MON35");
            if (s[0].equals("0")) {
                Intent myIntent = new Intent(Account.this, QRCode.class);
                // REORDER_TO_FRONT with SINGLE_TOP brings an existing instance of the target
                // screen forward instead of stacking another one.
                myIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Only the QR screen also receives the IBAN and the currency description, and it
                // is the only target that does not get addAccountFromQuickAction.
                myIntent.putExtra("AccountNumber", acc.getAccountNumber());
                myIntent.putExtra("AccountDesc", acc.getDesEng());
                myIntent.putExtra("IBAN", acc.getIbanBan());
                myIntent.putExtra("currencyDesc", acc.getCurrencyDesc());
                myIntent.putExtra("currencyCode", acc.getCurrencyCode());
                startActivity(myIntent);
            } else {
                errorDetails = s;
            }
        } else if (title.equals(getResources().getString(R.string.Page_title_trans_my_account))) {
            String[] s = checkAuthority("M01MON60");
            if (s[0].equals("0")) {
                Intent myIntent = new Intent(Account.this, TransferBetweenMyAccount.class);
                myIntent.putExtra("addAccountFromQuickAction", true);
                myIntent.putExtra("AccountDesc", acc.getDesEng());
                myIntent.putExtra("AccountNumber", acc.getAccountNumber());
                myIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                myIntent.putExtra("currencyCode", acc.getCurrencyCode());
                startActivity(myIntent);
            } else {
                errorDetails = s;
            }
        } else if (title.equals(getResources().getString(R.string.Page_title_trans_inside_bank))) {
            // The inside-bank transfer checks the same function code as the QR code action.
            String[] s = checkAuthority("M01MON35");
            if (s[0].equals("0")) {
                Intent myIntent = new Intent(Account.this, TransferInsideTheBank.class);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                myIntent.putExtra("addAccountFromQuickAction", true);
                myIntent.putExtra("AccountDesc", acc.getDesEng());
                myIntent.putExtra("AccountNumber", acc.getAccountNumber());
                myIntent.putExtra("currencyCode", acc.getCurrencyCode());
                startActivity(myIntent);
            } else {
                errorDetails = s;
            }
        } else if (title.equals(getResources().getString(R.string.Page_title_local_trans))) {
            String[] s = checkAuthority("M11REM50");
            if (s[0].equals("0")) {
                Intent myIntent = new Intent(Account.this, TransferLocal.class);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                myIntent.putExtra("addAccountFromQuickAction", true);
                myIntent.putExtra("AccountDesc", acc.getDesEng());
                myIntent.putExtra("AccountNumber", acc.getAccountNumber());
                myIntent.putExtra("currencyCode", acc.getCurrencyCode());
                startActivity(myIntent);
            } else {
                errorDetails = s;
            }
        } else if (title.equals(getResources().getString(R.string.Page_title_international_trans))) {
            String[] s = checkAuthority("M11REM60");
            if (s[0].equals("0")) {
                Intent myIntent = new Intent(Account.this, TransferInternational.class);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                myIntent.putExtra("addAccountFromQuickAction", true);
                myIntent.putExtra("AccountDesc", acc.getDesEng());
                myIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                myIntent.putExtra("AccountNumber", acc.getAccountNumber());
                myIntent.putExtra("currencyCode", acc.getCurrencyCode());
                startActivity(myIntent);
            } else {
                errorDetails = s;
            }
        } else if (title.equals(getResources().getString(R.string.Page_title_rename_account))) {
            String[] s = checkAuthority("M01ANN10");
            if (s[0].equals("0")) {
                Intent myIntent = new Intent(Account.this, RenameAccount.class);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                myIntent.putExtra("addAccountFromQuickAction", true);
                myIntent.putExtra("AccountDesc", acc.getDesEng());
                myIntent.putExtra("AccountNumber", acc.getAccountNumber());
                myIntent.putExtra("currencyCode", acc.getCurrencyCode());
                startActivity(myIntent);
            } else {
                errorDetails = s;
            }
        }

        // Only a refused authority check reaches this point; its message is shown in a common
        // dialog.
        if (errorDetails != null) {
            CustomDialog.showCommonDialog(Account.this, errorDetails[1]);
        }
    }


    /**
     * Pressing back on this screen asks whether to exit. Confirming logs out through
     * SessionManager, opens Login and finishes this activity. Cancel only closes the dialog and
     * keeps the session. The dialog is not cancelable, so one of the two buttons must be chosen.
     */
    @Override
    public void onBackPressed() {

        final SessionManager sessionMmanager = new SessionManager(Account.this);
        final AlertDialog.Builder alert = new AlertDialog.Builder(Account.this);

        alert.setTitle(getResources().getString(R.string.exitTheApplication));
        alert.setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> {

                    sessionMmanager.logoutUser(Account.this);
                    Intent myIntent = new Intent(Account.this, Login.class);
                    startActivity(myIntent);
                    finish();
                })
                .setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> {

                });
        final AlertDialog alert2 = alert.create();
        alert2.show();
    }

    /**
     * Sets up the account list and starts the first load, wires pull-to-refresh, loads text tabs
     * when opened from login, and binds the total texts and the services and products buttons.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        list = (RecyclerView) findViewById(R.id.accountListView);
        // The custom layout manager measures every row so the list can take its full content
        // height inside the outer ScrollView. Nested scrolling is turned off so that the outer
        // view handles the scrolling.
        list.setLayoutManager(new CustomLinearLayoutManager(Account.this));
        list.setNestedScrollingEnabled(false);
        list.setHasFixedSize(false);

        // The list must exist before loadAccounts runs, because setListData appends to it.
        arrAccountDt = new ArrayList<>();
        loadAccounts();


        mSwipeRefreshLayout = findViewById(R.id.activity_main_swipe_refresh_layout);
        // A refresh starts from an empty list so the appended results don't duplicate the previous
        // rows, and it sets swipe so later loads skip fixListHeight.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            arrAccountDt = new ArrayList<>();
            swipe = true;
            loadAccounts();
        });

        MyDBController.getInstance(Account.this);
        // Text tabs are fetched only when the launching intent carries fromLoginPage set to true.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("fromLoginPage") && getIntent().getExtras().getBoolean("fromLoginPage")) {
            loadTextTab();
        }

        totalAmountTxt = (ITextView) findViewById(R.id.totalAmountTxt);
        currAmountTxt = (ITextView) findViewById(R.id.currAmountTxt);

        services = (LinearLayout) findViewById(R.id.services);
        services.setOnClickListener(v -> {


            // The pressed background is set before OffersAndProducts is started with mode "1". The
            // products button does the same with OffersAndProducts2 and mode "2".
            services.setBackgroundResource(R.drawable.pressed_button_big_1);
            Intent myIntent = new Intent(Account.this, OffersAndProducts.class);
            myIntent.putExtra("mode", "1");
            startActivity(myIntent);
        });

        products = (LinearLayout) findViewById(R.id.products);
        products.setOnClickListener(v -> {

            products.setBackgroundResource(R.drawable.pressed_button_big_2);
            Intent myIntent = new Intent(Account.this, OffersAndProducts2.class);
            myIntent.putExtra("mode", "2");
            startActivity(myIntent);

        });

        servicesTxt = (ITextView) findViewById(R.id.servicesTxt);
        productsTxt = (ITextView) findViewById(R.id.productsTxt);

    }

    /**
     * Reapplies the locale stored in the session each time the screen returns. A languageLocal
     * value containing "ar" selects Arabic and anything else selects English; a missing value
     * throws from requireNonNull. The services and products labels are then set again so they use
     * the applied locale.
     */
    @Override
    public void onResume() {
        super.onResume();

        SessionManager sessionMmanager = new SessionManager(Account.this);
        HashMap<String, String> userDetails = sessionMmanager.getSessionDetails();

        if (!Objects.requireNonNull(userDetails.get("languageLocal")).contains("ar")) {
            MyLocale.setLocaleEn(Account.this);
        } else {

            MyLocale.setLocaleAr(Account.this);
        }
        servicesTxt.setText(R.string.services);
        productsTxt.setText(R.string.products);


    }


    /**
     * Appends the new accounts and shows the totals carried on the last account of this batch. For
     * a batch of four, index 3 supplies the trimmed preferred total and its currency description.
     * An empty batch leaves both texts unchanged.
     */
    public void setListData(List<AccountDT> newData) {

        arrAccountDt.addAll(newData);
        int total = 0;

        if (newData.size() == 0) {
            total = 0;
        } else {
            total = newData.size() - 1;
        }

        if (newData.size() > 0) {
            totalAmountTxt.setText(newData.get(total).getPreferTotals().trim());
            currAmountTxt.setText(newData.get(total).getPreferCurDesc());
            // A total containing "Dr" or the Arabic letter م turns both the amount and currency
            // texts red.
            if (newData.get(total).getPreferTotals().contains("Dr") || newData.get(total).getPreferTotals().contains("م")) {
                totalAmountTxt.setTextColor(Color.RED);
                currAmountTxt.setTextColor(Color.RED);
            }
        }
    }

    /**
     * Shows the shortcuts_menu array as a dialog list with a custom header. The tapped label and
     * the account position given here are passed to menuSelector, so a label must equal one of the
     * strings menuSelector compares against for anything to happen.
     */
    public void showMenuDialog(final int position) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(Account.this, R.style.CustomDialogTheme);
        final AlertDialog.Builder builder = new AlertDialog.Builder(Account.this);

        View customHeader = View.inflate(this, R.layout.custom_header_dialog, null);
        builder.setCustomTitle(customHeader);

        final ArrayAdapter<String> directionList = new ArrayAdapter<>(this,
                R.layout.select_dialog_item, this.getResources().getStringArray(R.array.shortcuts_menu));

        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());

        builder.setAdapter(directionList, (dialog, position1) -> {

            String strName = directionList.getItem(position1);
            menuSelector(strName, position);

        });

        builder.show();

    }

    /**
     * Makes the RecyclerView report a size that fits its rows. It adds up each measured row along
     * the orientation and takes the first row's size across it, which lets the list expand fully
     * inside a scrolling parent.
     */
    public static class CustomLinearLayoutManager extends LinearLayoutManager {
        /**
         * Reused buffer filled by measureScrapChild: index 0 holds the width and index 1 the
         * height, both including margins. If measuring throws, the previous values stay in place
         * and are added again.
         */
        private int[] mMeasuredDimension = new int[2];

        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        /**
         * Takes a view from the recycler and measures it against the parent specs minus the
         * padding. It stores the size plus margins in measuredDimension, then gives the view back
         * to the recycler. Exceptions are printed and swallowed.
         */
        private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                       int heightSpec, int[] measuredDimension) {
            try {
                View view = recycler.getViewForPosition(0);

                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(), p.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        /**
         * Example in vertical orientation: three rows, each 80 px tall with 4 px top and bottom
         * margins, add 88 px apiece, so the height becomes 264 px and the width is the first row's
         * width. With no items, both stay 0.
         */
        @Override
        public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
            final int widthMode = View.MeasureSpec.getMode(widthSpec);
            final int heightMode = View.MeasureSpec.getMode(heightSpec);
            final int widthSize = View.MeasureSpec.getSize(widthSpec);
            final int heightSize = View.MeasureSpec.getSize(heightSpec);
            int width = 0;
            int height = 0;
            for (int i = 0; i < getItemCount(); i++) {
                measureScrapChild(recycler, i,
                        View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        mMeasuredDimension);

                if (getOrientation() == HORIZONTAL) {
                    width = width + mMeasuredDimension[0];
                    if (i == 0) {
                        height = mMeasuredDimension[1];
                    }
                } else {
                    height = height + mMeasuredDimension[1];
                    if (i == 0) {
                        width = mMeasuredDimension[0];
                    }
                }
            }

            // An EXACTLY width spec replaces the computed width with the given size; AT_MOST and
            // UNSPECIFIED keep the summed value.
            switch (widthMode) {
                case View.MeasureSpec.EXACTLY:
                    width = widthSize;
                case View.MeasureSpec.AT_MOST:
                case View.MeasureSpec.UNSPECIFIED:
            }

            // The height follows the same rule: only an EXACTLY spec overrides the summed height.
            switch (heightMode) {
                case View.MeasureSpec.EXACTLY:
                    height = heightSize;
                case View.MeasureSpec.AT_MOST:
                case View.MeasureSpec.UNSPECIFIED:
            }

            setMeasuredDimension(width, height);
        }
    }
}
