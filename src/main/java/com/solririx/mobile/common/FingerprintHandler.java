/*
 * Runs one fingerprint scan and reports each outcome as a 1.5 second toast. The caller supplies
 * the FingerprintManager and a CryptoObject built elsewhere. startListening hands them to the
 * framework with this object as the callback, and the framework then calls the four overrides.
 */
package com.solririx.mobile.common;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.core.content.ContextCompat;

/**
 * Listens for a fingerprint with the cipher UsedAuth prepared and tells the user the outcome.
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    private final Activity activity;

    public FingerprintHandler(Activity activity) {
        this.activity = activity;
    }

    public void startListening(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        // Without the USE_FINGERPRINT permission the method returns quietly: no scan starts, and
        // no callback or toast follows.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.USE_FINGERPRINT)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The CancellationSignal is not kept, so nothing in this class can stop the scan once it
        // has started.
        manager.authenticate(cryptoObject, new CancellationSignal(), 0, this, null);
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        CustomDialog.showToastText(activity, "Authentication error\n" + errString, 1500L);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        CustomDialog.showToastText(activity, "Authentication help\n" + helpString, 1500L);
    }

    @Override
    public void onAuthenticationFailed() {
        CustomDialog.showToastText(activity, "Authentication failed", 1500L);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        CustomDialog.showToastText(activity, "Authentication succeeded", 1500L);
    }
}
