/*
 * Lets a logged-in client change the transfer password. The submit handler checks the three fields
 * on the UI thread and starts BackgroundAsyncTask only when all are filled and the two
 * new-password entries match. The task shows a non-cancelable progress dialog in onPreExecute. In
 * doInBackground it builds the request from session values and the field text and sends it. In
 * onPostExecute it either reports a connection error or opens ChangeTraPasswordSucc with the
 * server's code and message, and then it empties all three fields.
 */
package com.solririx.mobile.home.clientprofile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.changepassword.ChangePassReqDT;

import java.util.HashMap;

public class ChangeTraPassword extends TemplateMng {
    private IButton submitBtn;
    private IEditText passTxt;
    private IEditText newPassTxt;
    private IEditText VerifyNewPassTxt;
    private ITextView errorMessagesTxt;


    public ChangeTraPassword() {
        super(R.layout.change_tra_pass_activity, R.string.Page_title_change_transfer_password);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
        passTxt = (IEditText) findViewById(R.id.passwordTxt);
        newPassTxt = (IEditText) findViewById(R.id.newPasswordTxt);
        VerifyNewPassTxt = (IEditText) findViewById(R.id.VerifyNewPasswordTxt);
        submitBtn = findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pressed drawable is applied on every click, and nothing in this class sets
                // the normal background back.
                submitBtn.setBackgroundResource(R.drawable.pressed_button);
                // Validate Fields
                if (passTxt.getText().toString().length() <= 0) {
                    errorMessagesTxt.setText(R.string.password_msg);
                    passTxt.requestFocus();
                } else {
                    if (newPassTxt.getText().toString().length() <= 0) {
                        errorMessagesTxt.setText(R.string.new_password_msg);
                        newPassTxt.requestFocus();
                    } else {
                        if (VerifyNewPassTxt.getText().toString().length() <= 0) {
                            errorMessagesTxt.setText(R.string.verify_new_password_msg);
                            VerifyNewPassTxt.requestFocus();
                        } else {
                            // The checks run in the order current, new, verify, and only the first
                            // empty field gets a message and focus. Once all three are filled,
                            // this exact comparison decides, so letter case and trailing spaces
                            // count. For example, new "abc" with verify "abd" shows
                            // match_password_msg and sends nothing.
                            if (newPassTxt.getText().toString().equals(VerifyNewPassTxt.getText().toString())) {

                                try {
                                    // An AsyncTask instance can run only once, so each valid click
                                    // builds a new one. The non-cancelable dialog from
                                    // onPreExecute keeps further clicks out while a request is in
                                    // flight.
                                    new BackgroundAsyncTask().execute();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                errorMessagesTxt.setText(R.string.match_password_msg);
                            }
                        }
                    }
                }

            }
        });
        IButton clearBtn = findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restarting with this activity's own intent and finishing the current instance
                // gives a fresh screen with empty fields and no error text.
                startActivity(getIntent());
                finish();
            }
        });
    }
    /**
     * Sends one change-password request and turns the outcome into UI. The dialog created in
     * onPreExecute is used by onPostExecute and onCancelled, so onPreExecute must run first, which
     * AsyncTask guarantees.
     */
    public class BackgroundAsyncTask extends AsyncTask<Void, Integer, ResponseCommonDT> {
        private ResponseCommonDT lists;
        private ProgressDialog progressDialog;

        @Override
        public ResponseCommonDT doInBackground(Void... voids) {
            try {
                SessionManager sessionManager = new SessionManager(ChangeTraPassword.this);
                HashMap<String, String> sessionDetails = sessionManager
                        .getSessionDetails();
                // A fixed password type that is sent with every request from this screen.
                String trnPassStatus = "2";

                ChangePassReqDT changePassReqDT = new ChangePassReqDT();
                changePassReqDT.setLang(sessionDetails.get("language"));
                changePassReqDT.setClientId(sessionDetails.get("clientID"));
                changePassReqDT.setPasswordType(trnPassStatus);
                changePassReqDT.setCurrPassword(passTxt.getText().toString());
                changePassReqDT.setNewPassword(newPassTxt.getText().toString());
                changePassReqDT.setVerifyNewPassword(VerifyNewPassTxt.getText().toString());

                SoapConnections connection = new SoapConnections(ChangeTraPassword.this);
                // The empty response is replaced by the call's result. If anything in this block
                // throws, the catch sets lists to null, which onPostExecute reports as a
                // connection error instead of opening the result screen.
                lists = new ResponseCommonDT();
                lists = connection.changePassword(changePassReqDT, "profile/changePassword");
                // Every response that comes back is passed to LogoutService.kickedOut with its
                // code and message before the result reaches the UI thread.
                LogoutService.kickedOut(ChangeTraPassword.this, lists.getErrorCode(), lists.getErrorMessage());

            } catch (Exception e) {
                e.printStackTrace();
                lists = null;
            }
            return lists;
        }

        @Override
        public void onPostExecute(ResponseCommonDT result) {
            super.onPostExecute(result);
            // A null result means the request failed. The dialog is dismissed, the connection
            // error is shown, and the fields keep their text for a retry.
            if (result == null) {
                progressDialog.dismiss();
                errorMessagesTxt.setText(R.string.connectionError);
                return;
            }
            // The dialog was shown non-cancelable, so it is normally still showing here, and the
            // result screen opens for any server code, success or not. The dismiss that follows
            // then runs on an already dismissed dialog.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                Intent intentSucc = new Intent(ChangeTraPassword.this, ChangeTraPasswordSucc.class);
                intentSucc.putExtra("errorCode", result.getErrorCode());
                intentSucc.putExtra("errorMsg", result.getErrorMessage());
                startActivity(intentSucc);
            }

            progressDialog.dismiss();
            // The fields are cleared for every non-null result, whatever the code, so a later
            // attempt starts empty.
            passTxt.setText("");
            newPassTxt.setText("");
            VerifyNewPassTxt.setText("");
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(ChangeTraPassword.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
