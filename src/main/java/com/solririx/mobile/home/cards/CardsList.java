/*
 * Fetches an account list from the server, shows it, and returns the tapped entry to the calling
 * activity. The "Link" intent extra gives the service path used by authMethod. loadAccounts sends
 * the request asynchronously; its callback replaces accountListView and attaches the adapter. The
 * click listener reads the same list by position and returns the item under the "DT" key with
 * RESULT_OK before finishing.
 */
package com.solririx.mobile.home.cards;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyAccountListCommonAdapter;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.debit.AccountDebitReqDT;
import com.bratavik.ws.datatransfer.account.debit.AccountRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardsList extends TemplateMng {

    private MyAccountListCommonAdapter adapter;
    private ListView list;
    private String link;
    /**
     * Starts as an empty list so a lookup never meets null; the response later replaces it with
     * the list the adapter shows.
     */
    private List<AccountDT> accountListView;

    public CardsList() {
        super(R.layout.account_list_activity, R.string.Page_title_card);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        accountListView = new ArrayList<>();
        // Stays null if the caller passes no "Link" extra, and is passed to authMethod as the
        // path.
        link = (String) getIntent().getStringExtra("Link");

        // Called before list is assigned; this works because Retrofit delivers the callback after
        // onCreate has returned, and by then list is set.
        loadAccounts();

        list = (ListView) findViewById(R.id.accountListView);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes accountListView, which is the same list the adapter shows,
                // so the rows and the items match.
                AccountDT item = accountListView.get(position);
                Intent intent = new Intent();
                Bundle b = new Bundle();
                b.putSerializable("DT", item);
                intent.putExtras(b);
                // The caller must have started this screen for a result to receive the AccountDT
                // stored under "DT".
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });


    }


    public void loadAccounts() {

        final ProgressDialog progressDialog = new ProgressDialog(CardsList.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager ss = new SessionManager(CardsList.this);
        HashMap<String, String> user = ss.getSessionDetails();

        AccountDebitReqDT accountRespDT = new AccountDebitReqDT();

        SoapConnections soapConnections = new SoapConnections(CardsList.this);
        accountRespDT.setBranchCode(user.get("branchCode"));

        // authMethod returns the request object as a general type, and the cast result is what
        // gets sent.
        accountRespDT = (AccountDebitReqDT) soapConnections.authMethod(accountRespDT,link,"");

        Call<AccountRespDT> accountListDT = MyRetrofit.getInstance().create(CardsList.this).accountList(accountRespDT);

        accountListDT.enqueue(new Callback<AccountRespDT>() {

            @Override
            public void onFailure(@NonNull Call<AccountRespDT> call, @NonNull Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                // Every transport failure ends the session through LogoutService.kickedOut.
                LogoutService.kickedOut(CardsList.this);
            }

            @Override
            public void onResponse(@NonNull Call<AccountRespDT> call, @NonNull Response<AccountRespDT> response) {

                try {
                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                        accountListView = response.body().getAccountList();
                        // The cast requires getAccountList to return an ArrayList; any other list
                        // type throws, and the catch below leaves the list empty.
                        adapter = new MyAccountListCommonAdapter(CardsList.this, (ArrayList<AccountDT>) accountListView);
                        list.setAdapter(adapter);
                    } else {
                        // A non-zero error code only closes the dialog, so the list stays empty
                        // and shows no message.
                        progressDialog.dismiss();
                    }

                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            }
        });
    }
}
