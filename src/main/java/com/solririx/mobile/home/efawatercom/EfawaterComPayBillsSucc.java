/*
 * Shows the receipt for a completed bill payment. The "errorMessage" extra is shown in a label and
 * in a success dialog. When both the "payReqDT" and "payRespDT" extras are present, it also fills
 * in the account, biller, service type, bill numbers and amounts they carry, and wires the capture
 * and done buttons. Leaving through the back key or the done button opens EfawateComTabActivity
 * and finishes this screen.
 */
package com.solririx.mobile.home.efawatercom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyBase;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.efawatercom.PayBillsSuccReqDT;
import com.bratavik.ws.efawatercom.PayBillsSuccRespDT;

public class EfawaterComPayBillsSucc extends TemplateMng{


    public EfawaterComPayBillsSucc(){

        super(R.layout.e_fawatecom_pay_bills_succ, R.string.Page_title_efawatercom_bill_payments);
    }

    /**
     * Replaces the default back behaviour: rather than returning to the payment screen, it opens
     * the tab activity, and CLEAR_TOP drops any activities above an existing instance of it, then
     * this screen finishes.
     */
    public void onBackPressed() {
        Intent intent = new Intent(EfawaterComPayBillsSucc.this, EfawateComTabActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TextView errorMessage = (ITextView) findViewById(R.id.errorMessagesTxt);
        // The server's message is shown in both the label and the success dialog, even when the
        // detail extras are missing.
        String errorMsg = getIntent().getStringExtra("errorMessage");

        errorMessage.setText(errorMsg);
        CustomDialog.showDialogSuccess(EfawaterComPayBillsSucc.this, errorMsg);
        // Without both extras only the message is shown, and neither button gets a listener; the
        // back key still leads to the tab activity.
        if (getIntent().getSerializableExtra("payReqDT") != null && getIntent().getSerializableExtra("payRespDT") != null){

            PayBillsSuccReqDT payReqDT = (PayBillsSuccReqDT) getIntent().getSerializableExtra("payReqDT");
            PayBillsSuccRespDT payRespDT = (PayBillsSuccRespDT) getIntent().getSerializableExtra("payRespDT");

            ITextView accountNumberTView = (ITextView) findViewById(R.id.accountNumberTView);
            // Account, billing and bill numbers come in the request object in encoded form and go
            // through MyBase.decode before they are shown.
            accountNumberTView.setText(MyBase.decode(payReqDT.getAccountNum()));

            ITextView accountNameTView = (ITextView) findViewById(R.id.accountNameTView);
            accountNameTView.setText(getIntent().getStringExtra("accountName"));


            ITextView billerDescTxt = (ITextView) findViewById(R.id.billerDescTxt);
            billerDescTxt.setText(getIntent().getStringExtra("billerDesc"));

            ITextView serviceTypeTxt = (ITextView) findViewById(R.id.serviceTypeTxt);

            // Uses the same fallback as the inquiry screen: the description extra if it is
            // non-empty, otherwise the raw service type from the request.
            String serviceTypeDesc = getIntent().hasExtra("serviceTypeDesc") && getIntent().getStringExtra("serviceTypeDesc") != null && !getIntent().getStringExtra("serviceTypeDesc").equals("") ?
                    getIntent().getStringExtra("serviceTypeDesc") : payReqDT.getServiceType();

            serviceTypeTxt.setText(serviceTypeDesc);

            ITextView billingNoTxt = (ITextView) findViewById(R.id.billingNoTxt);
            billingNoTxt.setText(MyBase.decode(payReqDT.getBillingNo()));

            ITextView billNoTxt = (ITextView) findViewById(R.id.billNoTxt);
            billNoTxt.setText(MyBase.decode(payReqDT.getBillNo()));

            ITextView dueAmountTxt = (ITextView) findViewById(R.id.dueAmountTxt);
            // Each amount is trimmed and combined with the currency description through the
            // firstAmtValVal format string; the total comes from getTotalAmount rather than from a
            // formatted getter.
            dueAmountTxt.setText(getString(R.string.firstAmtValVal,payRespDT.getDueAmountFormat().trim(),  payRespDT.getCurrencyDesc()));

            ITextView feesAmountTxt = (ITextView) findViewById(R.id.feesAmountTxt);
            feesAmountTxt.setText(getString(R.string.firstAmtValVal,payRespDT.getFeesAmountFormat().trim(),  payRespDT.getCurrencyDesc()));

            ITextView paidAmountTxt = (ITextView) findViewById(R.id.paidAmountTxt);
            paidAmountTxt.setText(getString(R.string.firstAmtValVal,payRespDT.getPaidAmountFormat().trim(),  payRespDT.getCurrencyDesc()));

            ITextView totalAmountTxt = (ITextView) findViewById(R.id.totalAmountTxt);
            totalAmountTxt.setText(getString(R.string.firstAmtValVal,payRespDT.getTotalAmount().trim(), payRespDT.getCurrencyDesc()));


            IButton captureScreenBtn = (IButton) findViewById(R.id.captureScreenBtn);
            captureScreenBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ResourceUtility.takeScreenshot(EfawaterComPayBillsSucc.this);
                }
            });

            IButton doneBtn = (IButton) findViewById(R.id.doneBtn);
            doneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Done reuses the back logic, so both exits end on the same tab screen.
                    onBackPressed();

                }
            });
        }




    }
}
