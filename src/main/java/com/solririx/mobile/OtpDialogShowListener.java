/*
 * Prepares the OTP dialog each time it is shown. It clears the field, shows the server's message
 * as the field error when the code was "5522", and attaches the confirm and cancel listeners to
 * the dialog's buttons. The buttons exist only after show, which is why the wiring happens here
 * and not in LoginCallback.
 */
package com.solririx.mobile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.ws.datatransfer.LoginRespDT;

import retrofit2.Response;

public class OtpDialogShowListener implements DialogInterface.OnShowListener {
    public final LoginCallback callback;
    public final TextInputEditText otpInput;
    public final TextInputLayout inputLayout;
    public final AlertDialog dialog;
    public final Response<LoginRespDT> response;

    public OtpDialogShowListener(LoginCallback callback, TextInputEditText otpInput, Response<LoginRespDT> response
            , TextInputLayout inputLayout, AlertDialog dialog) {
        this.callback = callback;
        this.otpInput = otpInput;
        this.inputLayout = inputLayout;
        this.dialog = dialog;
        this.response = response;
    }

    @Override
    public void onShow(DialogInterface dialog1) {
        otpInput.setText("");

        if (response.body().getErrorCode().equals("5522")) {
            inputLayout.setErrorEnabled(true);
            inputLayout.setError(response.body().getErrorMessage());

        }

        Button positiveButton = ((AlertDialog) dialog1).getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(new OtpConfirmClickListener(OtpDialogShowListener.this));

        Button negativeButton = ((AlertDialog) dialog1).getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setOnClickListener(new OtpCancelClickListener(OtpDialogShowListener.this));
    }
}
