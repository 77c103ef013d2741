/*
 * Success screen for a prepaid bill payment. onCreate reads the display strings, the sent request
 * and the server response from the intent built by PrePaidCardConf and fills the receipt fields,
 * using the same flag rules for the denomination and billing rows. Leaving the screen, by back or
 * by the done button, starts PrePaidCard instead of returning to the confirmation screen. A
 * separate button captures the screen through ResourceUtility.
 */
package com.solririx.mobile.home.efawatercom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solririx.mobile.R;
import com.solririx.mobile.common.MyBase;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.efawatercom.PayBillsSuccReqDT;
import com.bratavik.ws.efawatercom.PayBillsSuccRespDT;

public class PrePaidCardSucc extends TemplateMng {

    public PrePaidCardSucc() {
        super(R.layout.e_fawater_pre_paid_succ, R.string.Page_title_efawatercomPrePaid);
    }

    @Override
    public void onBackPressed() {
        Intent transCheck = new Intent(PrePaidCardSucc.this, PrePaidCard.class);
        // If PrePaidCard is already in the task, CLEAR_TOP removes the activities above it, and
        // finish() also removes this screen.
        transCheck.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(transCheck);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ITextView) findViewById(R.id.errorMessagesTxt)).setText(getIntent().getStringExtra("errorMessage"));

        // Both extras must be present, because their fields are read below without null checks.
        PayBillsSuccReqDT reqDT = (PayBillsSuccReqDT) getIntent().getSerializableExtra("DT");
        PayBillsSuccRespDT respDT = (PayBillsSuccRespDT) getIntent().getSerializableExtra("DTResp");

        ((ITextView) findViewById(R.id.accountNumberTView)).setText(getIntent().getStringExtra("fromAccountNumber"));

        ((ITextView) findViewById(R.id.accountNameTView)).setText(getIntent().getStringExtra("fromAccountName"));

        ((ITextView) findViewById(R.id.billerDescTxt)).setText(getIntent().getStringExtra("billerDesc"));

        ((ITextView) findViewById(R.id.serviceTypeTxt)).setText(getIntent().getStringExtra("serviceTypeDesc"));

        ITextView billingNoTxt = findViewById(R.id.billingNoTxt);
        // The billing number comes from the sent request and goes through MyBase.decode before
        // display, unlike the other strings, which are shown as received.
        billingNoTxt.setText(MyBase.decode(reqDT.getBillingNo()));
        ITextView billingNoTL = findViewById(R.id.billingNoTL);

        ITextView denominationTxt = findViewById(R.id.denominationTxt);
        denominationTxt.setText(getIntent().getStringExtra("denominationDesc"));
        ITextView denominationTL = findViewById(R.id.denominationTL);

        ITextView paidAmountTxt = findViewById(R.id.paidAmountTxt);
        // Each amount prefers the response's formatted value, trimmed, and falls back to the
        // request's value, then to an empty string; for example, a null formatted fee and a
        // request fee of "0.500" show "0.500".
        paidAmountTxt.setText(respDT.getPaidAmountFormat() != null ? respDT.getPaidAmountFormat().trim() : reqDT.getPaidAmount() == null ? "" : reqDT.getPaidAmount());
        ITextView paidAmountTL = findViewById(R.id.paidAmountTL);

        ITextView feesAmountTxt = findViewById(R.id.feesAmountTxt);
        feesAmountTxt.setText(respDT.getFeesAmountFormat() != null ? respDT.getFeesAmountFormat().trim() : reqDT.getFeesAmount() == null ? "" : reqDT.getFeesAmount());

        ITextView dueAmountTxt = findViewById(R.id.dueAmountTxt);
        dueAmountTxt.setText(respDT.getDueAmountFormat() != null ? respDT.getDueAmountFormat().trim() : reqDT.getDueAmount() != null ? reqDT.getDueAmount() : "");

        // Same rules as the confirmation screen: a denomination flag of "1" shows the denomination
        // instead of the paid amount, and a billing flag of "1" shows the billing number.
        if (reqDT.getDenoFlag().equalsIgnoreCase("1")) {
            paidAmountTxt.setVisibility(View.GONE);
            paidAmountTL.setVisibility(View.GONE);
            denominationTxt.setVisibility(View.VISIBLE);
            denominationTL.setVisibility(View.VISIBLE);
        } else {
            denominationTxt.setVisibility(View.GONE);
            denominationTL.setVisibility(View.GONE);
        }
        if (reqDT.getBillFlag().equalsIgnoreCase("1")) {
            billingNoTxt.setVisibility(View.VISIBLE);
            billingNoTL.setVisibility(View.VISIBLE);
        } else {
            billingNoTxt.setVisibility(View.GONE);
            billingNoTL.setVisibility(View.GONE);
        }

        ((IButton) findViewById(R.id.captureScreenBtn)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                ResourceUtility.takeScreenshot(PrePaidCardSucc.this);
            }
        });

        ((IButton) findViewById(R.id.doneBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


}
