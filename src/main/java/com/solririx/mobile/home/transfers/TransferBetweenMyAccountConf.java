/*
 * Shows the confirmation step of a transfer between the user's own accounts, and submits it once
 * the user enters a password or one-time code. onCreate fills the screen from the
 * TransBetAccountConfRespDT and the account extras in the launching Intent, picks the password
 * hint from the OTP flag and pass type, and wires the buttons. A broadcast receiver copies an
 * incoming SMS into the OTP field. It is registered in onResume and removed in onPause.
 * BackgroundAsyncTask sends the request over SOAP off the UI thread. On error code "0" it hands
 * the result to TransferBetweenMyAccountSucc and closes this screen.
 */
package com.solririx.mobile.home.transfers;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.MyBase;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.AccountBox;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountSuccReqDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountSuccRespDT;

import java.util.HashMap;
import java.util.Objects;

public class TransferBetweenMyAccountConf extends TemplateMng {

    private IntentFilter intentFilter;
    private BroadcastReceiver receiver;
    private IButton backBtn, transSuccBtn;
    /**
     * Account names and numbers come from the launching Intent. They are shown here and passed on
     * unchanged to the success screen.
     */
    private String fromAccountName, toAccountName;
    private ITextView errorMessagesTxt, transTv;
    private TextInputEditText transET;
    private TextInputLayout transLayout;
    /**
     * Error text put on the password layout when the user submits an empty field. onCreate chooses
     * it from the OTP flag and the pass type.
     */
    private String paswordLabel;
    private ImageButton otpHint;
    /**
     * Confirmation data from the previous step. It supplies the amounts, rate and currencies shown
     * here, plus the currency code and remarks sent with the final request.
     */
    private TransBetAccountConfRespDT transferDT;
    /**
     * transAmount is the raw "transferAmount" extra, and that is what gets sent. The screen
     * instead shows the formatted amount from transferDT.
     */
    private String fromAccountNumber,toAccountNumber,transAmount;

