/*
 * Handles the OTP dialog's positive button. A non-empty code is stored in Login and the login is
 * sent again with the saved username, the saved password and the OTP, at level "1", before the
 * dialog closes. An empty field shows the empty-field error and keeps the dialog open for another
 * try.
 */
package com.solririx.mobile;

import android.view.View;

public class OtpConfirmClickListener implements View.OnClickListener {
    public final OtpDialogShowListener listener;

    public OtpConfirmClickListener(OtpDialogShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // matches("") is true only for an empty string, so input of spaces alone still counts as a
        // code.
        if (!listener.otpInput.getText().toString().matches("")) {
            Login.setOtp(listener.callback.login, listener.otpInput.getText().toString());
            listener.callback.login.doLogin(Login.getUsername(listener.callback.login), Login.getSessionId(listener.callback.login)
                    , Login.getOtp(listener.callback.login), "1");
            listener.dialog.dismiss();
        } else {
            listener.inputLayout.setErrorEnabled(true);
            listener.inputLayout.setError(listener.callback.login.getResources().getString(R.string.empty_field_vali));
        }
    }
}
