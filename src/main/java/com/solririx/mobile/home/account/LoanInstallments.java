/*
 * Fetches and shows the installments of one loan, which the previous screen passes in as a LoanDT
 * extra under key DT. onCreate binds the list and the two totals rows, then loadInstallments
 * builds a request from session values and the loan's customer, reference and branch fields. The
 * request runs through SoapConnections.authMethod and is sent with Retrofit. The response splits
 * installments by whether they carry a maturity date: dated ones feed the list adapter, and
 * undated ones fill the settled and active totals rows when the security code is 1.
 */
package com.solririx.mobile.home.account;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyLoanInstallmentListAdapter;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.loan.InstallmentDT;
import com.bratavik.ws.datatransfer.loan.LoanDT;
import com.bratavik.ws.datatransfer.loan.LoanReqDT;
import com.bratavik.ws.datatransfer.loan.LoanRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanInstallments extends TemplateMng {

    private static final String TAG = "LoanInstallments";
    private ListView listView;
    private LoanDT loanDt;
    /**
     * Installments with a non-empty maturity date; these are the rows passed to the list adapter.
     */
    private List<InstallmentDT> installmentListWithMaturity = new ArrayList<>();
    /**
     * Installments without a maturity date; read only to fill the settled and active totals rows.
     */
    private List<InstallmentDT> installmentList = new ArrayList<>();
    private TextView settledPrinciple;
    private TextView activePrinciple;
    private TextView settledInsurance;
    private TextView activeInsurance;
    private TextView settledInterest;
    private TextView activeInterest;
    private MyLoanInstallmentListAdapter adapter;
    private LinearLayout totalOfActiveLy;
    private LinearLayout totalOfSettledLy;
    private TextView totalOfSettledLabel;
    private TextView totalOfActiveLabel;

    public LoanInstallments() {
        super(R.layout.loan_installments, R.string.Page_title_loan_installments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = findViewById(R.id.listLoanInstallment);
        // The loan to query; loadInstallments reads it right away, so this screen must be started
        // with a LoanDT under key DT.
        loanDt = (LoanDT) getIntent().getSerializableExtra("DT");
        settledPrinciple = findViewById(R.id.settledPrincipleAmountTxt);
        activePrinciple = findViewById(R.id.principleAmountTxt);
        settledInsurance = findViewById(R.id.settledInsuranceTxt);
        activeInsurance = findViewById(R.id.insuranceTxt);
        settledInterest = findViewById(R.id.settledInterestTxt);
        activeInterest = findViewById(R.id.interestTxt);
        totalOfActiveLy = findViewById(R.id.totalOfActive);
        totalOfSettledLy = findViewById(R.id.totalOfSettled);
        totalOfSettledLabel = findViewById(R.id.totalSettledTxt);
        totalOfActiveLabel = findViewById(R.id.totalActiveTxt);
        loadInstallments();
    }

    public void loadInstallments() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        // Not cancelable, so the spinner stays until a callback dismisses it.
        progressDialog.setCancelable(false);
        String loading = getResources().getString(R.string.loading);
        progressDialog.setMessage(loading);
        progressDialog.show();

        SessionManager session = new SessionManager(this);
        HashMap<String, String> us = session.getSessionDetails();

        SoapConnections soapConnections = new SoapConnections(LoanInstallments.this);

        LoanReqDT loanReqDT = new LoanReqDT();
        loanReqDT.setLang(us.get("language"));
        loanReqDT.setClientId(us.get("clientID"));
        // Unlike the loan list request, the customer number comes from the loan itself. It is also
        // set as custNo, together with the loan's reference key and branch code, to identify the
        // loan.
        loanReqDT.setCustomerNo(loanDt.getCustNo());
        loanReqDT.setRefKey(loanDt.getRefKey());
        loanReqDT.setBranchCode(loanDt.getBranchCode());
        loanReqDT.setCustNo(loanDt.getCustNo());
        // authMethod receives the filled request with the operation path and returns the object
        // that is sent; the cast assumes it returns the same request type.
        loanReqDT = (LoanReqDT) soapConnections.authMethod(loanReqDT, "loanInquiry/retrieveInstallmentsNew", "");


        Call<LoanRespDT> call = MyRetrofit.getInstance().create(LoanInstallments.this).retrieveInstallmentsNew(loanReqDT);

        call.enqueue(new Callback<LoanRespDT>() {
            @Override
            public void onResponse(@NonNull Call<LoanRespDT> call, @NonNull Response<LoanRespDT> response) {

                try {
                    Log.e(TAG, "onResponse: " + response.body());
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        // Each installment goes to exactly one list. For example, five
                        // installments where three have a maturity date and two have a null or
                        // empty date give three list rows and two totals entries.
                        for(int i=0;i<response.body().getInstallmentList().size();i++) {
                            if (response.body().getInstallmentList().get(i).getMaturityDate()!=null && !response.body().getInstallmentList().get(i).getMaturityDate().equals(""))
                                installmentListWithMaturity.add(response.body().getInstallmentList().get(i));
                            else
                                installmentList.add(response.body().getInstallmentList().get(i));
                        }
                        Log.e(TAG, "onPostExecute:getInstallmentList().size() " +
                                response.body().getInstallmentList().size());
                        Log.e(TAG, "onPostExecute: installmentListWithMaturity" + installmentListWithMaturity);
                        Log.e(TAG, "onPostExecute: installmentListWithMaturity size" + installmentListWithMaturity.size());
                        Log.e(TAG, "onPostExecute: installmentList" + installmentList);
                        Log.e(TAG, "onPostExecute: installmentList size" + installmentList.size());
                        // Totals rows are only filled when the security code is 1; otherwise their
                        // layouts keep the visibility the layout gives them. A null security code
                        // throws here and is handled by the catch.
                        if (response.body().getSecCode().equals("1"))
                        {
                            for(int i=0;i<installmentList.size();i++)
                            {
                                // Only sizes one and two are handled; for any other count of
                                // undated installments the loop changes nothing. Each pass writes
                                // the same values, as the branches depend on the size, not on i.
                                if (installmentList.size()==1)
                                {
                                    // A single undated installment is treated as the active total,
                                    // and its status becomes the row label.
                                    totalOfActiveLy.setVisibility(View.VISIBLE);
                                    totalOfActiveLabel.setText(installmentList.get(i).getInstallmentStatus());
                                    activePrinciple.setText(installmentList.get(i).getPrincipleBalance());
                                    activeInsurance.setText(installmentList.get(i).getInsuranceBalance());
                                    activeInterest.setText(installmentList.get(i).getInterestBalance());
                                }
                                else if (installmentList.size()==2)
                                {
                                    // With two, index 0 fills the settled row and index 1 the
                                    // active row, and both rows are made visible.
                                    totalOfActiveLy.setVisibility(View.VISIBLE);
                                    totalOfSettledLy.setVisibility(View.VISIBLE);
                                    totalOfSettledLabel.setText(installmentList.get(0).getInstallmentStatus());
                                    settledPrinciple.setText(installmentList.get(0).getPrincipleBalance());
                                    settledInsurance.setText(installmentList.get(0).getInsuranceBalance());
                                    settledInterest.setText(installmentList.get(0).getInterestBalance());
                                    totalOfActiveLabel.setText(installmentList.get(1).getInstallmentStatus());
                                    activePrinciple.setText(installmentList.get(1).getPrincipleBalance());
                                    activeInsurance.setText(installmentList.get(1).getInsuranceBalance());
                                    activeInterest.setText(installmentList.get(1).getInterestBalance());
                                }
                            }
                        }
                        // The security code is also passed to the adapter alongside the dated
                        // installments.
                        adapter = new MyLoanInstallmentListAdapter(LoanInstallments.this,
                                installmentListWithMaturity,
                                response.body().getSecCode());
                        listView.setAdapter(adapter);
                        progressDialog.dismiss();
                    } else {
                        // A null body shows the connection error; a body with an error code other
                        // than 0 shows the server's message.
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(LoanInstallments.this,
                                response.body() == null ? getResources().getString(R.string.connectionError) :
                                        response.body().getErrorMessage());
                    }
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    // Any exception while parsing or binding, including a null field in the body,
                    // ends here with the general error.
                    e.printStackTrace();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    CustomDialog.showDialogError(LoanInstallments.this, getString(R.string.generalError));
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoanRespDT> call, @NonNull Throwable t) {
                // Called when the request could not complete, such as a network or conversion
                // failure.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                CustomDialog.showDialogError(LoanInstallments.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }
}
