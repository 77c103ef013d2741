/*
 * Shows the customer's accounts, fetched from the server, for a transfer flow and returns the
 * picked account to the calling screen. onCreate reads the mode and Method extras, starts
 * loadAccounts, then wires the list. loadAccounts sends an authenticated request asynchronously.
 * On a successful reply in mode "1" it fills both the adapter and accountListValuesArr. The click
 * handler indexes that array to build a RESULT_OK intent with the account description, number and
 * IBAN/BBAN.
 */
package com.solririx.mobile.home.transfers.nigeria;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyAccountListCommonAdapter;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.RestApi;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransReqDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransRespDT;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NipAccountsList extends TemplateMng {

    private MyAccountListCommonAdapter adapter;
    private ListView list;
    /**
     * Operation name from the "Method" extra, passed to authMethod when the request is built;
     * onCreate sets it before calling loadAccounts.
     */
    private String method;
    /**
     * Accounts behind the visible rows; click positions index into it, so it is replaced only by a
     * non-empty reply list.
     */
    private ArrayList<AccountDT> accountListValuesArr;

    public NipAccountsList() {
        super(R.layout.account_list_activity, R.string.Page_title_accountList);
    }

    public void loadAccounts(final String mode) {

        // Not cancelable, so the user waits until one of the callback paths dismisses it.
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setIndeterminate(true);
        progress.setCancelable(false);
        String loading = getResources().getString(R.string.loading);
        progress.setMessage(loading);
        progress.show();

        SessionManager session = new SessionManager(NipAccountsList.this);
        //GET SESSION DETAILS
        HashMap<String, String> sessionValues = session.getSessionDetails();

        NipTransReqDT req = new NipTransReqDT();
        SoapConnections conn = new SoapConnections(NipAccountsList.this);
        req.setMode(mode);
        req.setBranchCode(sessionValues.get("branchCode"));
        // authMethod gets the request plus the method name, and its return is cast back to
        // NipTransReqDT; the returned object, not req, is the one sent.
        NipTransReqDT request = (NipTransReqDT) conn.authMethod(req, method, "");

        RestApi restInterface = MyRetrofit.getInstance().create(NipAccountsList.this);
        Log.e(" @ Request>>>>>>", "Request:" + request.toString());

        Call<NipTransRespDT> call = restInterface.nipAccountList(request);


        // enqueue returns at once and the reply arrives later, by which time onCreate has assigned
        // list.
        call.enqueue(new Callback<NipTransRespDT>() {
            @Override
            public void onResponse(@NonNull Call<NipTransRespDT> call, @NonNull Response<NipTransRespDT> response) {
                try {

                    if (response.body() != null) {

                        // "0" marks success; any other code shows the server's message, or the
                        // no-data text when the message is null.
                        if (response.body().getErrorCode().equals("0")) {

                            // Only mode "1" fills the list; a successful reply in any other mode
                            // just dismisses the dialog below.
                            if (mode.equalsIgnoreCase("1")) {

                                ArrayList<AccountDT> values = (ArrayList<AccountDT>) response.body().getAccountList();

                                // A null or empty reply leaves accountListValuesArr as it was
                                // (initially empty), while the adapter is still built from values.
                                if (values != null && values.size() > 0) {
                                    accountListValuesArr = values;
                                }
                                adapter = new MyAccountListCommonAdapter(NipAccountsList.this, values);
                                list.setAdapter(adapter);
                            }

                        } else {
                            progress.dismiss();
                            String str = response.body().getErrorMessage() == null ? NipAccountsList.this.getResources().getString(R.string.noDataFound) : response.body().getErrorMessage();
                            CustomDialog.showDialogError(NipAccountsList.this, str);
                        }
                    } else {
                        progress.dismiss();
                        CustomDialog.showDialogError(NipAccountsList.this, NipAccountsList.this.getResources().getString(R.string.connectionError));
                    }
                    // Covers the success paths, where no branch above dismissed the dialog.
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomDialog.showDialogError(NipAccountsList.this, NipAccountsList.this.getResources().getString(R.string.failedToConnectCatch));
                    progress.dismiss();

                }
            }

            @Override
            public void onFailure(@NonNull Call<NipTransRespDT> call, @NonNull Throwable t) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                Log.e("onFailure>>>>>>", "onFailure:" + t.getMessage());
                CustomDialog.showDialogError(NipAccountsList.this, NipAccountsList.this.getString(R.string.failedToConnectServer));
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        final String mode = getIntent().getStringExtra("mode");
        method = getIntent().getStringExtra("Method");
        // Starts empty until loadAccounts replaces it with a non-empty reply.
        accountListValuesArr = new ArrayList<>();
        loadAccounts(mode);
        list = findViewById(R.id.accountListView);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // Position maps straight to accountListValuesArr because the adapter was built
                // from the same list; each element must be an AccountPickerDT or the cast throws
                // ClassCastException.
                AccountPickerDT accountRow = (AccountPickerDT) accountListValuesArr.get(position);

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                intent.putExtra("AccountDesc", accountRow.getDesEng());
                intent.putExtra("AccountNumber", accountRow.getAccountNumber());
                intent.putExtra("IBAN_BBAN", accountRow.getIbanBan());
                // The caller reads the AccountDesc, AccountNumber and IBAN_BBAN extras from this
                // result.
                setResult(RESULT_OK, intent);

                finish();
                // Called after finish() to replace the default closing animation with a fade.
                NipAccountsList.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }
}
