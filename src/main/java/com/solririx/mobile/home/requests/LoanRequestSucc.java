/*
 * Shows a read-only summary of a submitted loan request. onCreate takes the LoanReqDT and several
 * display strings from the launching intent and writes them into the layout's text views. It also
 * shows a success dialog with the server message received under "errorMsg". The amount, tenor,
 * phone, email, profession, hiring date and salary rows come from the request object. The loan
 * type, contact time, job sector, currency and salary-at-bank rows arrive as separate label
 * strings. The back key and the done button both go through onBackPressed, which leads to
 * LoanRequest.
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
import com.bratavik.ws.datatransfer.transfers.loanrequest.LoanReqDT;

public class LoanRequestSucc extends TemplateMng {

    /** initiate the object of page components */
    public ITextView               errorMessagesText;
    public ITextView               loanTypeText;
    public ITextView               loanAmountText;
    public ITextView               tenorMonthsText;
    public ITextView               phoneNumberText;
    public ITextView               contactTimeText;
    public ITextView               emailText;
    public ITextView               jobSectorText;
    public ITextView               professionText;
    public ITextView               hiringDateText;
    public ITextView               salaryAmountText;
    public ITextView               currencyText;
    public ITextView               salaryAtBankText;
    public CheckBox                attachmentCheckBox;
    public CheckBox                confirmCheckBox;
    public String                  loanTypeTxt;
    public String                  contactTimeTxt;
    public String                  jobSectorTxt;
    public String                  currencyTxt;
    public String                  salaryAtBankTxt;
    public String                  formattedAmount;
    public String                  formattedSalary;
    public IButton                 doneButton;
    public LoanReqDT               loanRequest;


    /**
     * Passes this page's layout and title resources up to TemplateMng; the view ids looked up in
     * onCreate belong to that layout.
     */
    public LoanRequestSucc() {
        super(R.layout.loan_request_succ , R.string.Page_title_loan_request);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // With FLAG_ACTIVITY_CLEAR_TOP, if a LoanRequest is already in the task, every activity
        // above it is closed. Because SINGLE_TOP is not set, that instance is also recreated, so
        // the user lands on a fresh form rather than on earlier pages of this flow.
        Intent intent = new Intent(this, LoanRequest.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


        @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        /** get the object and its attributes */
        errorMessagesText= findViewById(R.id.errorMessagesTxt);
        loanTypeText =findViewById(R.id.loanTypeTV);
        loanAmountText =findViewById(R.id.loanAmountTV);
        tenorMonthsText =findViewById(R.id.tenorMonthsTV);
        phoneNumberText =  findViewById(R.id.phoneNumberTV);
        contactTimeText =  findViewById(R.id.timeContactTV);
        emailText =  findViewById(R.id.eMailTV);
        jobSectorText =  findViewById(R.id.jobSectorTV);
        professionText =  findViewById(R.id.professionTV);
        hiringDateText =  findViewById(R.id.hiringDateTV);
        salaryAmountText =  findViewById(R.id.salaryAmountTV);
        currencyText =  findViewById(R.id.currencyTV);
        salaryAtBankText =  findViewById(R.id.salaryAtQudsBankTV);
        attachmentCheckBox =  findViewById(R.id.attachmentCB);
        confirmCheckBox =  findViewById(R.id.confirmCheckBox);
        // The box is forced on and locked so the summary shows the confirmation the user already
        // gave, without letting it be toggled here.
        confirmCheckBox.setChecked(true);
        confirmCheckBox.setClickable(false);
        /** retrieve the data */
        loanRequest =(LoanReqDT) getIntent().getSerializableExtra("loanReqDT");
        // Despite its key, this string is the server's confirmation text: it fills the message
        // area and is repeated in a success dialog.
        String errorMessages = getIntent().getStringExtra("errorMsg");
        errorMessagesText.setText(errorMessages);
        CustomDialog.showDialogSuccess(LoanRequestSucc.this , errorMessages);

        loanTypeTxt = getIntent().getStringExtra("loanTypeTxt");
        contactTimeTxt = getIntent().getStringExtra("contactTimeTxt");
        jobSectorTxt= getIntent().getStringExtra("jobSectorTxt");
        currencyTxt= getIntent().getStringExtra("currencyTxt");
        salaryAtBankTxt= getIntent().getStringExtra("salaryAtQudsBankTxt");
        formattedAmount = getIntent().getStringExtra("formattedAmt");
        formattedSalary = getIntent().getStringExtra("formattedSal");


        loanTypeText.setText(loanTypeTxt);

        // These rows are filled from the request object's getters rather than from the string
        // extras read above.
        loanAmountText.setText(loanRequest.getAmount());
        tenorMonthsText.setText(loanRequest.getTenorInMonths());
        phoneNumberText.setText(loanRequest.getPhoneNumber());
        contactTimeText.setText(contactTimeTxt);
        emailText.setText(loanRequest.getEmail());
        jobSectorText.setText(jobSectorTxt);
        professionText.setText(loanRequest.getProfession());
        hiringDateText.setText(loanRequest.getHiringDate());
        salaryAmountText.setText(loanRequest.getSalary());
        currencyText.setText(currencyTxt);
        salaryAtBankText.setText(salaryAtBankTxt);


        /** get the done button component and event click */
        doneButton = findViewById(R.id.doneBtn);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Swaps in the pressed drawable as feedback, then reuses onBackPressed so the done
                // button and the back key take the same route.
                doneButton.setBackgroundResource(R.drawable.pressed_button);

                onBackPressed();
            }
        });


    }
}
