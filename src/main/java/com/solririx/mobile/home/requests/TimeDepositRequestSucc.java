/*
 * Final page of the time deposit flow. It shows the server message as text and in a success
 * dialog, then displays the submitted amount, currency, period, phone and email taken from the
 * intent extras and the request DT. The back key and the done button both end in onBackPressed,
 * which opens TimeDepositRequest with CLEAR_TOP.
 */
package com.solririx.mobile.home.requests;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transfers.loanrequest.TimeDepositReqDT;

public class TimeDepositRequestSucc extends TemplateMng {

    /** initiate the object of page components */
    public ITextView               errorMessagesText;
    public ITextView               amountText;
    public ITextView               phoneNumberText;
    public ITextView               emailText;
    public ITextView               periodDateText;
    public ITextView               currencyText;

    public String                  currencyTxt;
    public String                  periodDateTxt;
    public String                  formattedAmount;

    public IButton                 doneButton;

    public TimeDepositReqDT timeDepositRequest;


    public TimeDepositRequestSucc() {
        super(R.layout.time_deposit_request_succ , R.string.Page_title_time_deposit_request);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // CLEAR_TOP closes the activities above an existing TimeDepositRequest in the task,
        // including the confirmation page and this one. Without SINGLE_TOP the form itself is
        // recreated, so the user starts a new request.
        Intent intent = new Intent(this, TimeDepositRequest.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        /** get the object and its attributes */
        errorMessagesText= findViewById(R.id.errorMessagesTxt);
        amountText =findViewById(R.id.amountTV);
        currencyText =findViewById(R.id.currencyTV);
        periodDateText =  findViewById(R.id.periodDateTV);
        phoneNumberText =  findViewById(R.id.phoneNumberTV);
        emailText =  findViewById(R.id.eMailTV);
        CheckBox confirmCheckBox =  findViewById(R.id.confirmCheckBox);
        confirmCheckBox.setChecked(true);
        confirmCheckBox.setClickable(false);
        String errorMessages = getIntent().getStringExtra("errorMsg");
        errorMessagesText.setText(errorMessages);
        CustomDialog.showDialogSuccess(TimeDepositRequestSucc.this , errorMessages);
        /** retrieve the data */
        timeDepositRequest =(TimeDepositReqDT) getIntent().getSerializableExtra("timeDepReqDT");

        // The amount shown is the formatted string passed on from the confirmation page, not the
        // raw amount stored in the request DT.
        formattedAmount = getIntent().getStringExtra("formattedAmt");
        currencyTxt = getIntent().getStringExtra("currencyTxt");
        periodDateTxt  = getIntent().getStringExtra("periodDateTxt");

        amountText.setText(formattedAmount);
        currencyText.setText(currencyTxt);
        periodDateText.setText(periodDateTxt);

        phoneNumberText.setText(timeDepositRequest.getPhoneNumber());
        emailText.setText(timeDepositRequest.getEmail());


        /**get the component (done button)*/
        doneButton = findViewById(R.id.doneBtn);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts this page again with the same intent, then calls onBackPressed, which
                // launches TimeDepositRequest with CLEAR_TOP.
                startActivity(getIntent());

                onBackPressed();
            }
        });


    }
}
