/*
 * Stores one card identifier with createSession and returns it from getSessionDetails under the
 * key "shadowAccount".
 */
package com.solririx.mobile.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Remembers the card whose transactions are shown (its "shadowAccount"), in its own preferences
 * file.
 */
public class SessionCard {

    private static final String PREF_NAME = "cardSession";
    private static final String SHADOW_ACC = "shadowAccount";

    private SharedPreferences pref;

    public SessionCard(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void createSession(String shadowAccount) {
        // commit returns only after the value is written to the preferences file.
        pref.edit().putString(SHADOW_ACC, shadowAccount).commit();
    }

    public HashMap<String, String> getSessionDetails() {
        HashMap<String, String> details = new HashMap<>();
        // The value is null until createSession has run at least once.
        details.put(SHADOW_ACC, pref.getString(SHADOW_ACC, null));
        return details;
    }
}
