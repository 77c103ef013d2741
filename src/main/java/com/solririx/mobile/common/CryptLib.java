/*
 * Encrypts and decrypts strings with one AES/CBC/PKCS5Padding cipher, with Base64 text on the
 * ciphertext side. It also has static helpers that return hex SHA-256 and MD5 digests and a random
 * hex string. encrypt and decrypt both go through encryptDecrypt. That method copies the given key
 * and IV strings into the instance's key and iv arrays and then re-initialises the shared cipher.
 * So every call overwrites the cipher, key and iv state of the instance it runs on.
 */
package com.solririx.mobile.common;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Functionalities :
 * - encrypt string
 * - decrypt string
 * - generate random IV
 * - generate SHA256
 * - generate MD5
 */

public class CryptLib {

    /**
     * Created once in the constructor and re-initialised with the current key and IV on every
     * encryptDecrypt call.
     */
    public Cipher cipher;
    /**
     * Refilled on each call from the UTF-8 key bytes. Shorter keys leave trailing zero bytes, and
     * longer keys are cut to 32 bytes.
     */
    public byte[] key = new byte[32]; //256 bit key space
    public byte[] iv = new byte[16]; //128 bit IV
    public enum EncryptMode {ENCRYPT, DECRYPT}
    ;


    public CryptLib() throws NoSuchAlgorithmException, NoSuchPaddingException {
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    }

    /**
     * Hashes the UTF-8 bytes of text and builds 64 lowercase hex digits, two per digest byte. A
     * length of 64 or more returns all 64 digits, and a length of 10 returns the first 10. A
     * negative length makes substring throw.
     */
    public static String SHA256(String text, int length) throws UnsupportedEncodingException, NoSuchAlgorithmException {

        String resultString;
        MessageDigest md = MessageDigest.getInstance("SHA-256");

        md.update(text.getBytes("UTF-8"));
        byte[] digest = md.digest();

        StringBuffer result = new StringBuffer();
        for (byte b : digest) {
            result.append(String.format("%02x", b)); //convert to hex
        }

        if (length > result.toString().length()) {
            resultString = result.toString();
        } else {
            resultString = result.toString().substring(0, length);
        }


        return resultString;

    } //End of the method SHA256

    /**
     * Builds the AES key and IV from the leading UTF-8 bytes of strKey and strIv. It then runs the
     * single branch matching encryptMode. Encryption returns Base64 of the ciphertext; decryption
     * takes Base64 and returns the plaintext string.
     */
    private String encryptDecrypt(String strText, String strKey, EncryptMode encryptMode, String strIv) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {

        String strData = "";

        // Clamps the copy length to the array size. A 40-byte key copies 32 bytes; a 20-byte key
        // copies 20 and leaves 12 zero bytes. The IV is handled the same way against 16 bytes.
        int lengthKey = strKey.getBytes("UTF-8").length;
        if (strKey.getBytes("UTF-8").length > key.length)
            lengthKey = key.length;

        int leniv = strIv.getBytes("UTF-8").length;
        if (strIv.getBytes("UTF-8").length > iv.length)
            leniv = iv.length;

        // The arrays outlive each call, so they are cleared first. Otherwise bytes from a longer
        // earlier key or IV would stay past the new length.
        Arrays.fill(key, (byte) 0);
        Arrays.fill(iv, (byte) 0);
        System.arraycopy(strKey.getBytes("UTF-8"), 0, key, 0, lengthKey);
        System.arraycopy(strIv.getBytes("UTF-8"), 0, iv, 0, leniv);

        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(iv);

        if (encryptMode.equals(EncryptMode.ENCRYPT)) {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            byte[] results = cipher.doFinal(strText.getBytes("UTF-8"));
            // Base64.DEFAULT wraps long output with line breaks and ends it with a newline; decode
            // with the same flag accepts them.
            strData = Base64.encodeToString(results, Base64.DEFAULT);
        }


        if (encryptMode.equals(EncryptMode.DECRYPT)) {
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            // If the decoded bytes are not a whole number of 16-byte blocks, doFinal throws
            // IllegalBlockSizeException.
            byte[] decodedValue = Base64.decode(strText.getBytes("utf-8"), Base64.DEFAULT);
            byte[] decryptedVal = cipher.doFinal(decodedValue);
            // The plaintext bytes are turned into a String with the platform default charset, not
            // an explicit UTF-8.
            strData = new String(decryptedVal);
        }
        return strData;


    } //End of the method encryptDecrypt


    /**
     * Draws 16 random bytes and hex-encodes them to 32 characters, then truncates to length as
     * SHA256 does. A length of 16 yields 16 hex characters, whose UTF-8 bytes exactly fill the
     * 16-byte iv in encryptDecrypt.
     */
    public static String generateRandomIV(int length) {
        SecureRandom ranGen = new SecureRandom();
        byte[] aesKey = new byte[16];
        ranGen.nextBytes(aesKey);
        StringBuffer result = new StringBuffer();
        for (byte b : aesKey) {
            result.append(String.format("%02x", b)); //convert to hex
        }

        if (length > result.toString().length()) {
            return result.toString();
        } else {
            return result.toString().substring(0, length);
        }
    }




    /**
     * Reverses encrypt only when given the same key and initVector strings, since both are rebuilt
     * byte for byte from them.
     */
    public String decrypt(String TextToDecrypt, String key, String initVector) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        return encryptDecrypt(TextToDecrypt, key, EncryptMode.DECRYPT, initVector);
    }

    public String encrypt(String TextToEncrypt, String key, String initVector) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        return encryptDecrypt(TextToEncrypt, key, EncryptMode.ENCRYPT, initVector);
    }


    /**
     * Returns the 32-character lowercase hex MD5 of the UTF-8 bytes. If the algorithm or charset
     * is unavailable it returns an empty string instead of throwing.
     */
    public static final String md5(final String password) {
        try {

            MessageDigest digest = MessageDigest
                    .getInstance("MD5");
            digest.update(password.getBytes("utf-8"));
            byte messageDigest[] = digest.digest();

            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns the signed byte into 0–255. Byte -1 gives "ff"; byte 10
                // gives "a", which the loop pads to "0a".
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {

            e.printStackTrace();

        }
        return "";

    }

}
