/*
 * Sets up fingerprint authentication for a logged-in session on Android M and later. The
 * constructor reads the stored login flag; when it is true, it warns through toasts about missing
 * hardware, permission, enrolled fingerprints or lock-screen security. If the lock screen is
 * secure, it creates an AES key in the Android Keystore, initialises a cipher with it and starts a
 * FingerprintHandler listening with that cipher. getInstance keeps a single instance, but only
 * once a construction has seen the user logged in.
 */
package com.solririx.mobile.common;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class UsedAuth {

    /**
     * Wraps any keystore or key-generation failure from generateKey in one checked type.
     */
    public class FingerprintException extends Exception {

        public FingerprintException(Exception e) {
            super(e);
        }
    }

    private KeyStore keyStore;
    private Cipher cipher;
    /**
     * Alias of the key in the Android Keystore; generateKey writes it and initCipher reads it
     * back.
     */
    private static String KEY_NAME = "ibtf_Key";

    private static volatile UsedAuth instance = null;
    private boolean loggedIn = false;
    private static final Object mutex = new Object();

    @TargetApi(Build.VERSION_CODES.M)
    private UsedAuth(Activity activity) {
        SessionManager sessionManager = new SessionManager(activity);
        HashMap<String, String> user = sessionManager.getSessionDetails();
        // The match is case-insensitive here, unlike SessionManager.isLoggedIn; any other value or
        // a missing flag leaves loggedIn false and skips all setup.
        if (user.get(sessionManager.IS_LOGIN) != null && Objects.requireNonNull(user.get(sessionManager.IS_LOGIN)).equalsIgnoreCase("true")) {
            loggedIn = true;
            KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
            FingerprintManager fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);


            //Check whether the device has a fingerprint sensor//
            if (fingerprintManager != null && !fingerprintManager.isHardwareDetected()) {
                CustomDialog.showToastText(activity, "Your device doesn't support fingerprint authentication", 2500L);
            }

            if (ContextCompat.checkSelfPermission(activity,Manifest.permission.USE_FINGERPRINT)
                    != PackageManager.PERMISSION_GRANTED) {
                CustomDialog.showToastText(activity, "Please enable the fingerprint permission", 1500L);
            }

            //Check whether at least one fingerprint is registered//
            if (fingerprintManager != null && !fingerprintManager.hasEnrolledFingerprints()) {
                CustomDialog.showToastText(activity, "No fingerprint configured. Please register at least one fingerprint in your device's Settings", 1500L);
            }

            //Check whether lock screen security is enabled or not//
            if (keyguardManager != null && !keyguardManager.isKeyguardSecure()) {
                CustomDialog.showToastText(activity, "Please enable lockscreen security in your device's Settings", 1500L);
            }
            else{
                //Generate a key for the fingerprint cipher
                try {
                    generateKey();
                } catch (FingerprintException e) {
                    e.printStackTrace();
                    // On failure, construction ends without listening, but loggedIn is already
                    // true, so getInstance still caches this instance and later calls return it
                    // without retrying.
                    return;
                }

                // This must follow generateKey, which sets the keyStore field that initCipher
                // loads from; a false result, as for an invalidated key, skips listening silently.
                if (initCipher()) {
                    //If the cipher is initialized successfully, then create a CryptoObject instance
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                    // start listening for fingerprint authentication
                  FingerprintHandler helper = new FingerprintHandler(activity);
                  helper.startListening(fingerprintManager,cryptoObject);
                }
            }
        }
    }

    private void generateKey() throws FingerprintException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            // Obtain a reference to the Keystore using the standard Android keystore container identifier (“AndroidKeystore”)//
            keyStore = KeyStore.getInstance("AndroidKeyStore");

            //Generate the key//
            KeyGenerator keyGenerator = null;
            // The "AndroidKeyStore" provider keeps the key material in the platform keystore; the
            // key is referenced by KEY_NAME and is not held by this object.
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

            //Initialize an empty KeyStore//
            keyStore.load(null);

            //Initialize the KeyGenerator//
            keyGenerator.init(new

                    //Specify the operation(s) this key can be used for//
                    KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT |
                            KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)

                    //Configure this key so that the user has to confirm their identity with a fingerprint each time they want to use it//
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                            KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());

            //Generate the key//
            keyGenerator.generateKey();

        } catch (KeyStoreException
                | NoSuchAlgorithmException
                | NoSuchProviderException
                | InvalidAlgorithmParameterException
                | CertificateException
                | IOException exc) {
            exc.printStackTrace();
            // The exception is printed and also rethrown wrapped, so the constructor sees it.
            throw new FingerprintException(exc);
        }


    }

    public static UsedAuth getInstance(Activity activity) {
        UsedAuth result = instance;

        if (result == null) {
            synchronized (mutex) {
                result = instance;
                if (result == null) {
                    result = new UsedAuth(activity);
                    // Only a logged-in result is stored; while logged out, every call builds a new
                    // object and reruns the checks, so caching starts with the first logged-in
                    // call.
                    if (result.loggedIn) {
                        instance = result;
                    }
                }
            }
        }

        return result;
    }


    private boolean initCipher() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        try {
            //Obtain a cipher instance and configure it with the properties required for fingerprint authentication//
            cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException |
                NoSuchPaddingException e) {
            // A missing AES/CBC/PKCS7 transformation is unchecked here and propagates out of the
            // constructor and getInstance.
            throw new RuntimeException("Failed to get Cipher", e);
        }


        try {

            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME,null);
            // Because the key requires user authentication, this init succeeds, but the cipher is
            // usable only after the fingerprint check done through the CryptoObject.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            // This is thrown when the key was invalidated, for example after a new fingerprint is
            // enrolled or the secure lock screen is disabled, and it is reported as false instead
            // of an error.
            return false;
        } catch (KeyStoreException | CertificateException
                | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            throw new RuntimeException("Failed to init Cipher", e);
        }


    }
}
