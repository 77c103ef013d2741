/*
 * Shows the request the server has already validated, read-only, and submits it when the user
 * confirms. onCreate unpacks the request, the validation response and the display descriptions
 * from the intent extras. Amount and salary come from the response's formatted values, and the
 * other fields come from the request. submitLoanReq sends that same loanReqDT and, on success,
 * forwards it to LoanRequestSucc with the descriptions and formatted amounts. The back button only
 * finishes this screen.
 */
package com.solririx.mobile.home.requests;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transfers.loanrequest.LoanReqDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.LoanRespDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanRequestConf extends TemplateMng {

    public ITextView loanTypeTV, loanAmountTV, tenorMonthsTV, phoneNumberTV, eMailTV, professionTV
            , hiringDateTV, salaryAmountTV, currencyTV, salaryAtQudsBankTV, timeContactTV, jobSectorTV;
    public ITextView errorMessagesTxt;
    /**
     * Descriptions shown in place of codes, plus the server's formatted amount and salary. They
     * are kept as fields so submitLoanReq can forward them.
     */
    public String loanTypeTxt, contactTimeTxt,jobSectorTxt, currencyTxt , formattedAmt, formattedSal,
            salaryAtQudsBankTxt;
    public LoanReqDT loanReqDT;
    public LoanRespDT loanRespDT;
    public CheckBox attachmentCB, confirmCheckBox;
    public IButton submitBtn, backBtn;

    public LoanRequestConf() {
        super(R.layout.loan_request_conf, R.string.Page_title_loan_request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
        loanTypeTV = (ITextView) findViewById(R.id.loanTypeTV);
        loanAmountTV = (ITextView) findViewById(R.id.loanAmountTV);
        tenorMonthsTV = (ITextView) findViewById(R.id.tenorMonthsTV);
        phoneNumberTV = (ITextView) findViewById(R.id.phoneNumberTV);
        timeContactTV = (ITextView) findViewById(R.id.timeContactTV);
        eMailTV = (ITextView) findViewById(R.id.eMailTV);
        jobSectorTV = (ITextView) findViewById(R.id.jobSectorTV);
        professionTV = (ITextView) findViewById(R.id.professionTV);
        hiringDateTV = (ITextView) findViewById(R.id.hiringDateTV);
        salaryAmountTV = (ITextView) findViewById(R.id.salaryAmountTV);
        currencyTV = (ITextView) findViewById(R.id.currencyTV);
        salaryAtQudsBankTV = (ITextView) findViewById(R.id.salaryAtQudsBankTV);
        attachmentCB = (CheckBox) findViewById(R.id.attachmentCB);
        confirmCheckBox = (CheckBox) findViewById(R.id.confirmCheckBox);

        // Both extras must be present. loanRespDT is dereferenced just below, so opening this
        // screen without the objects that validateLoanReq supplies throws.
        loanReqDT = (LoanReqDT) getIntent().getSerializableExtra("loanReqDT");
        loanRespDT = (LoanRespDT) getIntent().getSerializableExtra("loanRespDT");

        loanTypeTxt = getIntent().getStringExtra("loanTypeTxt");
        contactTimeTxt = getIntent().getStringExtra("contactTimeTxt");
        jobSectorTxt = getIntent().getStringExtra("jobSectorTxt");
        currencyTxt = getIntent().getStringExtra("currencyTxt");
        salaryAtQudsBankTxt = getIntent().getStringExtra("salaryAtQudsBankTxt");

        // The displayed amount and salary are the server's trimmed formatted strings, not the raw
        // input held in loanReqDT.
        formattedAmt = loanRespDT.getFormattedAmt().trim();
        formattedSal = loanRespDT.getFormattedSal().trim();

        loanTypeTV.setText(loanTypeTxt);
        loanAmountTV.setText(formattedAmt);
        tenorMonthsTV.setText(loanReqDT.getTenorInMonths());
        phoneNumberTV.setText(loanReqDT.getPhoneNumber());
        timeContactTV.setText(contactTimeTxt);
        eMailTV.setText(loanReqDT.getEmail());
        jobSectorTV.setText(jobSectorTxt);
        professionTV.setText(loanReqDT.getProfession());
        hiringDateTV.setText(loanReqDT.getHiringDate());
       salaryAmountTV.setText(formattedSal);
        currencyTV.setText(currencyTxt);
        salaryAtQudsBankTV.setText(salaryAtQudsBankTxt);
        // The box reflects the consent already given on the form, and making it unclickable keeps
        // it ticked.
        confirmCheckBox.setChecked(true);
        confirmCheckBox.setClickable(false);

        submitBtn = (IButton) findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The pressed look is applied before the request is sent, on every tap.
                submitBtn.setBackgroundResource(R.drawable.pressed_button);
                submitLoanReq();
            }
        });

        backBtn = (IButton) findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing this screen returns to the activity that started it.
                finish();
            }
        });

    }

    /**
     * Sends the confirmed request. Success opens LoanRequestSucc with the server's message under
     * "errorMsg"; any other answer stays here with the message shown.
     */
    public void submitLoanReq() {
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setCancelable(false);
        progress.setMessage(getResources().getString(R.string.loading));
        progress.show();

        // authMethod is called on the stored request with the submit path before the call is
        // created, the same order as the validation step.
        new SoapConnections(this).authMethod(loanReqDT, "requests/submitLoanReq", "");
        MyRetrofit.getInstance().create(this).submitLoanReq(loanReqDT).enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(@NonNull Call<ResponseCommonDT> call, @NonNull Response<ResponseCommonDT> response) {
                progress.dismiss();
                // Success uses the same rule as validation: a non-null body whose errorCode equals
                // "0", ignoring case.
                if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                    Intent intent = new Intent(LoanRequestConf.this, LoanRequestSucc.class);
                    intent.putExtra("loanReqDT", loanReqDT);
                    intent.putExtra("errorMsg", response.body().getErrorMessage());
                    intent.putExtra("loanTypeTxt", loanTypeTxt);
                    intent.putExtra("contactTimeTxt", contactTimeTxt);
                    intent.putExtra("jobSectorTxt", jobSectorTxt);
                    intent.putExtra("currencyTxt", currencyTxt);
                    intent.putExtra("salaryAtQudsBankTxt", salaryAtQudsBankTxt);
                    intent.putExtra("formattedAmt", formattedAmt);
                    intent.putExtra("formattedSal", formattedSal);
                    startActivity(intent);
                } else {
                    String error = response.body() == null ? getString(R.string.responseIsNull) : response.body().getErrorMessage();
                    // On rejection the user stays here with the message both on screen and in a
                    // dialog, so submit can be tried again.
                    errorMessagesTxt.setText(error);
                    CustomDialog.showDialogError(LoanRequestConf.this, error);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseCommonDT> call, @NonNull Throwable t) {
                progress.dismiss();
                // A transport failure shows a generic connection message instead of the
                // throwable's text.
                CustomDialog.showDialogFields(LoanRequestConf.this, R.string.connectionError);
            }
        });
    }
}
