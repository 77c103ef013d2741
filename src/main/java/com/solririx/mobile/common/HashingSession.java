/*
 * Turns a text into its lowercase hexadecimal SHA-256 digest.
 */
package com.solririx.mobile.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hash of the session message (clientID + SessionNum + device serial) sent as hashValue.
 * Static, since SoapConnections calls it through a null reference.
 */
public class HashingSession {

    /**
     * Returns the lowercase hex SHA-256 of the UTF-8 text (64 characters).
     */
    public static String encrypt(String message) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] digest = md.digest(message.getBytes(StandardCharsets.UTF_8));
        StringBuilder result = new StringBuilder();
        for (byte b : digest) {
            // %02x pads each byte to two digits, e.g. byte 0x0A gives "0a", and prints a negative
            // byte as unsigned, e.g. -1 gives "ff". So 32 digest bytes always give 64 characters.
            result.append(String.format("%02x", b));
        }
        return result.toString();
    }
}
