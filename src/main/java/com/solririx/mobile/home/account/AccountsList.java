/*
 * Shows the customer's accounts in a ListView and returns the tapped one to the calling activity
 * as a result. onCreate reads the launch extras and starts one of three loads, chosen by
 * "CalledFrom": a cheque-book AsyncTask, a Retrofit call for eFawaterCom accounts when a
 * "functionName" extra is present, or the default AsyncTask. Every load appends the returned
 * AccountDT entries to accountPickerDtList and installs a fresh adapter over that list. That list
 * both feeds the rows and resolves the clicked position. The chosen account, the currency list and
 * the account number go back in the result intent before the activity finishes.
 */
package com.solririx.mobile.home.account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyAccountListCommonAdapter;
import com.solririx.mobile.adapters.SetterGetterAdapter;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.RestApi;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateActivityForResult;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.account.debit.AccountDebitReqDT;
import com.bratavik.ws.datatransfer.account.debit.AccountRespDT;
import com.bratavik.ws.datatransfer.currency.CurrencyDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountsList extends TemplateActivityForResult {

    private ListView list;
    private SetterGetterAdapter adapter;
    private HashMap<String, String> user;
    private SessionManager session;
    /**
     * Taken from the "Link" and "Method" extras and passed unchanged to
     * SoapConnections.getAccounts by both AsyncTasks.
     */
    private String link, method;
    /**
     * Loads only append to this list and nothing here clears it, so the adapter and the click
     * handler share one growing list.
     */
    private ArrayList<AccountPickerDT> accountPickerDtList;
    private ArrayList<CurrencyDT> currencyDtList;
    /**
     * Holds -2 when the caller gave no "positionFrom" extra; the click handler tests for that
     * value.
     */
    private int positionFrom;
    /**
     * Only the default task hands this flag to MyAccountListCommonAdapter; the cheque and
     * eFawaterCom paths build the adapter without it.
     */
    private Boolean isCurrBal;

    public AccountsList() {
        super(R.layout.account_list_activity, R.string.Page_title_accountList);
    }

    /**
     * fetch EFawater Coms Accounts
     * @param functionName function name sent with the request
     */
    public void fetchEfawaterAccounts(String functionName) {
        // Not cancelable, so the user cannot close it while the request is in flight; every path
        // of both callbacks below dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> user = sessionManager.getSessionDetails();
        // Only the branch code and the function name are set here, unlike the SOAP tasks, which
        // also send language, client ID and customer number.
        AccountDebitReqDT request = new AccountDebitReqDT();
        request.setBranchCode(user.get("branchCode"));
        SoapConnections soapConnections = new SoapConnections(this);
        request.setFunctionName(functionName);
        // authMethod's return value replaces the request, and the cast throws ClassCastException
        // if it is not an AccountDebitReqDT.
        request = (AccountDebitReqDT) soapConnections.authMethod(request, "madfuatCom/getEfawaterAccounts", "");
        RestApi restApi = MyRetrofit.getInstance().create(this);
        AccountDebitReqDT reqDt = request;
        Log.e("&&&&&&&&&&&&&&&&&&&", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW REQUEST sent");
        // enqueue runs the call off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread. That lets them touch list and the adapter, which onCreate
        // has assigned by then.
        Call<AccountRespDT> call = restApi.getEfawaterAccounts(reqDt);
        call.enqueue(new Callback<AccountRespDT>() {

            @Override
            public void onResponse(@NonNull Call<AccountRespDT> call, @NonNull Response<AccountRespDT> response) {
                try {

                    if (response.body() != null) {

                        Log.e("&&&&&&&&&&&&&&&&&&&", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW RESPONSE received");
                        // An error code of "0", compared ignoring case, means success; any other
                        // code shows the server's error message in a dialog.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                            List<AccountDT> accountList = response.body().getAccountList();
                            accountPickerDtList.addAll(accountList);

                            adapter = new SetterGetterAdapter();
                            // Built without the current-balance flag, so these rows are shown the
                            // same way as on the cheque path.
                            adapter.setMyAccountListCommonAdapter(new MyAccountListCommonAdapter(AccountsList.this, accountPickerDtList));
                            list.setAdapter(adapter.getMyAccountListCommonAdapter());

                        } else {
                            progressDialog.dismiss();
                            CustomDialog.showDialogError(AccountsList.this, response.body().getErrorMessage());
                        }
                    } else {
                        progressDialog.dismiss();
                        CustomDialog.showDialogFields(AccountsList.this, R.string.responseIsNull);
                    }

                    // On success no earlier branch dismisses the dialog, so this check closes it;
                    // on the error branches it is already gone and isShowing prevents a second
                    // dismiss.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    // Any exception in the handling above, such as a null error code or account
                    // list, ends here with the dialog closed and no message shown to the user.
                    Log.e("&&&&&&&&&&&&&&&& ERRROR", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW ERRROR:");
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<AccountRespDT> call, @NonNull Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Network or conversion failures show a generic connection-error dialog after
                // closing the progress dialog.
                CustomDialog.showDialogFields(AccountsList.this, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        currencyDtList = new ArrayList<>();
        accountPickerDtList = new ArrayList<>();

        link = getIntent().getStringExtra("Link");
        method = getIntent().getStringExtra("Method");
        isCurrBal = getIntent().getBooleanExtra("isCurrentBalance", false);

        String from = getIntent().getStringExtra("CalledFrom");
        // -2 stands for "extra absent", since getIntExtra returns it only when no "positionFrom"
        // was supplied.
        positionFrom = getIntent().getIntExtra("positionFrom", -2);

        // "chequeBooks" selects the cheque task, "eFawaterCom" the Retrofit call, and any other
        // value, including a missing extra, the default task.
        if (from != null && from.equals("chequeBooks")) {
            new BackgroundAsyncTaskChequeAccounts().execute();
        } else if (from != null && from.equals("eFawaterCom")) {
            if (getIntent().getStringExtra("functionName") != null)
                fetchEfawaterAccounts(getIntent().getStringExtra("functionName"));
        } else {
            new BackgroundAsyncTask().execute();
        }

        // list is assigned after the loads are started. This works because their results arrive
        // through main-thread callbacks that run only after onCreate returns.
        list = (ListView) findViewById(R.id.accountListView);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Taps before any data has loaded are ignored; position indexes
                // accountPickerDtList directly, so the rows must follow that list's order.
                if (accountPickerDtList != null && accountPickerDtList.size() > 0) {
                    AccountPickerDT dt = accountPickerDtList.get(position);

                    if (dt != null) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("DT", dt);
                        bundle.putSerializable("DTCurrency", currencyDtList);
                        intent.putExtras(bundle);
                        intent.putExtra("AccountNumber", dt.getAccountNumber());

                        // When the caller supplied positionFrom, the result carries the tapped
                        // row's index under that key, not the value it was launched with; for
                        // example, launched with 3 and tapping row 0 returns 0.
                        if (positionFrom != -2)
                            intent.putExtra("positionFrom", position);
                        setResult(Activity.RESULT_OK, intent);
                        finish();

                        // Called right after finish so the closing transition uses a fade instead
                        // of the default animation.
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                }
            }
        });
    }

    /**
     * Appends rather than replaces, so repeated loads accumulate; a null account list in the
     * response makes addAll throw.
     */
    public void setListData(AccountRespDT accountRespDT) {
        List<AccountDT> accountList = accountRespDT.getAccountList();

        accountPickerDtList.addAll(accountList);
    }

    /**
     * Default loader: builds a request from the stored session (language, client ID, customer
     * number, branch code) and fetches accounts over SoapConnections using link and method.
     */
    public class BackgroundAsyncTask extends AsyncTask<Void, Integer, AccountRespDT> {
        private ProgressDialog progressDialog;

        private BackgroundAsyncTask() {
        }

        @Override
        public AccountRespDT doInBackground(Void... args0) {
            // Starts from an empty response, so a non-null object is still returned when the call
            // throws, and onPostExecute passes it to setListData.
            AccountRespDT resp = new AccountRespDT();

            try {
                // session and user are activity fields, and they are written here from the
                // background thread.
                session = new SessionManager(getApplicationContext());
                user = session.getSessionDetails();

                AccountDebitReqDT request = new AccountDebitReqDT();
                request.setLang(user.get("language"));
                request.setClientId(user.get("clientID"));
                request.setCustomerNo(user.get("customerNumber"));
                request.setBranchCode(user.get("branchCode"));

                resp = new SoapConnections(AccountsList.this).getAccounts(request, link, method);
                // The response's error code and message are handed to LogoutService.kickedOut
                // before returning; on any exception the one-argument form is called instead.
                LogoutService.kickedOut(AccountsList.this, resp.getErrorCode(), resp.getErrorMessage());

            } catch (Exception e) {
                e.printStackTrace();
                LogoutService.kickedOut(AccountsList.this);
            }
            return resp;
        }

        @Override
        public void onPostExecute(AccountRespDT result) {
            super.onPostExecute(result);

            if (result != null)
                setListData(result);

            adapter = new SetterGetterAdapter();
            // The only adapter built with isCurrBal, so the current-balance option reaches the
            // rows only on this path.
            adapter.setMyAccountListCommonAdapter(new MyAccountListCommonAdapter(AccountsList.this, accountPickerDtList, isCurrBal));
            list.setAdapter(adapter.getMyAccountListCommonAdapter());

            // Created in onPreExecute, which AsyncTask runs on the UI thread before
            // doInBackground, so it exists when this runs.
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(AccountsList.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Same flow as the default loader, but the request carries no branch code and the adapter gets
     * no current-balance flag.
     */
    public class BackgroundAsyncTaskChequeAccounts extends AsyncTask<Void, Integer, AccountRespDT> {
        private ProgressDialog progressDialog;

        private BackgroundAsyncTaskChequeAccounts() {
        }

        @Override
        public AccountRespDT doInBackground(Void... args0) {
            AccountRespDT resp = new AccountRespDT();

            try {
                session = new SessionManager(getApplicationContext());
                user = session.getSessionDetails();

                AccountDebitReqDT request = new AccountDebitReqDT();
                request.setLang(user.get("language"));
                request.setClientId(user.get("clientID"));
                request.setCustomerNo(user.get("customerNumber"));

                resp = new SoapConnections(AccountsList.this).getAccounts(request, link, method);
                LogoutService.kickedOut(AccountsList.this, resp.getErrorCode(), resp.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
                LogoutService.kickedOut(AccountsList.this);
            }

            return resp;
        }

        @Override
        public void onPostExecute(AccountRespDT result) {
            super.onPostExecute(result);

            if (result != null)
                setListData(result);

            adapter = new SetterGetterAdapter();
            adapter.setMyAccountListCommonAdapter(new MyAccountListCommonAdapter(AccountsList.this, accountPickerDtList));
            list.setAdapter(adapter.getMyAccountListCommonAdapter());

            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(AccountsList.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
