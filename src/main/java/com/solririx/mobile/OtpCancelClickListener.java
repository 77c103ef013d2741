/*
 * Closes the OTP dialog when its negative button is tapped. It replaces the builder's default
 * handler.
 */
package com.solririx.mobile;

import android.view.View;

public class OtpCancelClickListener implements View.OnClickListener {
    public final OtpDialogShowListener listener;

    public OtpCancelClickListener(OtpDialogShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.dialog.dismiss();
    }
}
