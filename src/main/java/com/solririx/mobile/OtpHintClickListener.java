/*
 * Opens an information dialog that explains the OTP. Its single OK button cancels it, and the OTP
 * dialog underneath stays open.
 */
package com.solririx.mobile;

import android.app.AlertDialog;
import android.view.View;

public class OtpHintClickListener implements View.OnClickListener {
    public final LoginCallback callback;

    public OtpHintClickListener(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder informationAlert = new AlertDialog.Builder(callback.login);
        informationAlert.setTitle(R.string.otp_password_label);
        informationAlert.setMessage(R.string.otp_hint_desc);
        informationAlert.setNegativeButton(R.string.ok, (dialog, which) -> {
            dialog.cancel();
        });

        informationAlert.show();
    }
}
