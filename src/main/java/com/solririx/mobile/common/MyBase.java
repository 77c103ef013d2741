/*
 * Converts text to and from Base64 through its UTF-8 bytes, and passes null through unchanged.
 */
package com.solririx.mobile.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 encoding of the sensitive request fields (accounts, amounts, passwords), and its reverse
 * for showing them again. Text is taken as UTF-8; null stays null.
 */
public class MyBase {

    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        // NO_WRAP keeps the result on one line, without the line breaks that the default flags
        // insert.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String text) {
        if (text == null) {
            return null;
        }
        // Base64.decode throws IllegalArgumentException on malformed input.
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
