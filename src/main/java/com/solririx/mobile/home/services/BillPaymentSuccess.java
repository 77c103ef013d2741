/*
 * Shows the outcome of a bill payment from the extras the confirmation screen sends: the request
 * and response objects, the display strings, and the server's errorCode and errorMessage. onCreate
 * reads them, always shows the message (green only when the code is "0"), fills the same detail
 * labels as the confirmation screen, and makes the back button use the default back behaviour.
 */
package com.solririx.mobile.home.services;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.billspayment.BillPaymentConfReqDT;
import com.bratavik.ws.datatransfer.billspayment.BillPaymentConfRespDT;

public class BillPaymentSuccess extends TemplateMng {
    private IButton back;
    private BillPaymentConfReqDT billReqDT;
    private BillPaymentConfRespDT billRespDT;
    private String companyName;
    private String serviceName;
    private String accountName;
    private ITextView companyNameTxt;
    private ITextView serviceNameTxt;
    private ITextView accountNameTView;
    private ITextView accountNumberTView;
    private ITextView amount;
    private ITextView errorMessagesTxt;
    private String billBenName;
    private String billBenNo;
    private ITextView beneficiaryNameTextView;
    private ITextView beneficiaryNumberTextView;

    public BillPaymentSuccess() {
        super(R.layout.bill_payment_success, R.string.Page_title_bill_payments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // define objects
        billReqDT = (BillPaymentConfReqDT) getIntent().getSerializableExtra("billReqDT");
        billRespDT = (BillPaymentConfRespDT) getIntent().getSerializableExtra("BillRespDT");
        companyName = getIntent().getStringExtra("companyName");
        serviceName = getIntent().getStringExtra("serviceName");
        accountName = getIntent().getStringExtra("accountName");
        billBenName = getIntent().getStringExtra("billBenName");
        billBenNo = getIntent().getStringExtra("billBenNo");

        // initialize layout components
        errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);

        // The "errorCode" extra must be present, since equalsIgnoreCase is called on it directly.
        // Only "0" changes the message colour; other codes keep the layout's colour.
        if(getIntent().getStringExtra("errorCode").equalsIgnoreCase("0")){
            errorMessagesTxt.setTextColor(Color.parseColor("#127331"));
        }

        // The message is set for every code, so a text the server sends with a success code is
        // shown as well.
        errorMessagesTxt.setText(getIntent().getStringExtra("errorMessage"));
        companyNameTxt = (ITextView) findViewById(R.id.companyNameTxt);
        serviceNameTxt = (ITextView) findViewById(R.id.serviceNameTxt);
        accountNameTView = (ITextView) findViewById(R.id.accountNameTView);
        accountNumberTView = (ITextView) findViewById(R.id.accountNumberTView);
        beneficiaryNameTextView = (ITextView) findViewById(R.id.beneficiaryNameTextView);
        beneficiaryNumberTextView = (ITextView) findViewById(R.id.beneficiaryNumberTextView);
        amount = (ITextView) findViewById(R.id.amount);


        companyNameTxt.setText(companyName);
        serviceNameTxt.setText(serviceName);
        accountNameTView.setText(accountName);
        // The account number comes from the request object, not from a string extra.
        accountNumberTView.setText(billReqDT.getAccountNo());
        // A null beneficiary name or number is displayed as empty text.
        beneficiaryNameTextView.setText(billBenName == null ? "" : billBenName);
        beneficiaryNumberTextView.setText(billBenNo == null ? "" : billBenNo);
        // The amount and the currency are joined as received, with no trimming or null handling,
        // so any spacing from the server shows as it is.
        amount.setText(billRespDT.getFormattedTransAmount() + " " + billRespDT.getCurrencyDesc());

        back = (IButton) findViewById(R.id.backBtn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back.setBackgroundResource(R.drawable.pressed_button);
                Intent intent = new Intent(getApplicationContext(), BillPayment.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Returns through the default back behaviour, back to the screen below this one.
                onBackPressed();
            }
        });
    }


}
