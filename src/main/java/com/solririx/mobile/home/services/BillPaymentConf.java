/*
 * Shows a bill payment confirmation screen built from the request, the earlier response and the
 * display strings in the launching intent, collects a transfer password, and sends the payment in
 * the background. onCreate reads the extras, fills the labels and wires both buttons. Submit
 * starts BackgroundAsyncTask only when the password field is non-empty. The task writes the
 * password into the shared billReqDT and sends it. On error code "0" it opens BillPaymentSuccess
 * with the same extras plus the server's error fields; on any other code the server's message is
 * shown here. A broadcast receiver, registered in onResume and unregistered in onPause, copies
 * matching SMS text into the OTP field.
 */
package com.solririx.mobile.home.services;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.billspayment.BillPaymentConfReqDT;
import com.bratavik.ws.datatransfer.billspayment.BillPaymentConfRespDT;

import java.util.HashMap;

public class BillPaymentConf extends TemplateMng {
    private IEditText transferPasswordET;
    private ITextView errorMessagesTxt;
    private IButton backBtn;
    private IButton done;
    /**
     * Read from the "billReqDT" extra. The submit task writes the transfer password into this same
     * object and then forwards it to the success screen, so it is state shared between onCreate
     * and the task.
     */
    private BillPaymentConfReqDT billReqDT;
    /**
     * Read under "BillRespDT", with a capital B unlike the request key. It supplies the amount and
     * currency shown here and is passed on to the success screen as received.
     */
    private BillPaymentConfRespDT billRespDT;
    private String companyName;
    private String serviceName;
    private String accountName;
    private ITextView companyNameTxt;
    private ITextView serviceNameTxt;
    private ITextView accountNameTView;
    private ITextView accountNumberTView;
    private ITextView amount;
    /**
     * Rebuilt in onResume before each registration of the receiver.
     */
    private IntentFilter intentFilter;
    private BroadcastReceiver receiver;
    private String billBenName;
    private String billBenNo;
    private ITextView beneficiaryNameTextView;
    private ITextView beneficiaryNumberTextView;

    public BillPaymentConf() {
        super(R.layout.bill_payment_conf, R.string.Page_title_bill_payments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The filter built here is replaced by a fresh one in onResume, which is where the
        // receiver is registered.
        intentFilter = new IntentFilter("com.solririx.sms");
        intentFilter.addAction("SMS_RECEIVED_ACTION");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The OTP view is looked up on every broadcast. The cast assumes R.id.otpPassword
                // is an ITextView.
                TextView smsTV = (ITextView) findViewById(R.id.otpPassword);

                // A broadcast missing either the "senderNum" or the "sms" extra is ignored.
                if (intent.hasExtra("senderNum") && intent.hasExtra("sms")) {
                    String senderNum = intent.getExtras().getString("senderNum");
                    // Only messages from one fixed sender id are copied. The text replaces the
                    // field's content, and a null body becomes an empty string.
                    if (senderNum.equals("IBTF")) {
                        smsTV.setText(intent.getExtras().getString("sms") == null ? "" : intent.getExtras().getString("sms"));
                    }
                }
            }
        };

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

        // The launching intent must supply "errorCode", because equalsIgnoreCase is called on it
        // directly. Any value other than "0" shows the passed "errorMessage" as soon as the screen
        // opens.
        if (!getIntent().getStringExtra("errorCode").equalsIgnoreCase("0")) {
            errorMessagesTxt.setText(getIntent().getStringExtra("errorMessage"));
        }
        companyNameTxt = (ITextView) findViewById(R.id.companyNameTxt);
        serviceNameTxt = (ITextView) findViewById(R.id.serviceNameTxt);
        accountNameTView = (ITextView) findViewById(R.id.accountNameTView);
        accountNumberTView = (ITextView) findViewById(R.id.accountNumberTView);
        beneficiaryNameTextView = (ITextView) findViewById(R.id.beneficiaryNameTextView);
        beneficiaryNumberTextView = (ITextView) findViewById(R.id.beneficiaryNumberTextView);
        amount = (ITextView) findViewById(R.id.amount);
        transferPasswordET = (IEditText) findViewById(R.id.transferPasswordET);


