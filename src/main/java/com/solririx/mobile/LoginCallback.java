/*
 * Interprets the login reply. It maps the server error code to one of five outcomes: signed in,
 * forced password change, device activation, OTP entry, or a plain error message. On the first two
 * it saves an encrypted session, opens the next activity, finishes Login and starts the database
 * and timeout singletons. The OTP outcome builds a dialog whose buttons the OtpDialogShowListener
 * wires up, and confirming it calls Login.doLogin again. Every handled reply, and every failure,
 * clears both input fields afterwards.
 */
package com.solririx.mobile;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solririx.mobile.common.ConstantsParams;
import com.solririx.mobile.common.CryptLib;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.TimeoutThread;
import com.solririx.mobile.database.MyDBController;
import com.solririx.mobile.home.account.Account;
import com.solririx.mobile.home.clientprofile.ChangePassword;
import com.bratavik.ws.datatransfer.LoginRespDT;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCallback implements Callback<LoginRespDT> {
    public final Login login;
    public final String password;
    /**
     * A snapshot of the session taken in doLogin before the request, so it holds the previous
     * login's values.
     */
    public final HashMap user;
    public final String clientId;
    public final ProgressDialog progressDialog;

    public LoginCallback(Login login, String password, HashMap user, String clientId,
                         ProgressDialog progressDialog) {
        this.login = login;
        this.password = password;
        this.user = user;
        this.clientId = clientId;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Call<LoginRespDT> call, Response<LoginRespDT> response) {
        try {

            if (response.body() != null) {
                SessionManager session = new SessionManager(login);

                int errorCode = -1;

                // Maps "0" to 0, "1240" to 1, "5500" to 2, "55555" to 3 and "5522" to 4. Any other
                // code, including null, leaves -1 and falls through to the generic error branch.
                switch (response.body().getErrorCode()) {

                    case "5500":
                        errorCode = 2;
                        break;
                    case "55555":
                        errorCode = 3;
                        break;
                    case "1240":
                        errorCode = 1;
                        break;
                    case "5522":
                        errorCode = 4;
                        break;
                    case "0":
                        errorCode = 0;
                        break;
                }

                if (errorCode == 0 || errorCode == 1) {
                    String cus_num = response.body().getCustomerNo();
                    String branch_code = response.body().getBranchCode();
                    String lastLoginDate = "";

                    if (response.body().getLastLoginDate() == null) {
                        lastLoginDate = "";
                    } else {
                        lastLoginDate = response.body().getLastLoginDate();
                    }

                    // The plain password is stored encrypted, so onAuthenticationSuccessful can
                    // decrypt it later with the same arguments.
                    String ePassword = new CryptLib().encrypt(password, ConstantsParams.REQUEST_SERIAL, login.getString(R.string.vi_));

                    // Keeps the stored fingerprint flag only when the same client logs in again,
                    // compared ignoring case. A new or different client resets it to "false".
                    String fingerState = "false";

                    if (user.get("clientID") == null) {
                        fingerState = "false";
                    }
                    // Check if customer already save data to fingerprint scanner
                    else if (((String) user.get("clientID")).equalsIgnoreCase(clientId)) {
                        fingerState = (String) user.get("false");
                    } else {
                        fingerState = "false";
                    }

                    Log.e(Login.TAG, "onResponse:  in login: user.get(SessionManager.LANG_LOCAL)).contains(\"ar\") " + (String) user.get("languageLocal"));

                    // Language "2" is saved when the stored locale contains "ar", otherwise "1".
                    // The client id is saved in upper case, which is why the comparison above
                    // ignores case.
                    session.createSession(fingerState, ((String) user.get("languageLocal")).contains("ar") ? "2" : "1", cus_num,
                            clientId.toUpperCase(), ePassword, branch_code, response.body().getUserName(), response.body().getSesstionNum(), lastLoginDate);

                    if (response.body().getErrorCode().equals("0")) {
                        Intent intent = new Intent(login, Account.class);
                        Log.e(Login.TAG, "onResponse: fromLogin in the login");
                        intent.putExtra("fromLoginPage", true);
                        login.startActivity(intent);

                        progressDialog.dismiss();
                    }
                    // For a forced password change, the typed password is passed as the
                    // "sessionId" extra and the "changePasswordFlag" extra is set.
                    if (response.body().getErrorCode().equals("1240")) {
                        Intent UPDatePassIntent = new Intent(login, ChangePassword.class);
                        UPDatePassIntent.putExtra("responseKey", "outside");
                        UPDatePassIntent.putExtra("Key", "login_out");
                        UPDatePassIntent.putExtra("sessionId", Login.getSessionId(login));
                        UPDatePassIntent.putExtra("changePasswordFlag", true);
                        login.startActivity(UPDatePassIntent);

                    }
                    // Both outcomes finish Login before the database controller and timeout thread
                    // singletons are created.
                    login.finish();

                    MyDBController.getInstance(login);
                    TimeoutThread.getInstance(login);
                } else if (errorCode == 2) {
                    // The site address loads in the background. The Activate button depends on
                    // that request having stored WEB_SITE before it is tapped.
                    login.fetchWebSite();

                    AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(login);
                    confirmBuilder.setTitle(Html.fromHtml("&nbsp;") + login.getResources().getString(R.string.activationDevice));
                    confirmBuilder.setMessage(response.body().getErrorMessage());
                    confirmBuilder.setCancelable(false)
                            .setPositiveButton(login.getResources().getString(R.string.activate), (dialog, which) -> {
                                // Activating logs the user out, opens the site in a browser and
                                // closes the login screen. Cancel only closes the dialog.
                                session.logoutUser(login);
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Login.getWebSite(login)));
                                login.startActivity(intent);
                                login.finish();
                            })
                            .setNegativeButton(login.getResources().getString(R.string.cancel), (dialog, which) -> {
                            });

                    confirmBuilder.show();
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                } else if (errorCode == 3 || errorCode == 4) {

                    // Both codes use the same OTP dialog. For "5522", OtpDialogShowListener also
                    // shows the server's message under the field.
                    Login.setInflater(login, (LayoutInflater) login.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

                    final View dialogLayout = Login.getInflater(login).inflate(R.layout.cancel_box_password, null);
                    final TextInputLayout OTPLayout = dialogLayout.findViewById(R.id.layoutTraPass);
                    final TextInputEditText OTPET = dialogLayout.findViewById(R.id.traPassET);
                    ImageButton hintListener = dialogLayout.findViewById(R.id.otpHint);

                    OTPLayout.setHint(login.getResources().getString(R.string.otp_hint));
                    hintListener.setVisibility(View.VISIBLE);
                    hintListener.setOnClickListener(new OtpHintClickListener(LoginCallback.this));

                    AlertDialog.Builder dialogNo = new AlertDialog.Builder(login);
                    dialogNo.setTitle(R.string.otp_label)
                            .setMessage(R.string.otp_desc)
                            .setView(dialogLayout)
                            .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            })
                            .setNegativeButton(android.R.string.no, (dialog, which) -> {
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert);

                    AlertDialog alertDialog = dialogNo.create();
                    alertDialog.setOnShowListener(new OtpDialogShowListener(LoginCallback.this, OTPET, response, OTPLayout, alertDialog));

                    alertDialog.show();

                } else {
                    String errorMessage = "";
                    // Shows the server's message, or the raw error code when there is no message.
                    if (response.body().getErrorMessage() == null) {
                        errorMessage = response.body().getErrorCode();
                    } else {
                        errorMessage = response.body().getErrorMessage();
                    }
                    CustomDialog.showDialogError(login, errorMessage);
                }

            } else {
                Log.e("Else...", "Else ...");
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }

            // Runs for every handled reply, so the dialog also closes on the success and
            // password-change paths when it is still showing.
            if (progressDialog.isShowing())
                progressDialog.dismiss();

            // The fields are cleared even after finish, so a reopened or retried form starts
            // empty.
            Login.getPassTxt(login).setText("");
            Login.getUserIDTxt(login).setText("");
            Login.getUserIDTxt(login).requestFocus();

        } catch (NoSuchAlgorithmException | NoSuchPaddingException
                | InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException | UnsupportedEncodingException e) {
            e.printStackTrace();
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    @Override
    public void onFailure(Call<LoginRespDT> call, Throwable t) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        Log.e(Login.TAG, "onFailure: " + t.getMessage());

        CustomDialog.showDialogError(login, login.getString(R.string.connectionError));
        Login.getPassTxt(login).setText("");
        Login.getUserIDTxt(login).setText("");
        Login.getUserIDTxt(login).requestFocus();
    }

}
