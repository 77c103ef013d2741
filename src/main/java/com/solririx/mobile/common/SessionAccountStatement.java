/*
 * Writes one account number through createSession and reads it back in getSessionDetails, whose
 * key TransactionHistoryPeriod uses when its tab has no account argument.
 */
package com.solririx.mobile.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Remembers the account whose statement is shown, in its own preferences file so the sign-in
 * session (SessionManager) is left untouched. The account number is kept under "customerNumber".
 */
public class SessionAccountStatement {

    private static final String PREF_NAME = "accountStatement";
    private static final String ACC_NUM = "customerNumber";

    private SharedPreferences pref;

    public SessionAccountStatement(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void createSession(String accountNumber) {
        // commit writes synchronously, so a read straight afterwards sees the new number.
        pref.edit().putString(ACC_NUM, accountNumber).commit();
    }

    public HashMap<String, String> getSessionDetails() {
        HashMap<String, String> details = new HashMap<>();
        // Before any createSession, the map holds the key with a null value.
        details.put(ACC_NUM, pref.getString(ACC_NUM, null));
        return details;
    }
}
