/*
 * Stand-in for the unavailable com.an.biometric library (not served by any registry): only the
 * callback members that com.solririx.mobile.Login implements.
 */
package com.an.biometric;

/**
 * Receives the outcome of BiometricManager.authenticate.
 */
public interface BiometricCallback {

    /** The Android version has no fingerprint API (below 6.0). */
    void onSdkVersionNotSupported();

    /** The device has no fingerprint/biometric hardware. */
    void onBiometricAuthenticationNotSupported();

    /** The hardware is there but no fingerprint is enrolled. */
    void onBiometricAuthenticationNotAvailable();

    /** The app may not use the biometric hardware. */
    void onBiometricAuthenticationPermissionNotGranted();

    /** The prompt could not be built (e.g. no title). */
    void onBiometricAuthenticationInternalError(String error);

    /** A finger was read but not recognised. */
    void onAuthenticationFailed();

    /** The user closed the prompt with its negative button. */
    void onAuthenticationCancelled();

    void onAuthenticationSuccessful();

    void onAuthenticationHelp(int helpCode, CharSequence helpString);

    void onAuthenticationError(int errorCode, CharSequence errString);
}
