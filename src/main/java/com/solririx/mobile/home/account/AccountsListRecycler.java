/*
 * Card-style account picker: loads the customer's accounts on a background task, shows them in a
 * RecyclerView and returns the chosen one to the caller as a result. onCreate reads the "Link",
 * "Method", "CalledFrom" and "positionFrom" extras. It starts the cheque-book task when
 * "CalledFrom" is "chequeBooks" and the default task otherwise. Both tasks call setListData, which
 * appends the accounts to accountDtList and may drop the entry at positionFrom, then set a new
 * MyListRecyclerViewAdapter over that list. The click listener resolves the tapped position
 * against the same list.
 */
package com.solririx.mobile.home.account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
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
import java.util.Objects;

public class AccountsListRecycler extends TemplateActivityForResult {

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private HashMap<String, String> user;
    private SessionManager session;
    private String link, method;
    /**
     * Holds AccountDT entries, which the click handler reads as AccountPickerDT.
     */
    private ArrayList<AccountDT> accountDtList;
    private ArrayList<CurrencyDT> currencyDtList;
    /**
     * -2 when the "positionFrom" extra is absent; setListData removes an entry only for values of
     * 0 or more.
     */
    private int positionFrom;

    public AccountsListRecycler() {
        super(R.layout.account_list_activity_card, R.string.Page_title_accountList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        accountDtList = new ArrayList<>();
        currencyDtList = new ArrayList<>();

        link = getIntent().getStringExtra("Link");
        method = getIntent().getStringExtra("Method");

        String from = getIntent().getStringExtra("CalledFrom");
        positionFrom = getIntent().getIntExtra("positionFrom", -2);

        // "chequeBooks" selects the cheque task; any other value, or no extra, selects the default
        // one.
        if (from != null && from.equals("chequeBooks")) {
            new BackgroundAsyncTaskChequeAccounts().execute();
        } else {
            new BackgroundAsyncTask().execute();
        }

        mRecyclerView = findViewById(R.id.my_recycler_view);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        // Set item click
        new MyListRecyclerViewAdapter(this, accountDtList).setOnItemClickListener(new MyListRecyclerViewAdapter.MyClickListener() {

            @Override
            public void onItemClick(int position, View v) {

                // Indexes accountDtList after any removal done in setListData.
                AccountPickerDT dt = accountDtList.get(position);

                if (dt != null) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DT", dt);
                    bundle.putSerializable("DTCurrency", currencyDtList);
                    intent.putExtras(bundle);
                    intent.putExtra("AccountNumber", dt.getAccountNumber());


                    // As in the list version, the result echoes the tapped position, not the
                    // launch value, under "positionFrom".
                    if (positionFrom != -2)
                        intent.putExtra("positionFrom", position);
                    setResult(Activity.RESULT_OK, intent);
                    finish();

                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
        });
    }

    /**
     * Appends the response's accounts, then, when the caller set "ToAccountSelected", removes the
     * account at positionFrom. With accounts A, B, C and positionFrom 1, the list becomes A, C; a
     * positionFrom at or beyond the list size makes remove throw.
     */
    public void setListData(AccountRespDT accountRespDT) {

        List<AccountDT> accountList = accountRespDT.getAccountList();

        accountDtList.addAll(accountList);

        if (accountDtList != null && accountDtList.size() > 0) {
            Bundle extras = getIntent().getExtras();
            // Reached only once at least one account has arrived; an intent with no extras at all
            // throws NullPointerException here.
            Objects.requireNonNull(extras);

            // getBoolean yields false when the key is missing, so nothing is removed by default.
            if (extras.getBoolean("ToAccountSelected")) {
                if (positionFrom >= 0)
                    accountDtList.remove(positionFrom);
            }
        }
    }

    /**
     * Default loader: sends language, client ID, customer number and branch code from the session
     * to SoapConnections.getAccounts with link and method.
     */
    public class BackgroundAsyncTask extends AsyncTask<Void, Integer, AccountRespDT> {
        private ProgressDialog progressDialog;

        @Override
        public AccountRespDT doInBackground(Void... args0) {
            // An empty response is returned if the call throws, and onPostExecute still passes it
            // to setListData.
            AccountRespDT resp = new AccountRespDT();
            try {
                session = new SessionManager(getApplicationContext());
                user = session.getSessionDetails();

                AccountDebitReqDT request = new AccountDebitReqDT();
                request.setLang(user.get("language"));
                request.setClientId(user.get("clientID"));
                request.setCustomerNo(user.get("customerNumber"));
                request.setBranchCode(user.get("branchCode"));

                resp = new SoapConnections(AccountsListRecycler.this).getAccounts(request, link, method);
                // The error code and message go to LogoutService.kickedOut; the catch below uses
                // the one-argument form.
                LogoutService.kickedOut(AccountsListRecycler.this, resp.getErrorCode(), resp.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
                LogoutService.kickedOut(AccountsListRecycler.this);
            }
            return resp;
        }

        @Override
        public void onPostExecute(AccountRespDT result) {
            super.onPostExecute(result);
            if (result != null)
                setListData(result);

            // Each load creates a new adapter over the same accountDtList instance.
            mAdapter = new MyListRecyclerViewAdapter(AccountsListRecycler.this, accountDtList);
            mRecyclerView.setAdapter(mAdapter);
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(AccountsListRecycler.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Cheque-book variant: identical to the default loader except that the request carries no
     * branch code.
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

                resp = new SoapConnections(AccountsListRecycler.this).getAccounts(request, link, method);
                LogoutService.kickedOut(AccountsListRecycler.this, resp.getErrorCode(), resp.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
                LogoutService.kickedOut(AccountsListRecycler.this);
            }
            return resp;
        }

        @Override
        public void onPostExecute(AccountRespDT result) {
            super.onPostExecute(result);
            if (result != null)
                setListData(result);

            mAdapter = new MyListRecyclerViewAdapter(AccountsListRecycler.this, accountDtList);
            mRecyclerView.setAdapter(mAdapter);
            // The dialog comes from onPreExecute, which runs on the UI thread before the
            // background work starts.
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(AccountsListRecycler.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
