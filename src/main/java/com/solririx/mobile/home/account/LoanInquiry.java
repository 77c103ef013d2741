/*
 * Shows the customer's loans in a list and opens a detail screen for a tapped loan. onCreate wires
 * the row click listener and starts loadLoanList, which builds a request from session values,
 * passes it through SoapConnections.authMethod and sends it asynchronously with Retrofit. The
 * callback fills the list and stores the same loans in loanList, which the click handler reads;
 * back navigation returns to the Account screen.
 */
package com.solririx.mobile.home.account;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyLoanInquiryListAdapter;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.loan.LoanDT;
import com.bratavik.ws.datatransfer.loan.LoanReqDT;
import com.bratavik.ws.datatransfer.loan.LoanRespDT;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanInquiry extends TemplateMng {

    private static final String TAG = "LoanInquiry";
    private ListView listView;
    private MyLoanInquiryListAdapter adapter;
    /**
     * Loans from the last successful response; stays null until then, so row clicks made before
     * loading finishes are ignored.
     */
    private List<LoanDT> loanList;

    public LoanInquiry() {
        super(R.layout.loan_inquiry, R.string.Page_title_loan_inquiry);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        goToAccount();
    }

    private void goToAccount() {
        Intent intent = new Intent(this, Account.class);
        // CLEAR_TOP removes activities above an existing Account instance in the task, so going
        // back from here lands on that screen instead of stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = findViewById(R.id.listLoanInquiry);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            if (loanList != null && loanList.size() > 0) {
                // Row position i indexes loanList directly; that list is assigned from the same
                // response whose loan list the adapter shows. The loan is handed to LoanDetails as
                // a Serializable extra under key DT.
                LoanDT loanDt = loanList.get(+i);

                Intent intent = new Intent(getApplicationContext(), LoanDetails.class);
                Bundle mbundle = new Bundle();
                mbundle.putSerializable("DT", loanDt);
                intent.putExtras(mbundle);
                startActivity(intent);
            }
        });
        loadLoanList();
    }

    public void loadLoanList() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        // Not cancelable, so the spinner blocks the screen until one of the callbacks dismisses
        // it.
        progressDialog.setCancelable(false);
        String loading = getResources().getString(R.string.loading);
        progressDialog.setMessage(loading);
        progressDialog.show();

        SessionManager session = new SessionManager(this);
        HashMap<String, String> us = session.getSessionDetails();

        SoapConnections soapConnections = new SoapConnections(LoanInquiry.this);

        LoanReqDT loanReqDT = new LoanReqDT();
        loanReqDT.setLang(us.get("language"));
        loanReqDT.setCustomerNo(us.get("customerNumber"));
        loanReqDT.setClientId(us.get("clientID"));
        // authMethod takes the filled request and the operation path and returns the object
        // actually sent; the result replaces loanReqDT, so the cast must match the type passed in.
        loanReqDT = (LoanReqDT) soapConnections.authMethod(loanReqDT, "loanInquiry/retrieveLoanListNew", "");


        Call<LoanRespDT> call = MyRetrofit.getInstance().create(LoanInquiry.this).retrieveLoanListNew(loanReqDT);

        // enqueue runs the request off the main thread, and Retrofit on Android delivers
        // onResponse and onFailure back on the main thread, so the views can be touched directly
        // there.
        call.enqueue(new Callback<LoanRespDT>() {
            @Override
            public void onResponse(@NonNull Call<LoanRespDT> call, @NonNull Response<LoanRespDT> response) {

                try {
                    Log.e(TAG, "onResponse: " + response.body());
                    // Success requires both a body and an error code equal to the string 0. A null
                    // body shows the connection error, and any other code shows the server's
                    // message. A null error code throws and lands in the catch, which shows the
                    // general error.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        adapter = new MyLoanInquiryListAdapter(LoanInquiry.this, response.body().getLoanList());
                        listView.setAdapter(adapter);
                        loanList = response.body().getLoanList();
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(LoanInquiry.this,
                                response.body() == null ? getResources().getString(R.string.connectionError) :
                                        response.body().getErrorMessage());
                    }
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    CustomDialog.showDialogError(LoanInquiry.this, getString(R.string.generalError));
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoanRespDT> call, @NonNull Throwable t) {
                // Reached when the call could not complete, such as no network or an unreadable
                // response; the user sees the general error.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                CustomDialog.showDialogError(LoanInquiry.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }
}