        companyNameTxt.setText(companyName);
        serviceNameTxt.setText(serviceName);
        accountNameTView.setText(accountName);
        // The account number comes from the request object, not from a string extra.
        accountNumberTView.setText(billReqDT.getAccountNo());
        // A null beneficiary name or number is displayed as empty text.
        beneficiaryNameTextView.setText(billBenName == null ? "" : billBenName);
        beneficiaryNumberTextView.setText(billBenNo == null ? "" : billBenNo);
        // Only the formatted amount is null-guarded, while the currency description is trimmed
        // directly and so must be non-null. For example, " 150.00" and "USD " display as "150.00
        // USD".
        String amountStr = billRespDT.getFormattedTransAmount() != null ? billRespDT.getFormattedTransAmount() : "";
        amount.setText(amountStr.trim() + " " + billRespDT.getCurrencyDesc().trim());


        done = (IButton) findViewById(R.id.submitBillPayment);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty password blocks submission and shows the mandatory-field
                // message. A password made only of spaces counts as entered.
                if (transferPasswordET.getText() == null
                        || transferPasswordET.getText().toString().equals("")) {

                    errorMessagesTxt.setText(R.string.transferPasswordMandatory);
                    errorMessagesTxt.setTextColor(Color.parseColor("#127331"));
                } else {

                    // Each tap creates a new task, because an AsyncTask instance can run only
                    // once. The non-cancelable progress dialog from onPreExecute covers the screen
                    // while the request runs.
                    new BackgroundAsyncTask().execute();
                }
            }
        });

        backBtn = (IButton) findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backBtn.setBackgroundResource(R.drawable.pressed_button);
                Intent intent = new Intent(getApplicationContext(), BillPayment.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Leaves through the normal back behaviour, returning to whatever screen is below
                // this one.
                onBackPressed();
            }
        });
    }

    @Override
    public void onPause() {
        // The SMS receiver is unregistered whenever the screen leaves the foreground and is
        // registered again in onResume.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both actions, as built in onCreate. RECEIVER_NOT_EXPORTED limits delivery to broadcasts
        // from this app.
        intentFilter = new IntentFilter("com.solririx.sms");
        intentFilter.addAction("SMS_RECEIVED_ACTION");
        registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Sends the payment off the main thread. onPreExecute shows the dialog, doInBackground makes
     * the service call, and onPostExecute routes on the result code and then dismisses the dialog.
     */
    public class BackgroundAsyncTask extends AsyncTask<Void, Integer, ResponseCommonDT> {

        public SessionManager sessionManager;
        private ProgressDialog progressDialog;
        public HashMap<String, String> sessionDetails;

        @Override
        public ResponseCommonDT doInBackground(Void... voids) {
            ResponseCommonDT respObj = new ResponseCommonDT();

            try {
                sessionManager = new SessionManager(getApplicationContext());
                sessionDetails = sessionManager.getSessionDetails();
                // The password is read from the field on the worker thread and stored in the
                // shared request, which is also the object the success screen receives.
                billReqDT.setTransPassword(transferPasswordET.getText().toString());

                SoapConnections soapConnections = new SoapConnections(BillPaymentConf.this);
                respObj = soapConnections.doBillsPayment(billReqDT, "billsPayment/billsPaymentSucc");
            } catch (Exception e) {
                e.printStackTrace();
                // On any exception the user is logged out, and the empty ResponseCommonDT created
                // above is returned, so onPostExecute still runs with it.
                LogoutService.kickedOut(BillPaymentConf.this);
            }
            return respObj;
        }

        @Override
        public void onPostExecute(ResponseCommonDT result) {
            super.onPostExecute(result);

            Intent intent = new Intent(getApplicationContext(), BillPaymentSuccess.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("BillRespDT", billRespDT);
            bundle.putSerializable("billReqDT", billReqDT);
            intent.putExtras(bundle);
            // The account name is read back from the label rather than from the stored field. A
            // null accountName extra was displayed as empty, so it is passed on as "".
            intent.putExtra("accountName", accountNameTView.getText().toString());
            intent.putExtra("companyName", companyName);
            intent.putExtra("serviceName", serviceName);
            intent.putExtra("billBenName", billBenName);
            intent.putExtra("billBenNo", billBenNo);
            // Both error fields are forwarded so that the success screen can show the message and
            // choose its colour from the code.
            intent.putExtra("errorMessage", result.getErrorMessage());
            intent.putExtra("errorCode", result.getErrorCode());

            // A code of "0" navigates to the success screen. Any other code, for example "12",
            // stays on this screen and shows the server's message in the error label.
            if (result.getErrorCode().equalsIgnoreCase("0")) {
                startActivity(intent);
            } else {
                errorMessagesTxt.setText(result.getErrorMessage());
            }
            // The dialog is dismissed on both branches, after startActivity on the success path.
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(BillPaymentConf.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

}
