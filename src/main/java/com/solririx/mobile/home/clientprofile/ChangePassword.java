/*
 * Lets a signed-in client change their login password. The submit handler checks the three fields
 * locally, then BackgroundAsyncTask sends a ChangePassReqDT over SoapConnections off the main
 * thread. The task shows a blocking progress dialog in onPreExecute and builds the request from
 * the session and the field text in doInBackground. In onPostExecute it either shows a connection
 * error or opens ChangePasswordConf with the server's error code and message. The password fields
 * are emptied after every finished request.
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

public class ChangePassword extends TemplateMng {

    private IEditText passTxt, newPassTxt, VerifyNewPassTxt;
    private ITextView errorMessagesTxt;
    private IButton submitBtn;

    public ChangePassword() {
        super(R.layout.change_pass_activity, R.string.Page_title_change_login_password);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //set message/label
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);

        //find input fields
        passTxt = findViewById(R.id.passwordTxt);
        newPassTxt = findViewById(R.id.newPasswordTxt);
        VerifyNewPassTxt = findViewById(R.id.VerifyNewPasswordTxt);

        //Submit Button
        submitBtn = findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pressed background is set before validation, so it stays even when a check
                // fails.
                submitBtn.setBackgroundResource(R.drawable.pressed_button);

                // Validation stops at the first problem and only writes to errorMessagesTxt. For
                // example, new "abc1" with verify "abc2" passes the empty checks and stops at the
                // match check, where focus is not moved.
                if (passTxt.getText().toString().length() <= 0) {
                    errorMessagesTxt.setText(R.string.password_msg);
                    passTxt.requestFocus();
                    return;
                } else if (newPassTxt.getText().toString().length() <= 0) {
                    errorMessagesTxt.setText(R.string.new_password_msg);
                    newPassTxt.requestFocus();
                    return;
                } else if (VerifyNewPassTxt.getText().toString().length() <= 0) {
                    errorMessagesTxt.setText(R.string.verify_new_password_msg);
                    VerifyNewPassTxt.requestFocus();
                    return;
                } else if (!newPassTxt.getText().toString().equals(VerifyNewPassTxt.getText().toString())) {
                    errorMessagesTxt.setText(R.string.match_password_msg);
                    return;
                }
                // A new task is made on each tap because an AsyncTask instance can be executed
                // only once.
                try {
                    BackgroundAsyncTask task = new BackgroundAsyncTask();
                    task.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //Clear Button
        IButton clearBtn = findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing starts this activity again with its own intent and finishes the current
                // one, so all fields start blank.
                startActivity(getIntent());
                finish();
            }
        });

    }

    /**
     * Keeps the reply and any exception in fields so that doInBackground can hand both to
     * onPostExecute on the main thread.
     */
    public class BackgroundAsyncTask extends AsyncTask<Void, Integer, ResponseCommonDT> {
        private ProgressDialog progressDialog;
        private ResponseCommonDT lists;
        private Exception error;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(ChangePassword.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public ResponseCommonDT doInBackground(Void... param) {

            try {
                SessionManager session = new SessionManager(ChangePassword.this);
                HashMap<String, String> userMap = session.getSessionDetails();

                ChangePassReqDT reqDT = new ChangePassReqDT();

                reqDT.setLang(userMap.get("language"));
                reqDT.setClientId(userMap.get("clientID"));
                reqDT.setPasswordType("1");
                reqDT.setCurrPassword(passTxt.getText().toString());
                reqDT.setNewPassword(newPassTxt.getText().toString());
                reqDT.setVerifyNewPassword(VerifyNewPassTxt.getText().toString());

                SoapConnections conn = new SoapConnections(ChangePassword.this);
                lists = new ResponseCommonDT();

                lists = conn.changePassword(reqDT, "profile/changePassword");

                // Every reply's code and message are handed to LogoutService.kickedOut before the
                // task returns.
                LogoutService.kickedOut(ChangePassword.this, lists.getErrorCode(), lists.getErrorMessage());

            } catch (Exception e) {
                // When an exception is caught, error is set and lists keeps whatever it held.
                // onPostExecute checks error first.
                e.printStackTrace();
                error = e;
            }
            return lists;
        }

        @Override
        public void onPostExecute(ResponseCommonDT listResult) {
            super.onPostExecute(listResult);
            // An exception takes priority: the page shows the connection error and no confirmation
            // screen opens. Otherwise the confirmation screen opens only while the dialog is still
            // showing. It receives the code and message whatever their value, so rejections from
            // the server are shown there too.
            if (error != null) {
                progressDialog.dismiss();
                errorMessagesTxt.setText(R.string.connectionError);
            } else if (progressDialog.isShowing()) {
                progressDialog.dismiss();

                Intent intent = new Intent(ChangePassword.this, ChangePasswordConf.class);

                intent.putExtra("errorCode", listResult.getErrorCode());
                intent.putExtra("errorMsg", listResult.getErrorMessage());
                startActivity(intent);
            }

            // This runs on both paths, so the fields are emptied even after a failure and the user
            // must enter all three again.
            progressDialog.dismiss();
            passTxt.setText("");
            newPassTxt.setText("");
            VerifyNewPassTxt.setText("");

        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            progressDialog.dismiss();
        }
    }
}