    public TransferBetweenMyAccountConf() {
        super(R.layout.tra_bet_acc_conf_activity,
                R.string.Page_title_trans_my_account);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Listens for two custom actions. The receiver is not registered here; onResume rebuilds
        // the same filter and registers it.
        intentFilter = new IntentFilter("com.solririx.sms");
        intentFilter.addAction("SMS_RECEIVED_ACTION");

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                TextView te = findViewById(R.id.otpPassword);

                // The OTP field is filled only when a broadcast carries both extras and its sender
                // equals the fixed sender name. A missing sms value becomes an empty string.
                if (intent.hasExtra("senderNum") && intent.hasExtra("sms")) {
                    String senderNum = Objects.requireNonNull(intent.getExtras()).getString("senderNum");

                    if (Objects.requireNonNull(senderNum).equals("IBTF")) {
                        String sms = intent.getExtras().getString("sms") == null ? "" : intent.getExtras().getString("sms");
                        te.setText( sms);
                    }
                }
            }
        };


        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);

        transLayout = findViewById(R.id.layoutTraPass);
        transET = findViewById(R.id.traPassET);
        otpHint = findViewById(R.id.otpHint);

        // Without this object the method stops here, so the screen stays unfilled and neither
        // button gets a click listener.
        transferDT = (TransBetAccountConfRespDT) getIntent()
                .getSerializableExtra("TraDT");

        if (transferDT == null)
            return;

        AccountBox fromAccountLay = findViewById(R.id.fromAccountLay);
        AccountBox toAccountLay = findViewById(R.id.toAccountLay);

        fromAccountName = getIntent().getStringExtra("fromAccountName");
        fromAccountNumber = getIntent().getStringExtra("fromAccountNumber");

        fromAccountLay.setAccountNameTView(fromAccountName);
        fromAccountLay.setAccountNumberTView(fromAccountNumber);

        toAccountName = getIntent().getStringExtra("toAccountName");
        toAccountNumber=getIntent().getStringExtra("toAccountNumber");
        toAccountLay.setAccountNameTView(toAccountName);
        toAccountLay.setAccountNumberTView(toAccountNumber);

        ITextView amountTView = findViewById(R.id.amountTView);
        amountTView.setText(transferDT.getTransferAmountFormatted().trim());
        transAmount=getIntent().getStringExtra("transferAmount");

        ITextView currencyTView = findViewById(R.id.currencyTView);
        currencyTView.setText(transferDT.getDebitCurrencyDescription());

        ITextView exchangeReteTV = findViewById(R.id.exchangeReteTV);
        exchangeReteTV.setText(transferDT.getExchangeRate().trim());

        ITextView targetAmountTView = findViewById(R.id.targetAmountTView);
        targetAmountTView.setText(transferDT.getTargetAmount().trim());

        ITextView targetCurrencyTView = findViewById(R.id.targetCurrencyTView);
        targetCurrencyTView.setText(transferDT.getCreditCurrencyDescription());

        ITextView remarkTView = findViewById(R.id.remarkTView);
        remarkTView.setText(transferDT.getRemarks());

        // Hint choice: a true OTP flag gives the OTP label and an info button. Otherwise, pass
        // type "1" asks for the transaction password, and any other value asks for the login
        // password.
        if (transferDT.getOtpFlag()) {
            otpHint.setVisibility(View.VISIBLE);
            paswordLabel = getString(R.string.otp_hint_desc);
            transLayout.setHint(getResources().getString(R.string.otp_password_label));
            otpHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(TransferBetweenMyAccountConf.this);
                    builder.setTitle(R.string.otp_password_label);
                    builder.setMessage(R.string.otp_hint_desc);
                    builder.setNegativeButton(R.string.ok, (dialog, which) -> dialog.cancel());
                    builder.show();
                }
            });

        } else {
            if (transferDT.getSecCodePassType().equals("1")) {
                transLayout.setHint(getResources().getString(
                        R.string.transPassword_hint));
                paswordLabel = getString(R.string.transferConfirmCancel);
            } else {
                transLayout.setHint(getResources().getString(
                        R.string.loginPasswordHint));
                paswordLabel = getString(R.string.loginConfirmCancel);

            }
        }
        // ....:::::::::: back Btn :::::::::::::::....//
        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backBtn.setBackgroundResource(R.drawable.pressed_button);
                // Leaves the confirmation screen without sending anything.
                onBackPressed();
            }
        });

        // ....:::::::::: Transfers Succ :::::::::::::::....//
        transSuccBtn = findViewById(R.id.TransBettMyAccSucc);
        transSuccBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transSuccBtn.setBackgroundResource(R.drawable.pressed_button);

                // An empty field puts paswordLabel on the layout, shows a mandatory-field dialog
                // and keeps focus on the field. No request is sent.
                if (transET.getText().length() <= 0) {
                    transLayout.setError(paswordLabel);
                    CustomDialog.showDialogFields(
                            TransferBetweenMyAccountConf.this,
                            R.string.transferPasswordMandatory);
                    transET.requestFocus();
                } else {
                    String transPassword = transET.getText().toString();
                    // The button is hidden while the task runs and shown again if the transfer
                    // fails, so it cannot be sent twice at once.
                    transSuccBtn.setVisibility(View.GONE);
                    // The entered password is the task's only parameter, and it arrives as
                    // fromAccountDetails[0].
                    new BackgroundAsyncTask().execute(transPassword);
                }

            }
        });

    }


    @Override
    public void onPause() {
        // The receiver is kept, so onResume registers it again when the screen comes back.
        if (receiver != null) {
            this.unregisterReceiver(receiver);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        intentFilter = new IntentFilter("com.solririx.sms");
        intentFilter.addAction("SMS_RECEIVED_ACTION");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app. That
        // covers the SMS relay that fills the OTP field.
        registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Runs the final transfer call. onPreExecute and onPostExecute run on the UI thread, and
     * doInBackground runs on a worker thread. Each submit creates a new instance, since an
     * AsyncTask can execute only once.
     */
    public class BackgroundAsyncTask extends
            AsyncTask<String, Integer, TransBetAccountSuccRespDT> {

        private ProgressDialog progressDialog;
        private TransBetAccountSuccReqDT transferReq;

        private BackgroundAsyncTask() {
        }

        @Override
        public TransBetAccountSuccRespDT doInBackground(
                String... fromAccountDetails) {
            // A null reaches onPostExecute when the SOAP call returns null or anything throws.
            TransBetAccountSuccRespDT traRespSucc = new TransBetAccountSuccRespDT();
            try {

                SessionManager session = new SessionManager(
                        TransferBetweenMyAccountConf.this);
                HashMap<String, String> user = session.getSessionDetails();

                // The account numbers, amount and password pass through MyBase.encode. The branch
                // code from the session, the currency code and the remarks are sent as they are.
                transferReq = new TransBetAccountSuccReqDT();
                transferReq.setBranchCode(user

                        .get("branchCode"));

                transferReq.setDebitAccount(MyBase.encode(fromAccountNumber));
                transferReq.setCreditAccount(MyBase.encode(toAccountNumber));
                transferReq.setTransferAmount(MyBase.encode(transAmount));

                transferReq.setTransPassword(MyBase.encode(fromAccountDetails[0]));
                transferReq.setTransferCurrency(transferDT.getDebitCurrencyCode());
                transferReq.setRemarks(transferDT.getRemarks());


                SoapConnections soap = new SoapConnections(
                        TransferBetweenMyAccountConf.this);
                // The second argument names the service operation path that the request is sent
                // to.
                traRespSucc = soap.transferBetweenMyAccountSucc(transferReq,
                        "transfers/transferBetweenMyAccountSucc");


            } catch (Exception ex) {
                traRespSucc = null;
                ex.printStackTrace();
                // Any failure while building or sending the request ends the session through
                // LogoutService. Null is then passed to onPostExecute.
                LogoutService.kickedOut(TransferBetweenMyAccountConf.this);
            }
            return traRespSucc;
        }

        @Override
        public void onPostExecute(TransBetAccountSuccRespDT traRespSucc) {
            super.onPostExecute(traRespSucc);

            // Null covers both a null SOAP result and any exception in doInBackground. The submit
            // button is shown again so the user can retry.
            if (traRespSucc == null) {
                progressDialog.dismiss();
                transSuccBtn.setVisibility(View.VISIBLE);
                CustomDialog.showDialogError(
                        TransferBetweenMyAccountConf.this,
                        TransferBetweenMyAccountConf.this
                                .getString(R.string.responseIsNull));

            } else {
                Log.e("2.AAAAAAAAAAA", "WWWWWWWWWWWWWWWWWWWWWWWW" + traRespSucc.toString());
                // Error code "0" means success. Any other code keeps the user on this screen, with
                // the server message in the error text view and in a dialog.
                if (traRespSucc.getErrorCode().equals("0")) {

                    Intent toTransferBetweenMyAccountSucc = new Intent(
                            TransferBetweenMyAccountConf.this,
                            TransferBetweenMyAccountSucc.class);

                    // The response travels under the key "TraDTs" and the server message under
                    // "errorMessage". The success screen reads both keys.
                    Bundle traDTs = new Bundle();
                    traDTs.putSerializable("TraDTs", traRespSucc);
                    toTransferBetweenMyAccountSucc.putExtras(traDTs);
                    toTransferBetweenMyAccountSucc.putExtra("fromAccountName", fromAccountName);
                    toTransferBetweenMyAccountSucc.putExtra("fromAccountNumber", fromAccountNumber);
                    toTransferBetweenMyAccountSucc.putExtra("toAccountName", toAccountName);
                    toTransferBetweenMyAccountSucc.putExtra("toAccountNumber", toAccountNumber);
                    toTransferBetweenMyAccountSucc.putExtra("errorMessage", traRespSucc.getErrorMessage());

                    startActivity(toTransferBetweenMyAccountSucc);
                    // Finishing removes this confirmation screen from the back stack once the
                    // success screen has started.
                    finish();

                } else {
                    errorMessagesTxt.setText(traRespSucc.getErrorMessage());
                    transSuccBtn.setVisibility(View.VISIBLE);
                    CustomDialog.showDialogError(
                            TransferBetweenMyAccountConf.this,
                            traRespSucc.getErrorMessage());
                }
                // Dismissed after both the success and error-code branches. The null branch
                // dismisses the dialog itself before showing its error.
                progressDialog.dismiss();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(
                    TransferBetweenMyAccountConf.this);
            progressDialog.setMessage(getResources().getString(
                    R.string.loading));
            // Not cancelable, so the user cannot dismiss it and tap again while the request runs.
            progressDialog.setCancelable(false);
            progressDialog.show();

        }
    }

}
