/*
 * Stores the signed-in client's session fields as strings in a private SharedPreferences file,
 * sends the user to Login when no login flag is stored, and ends the session on logout. All
 * methods share the pref and editor set in the constructor, so a value queued by one method is
 * written by whichever later method on the same instance commits. Logout also stops the shared
 * inactivity timer, notifies the server, clears cached files and, from Android M on, passes
 * control to UsedAuth.
 */
package com.solririx.mobile.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.solririx.mobile.Login;
import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.util.HashMap;

/**
 * CommitPrefEdits is suppressed because the editor is created once in the constructor and
 * committed later by separate methods.
 */
@SuppressLint("CommitPrefEdits")
public class SessionManager {

    // Shared preferences
    private SharedPreferences pref;

    // Editor for Shared preferences
    private SharedPreferences.Editor editor;

    // Context
    private Context _context;

    // Sharedpref file name
    public static final String IS_LOGIN = "false";

    /**
     * Each constant is both a preference key and a key of the map from getSessionDetails, which
     * other classes read with these same constants.
     */
    public static final String CUS_NUM = "customerNumber";
    public static final String CLI_ID = "clientID";
    public static final String CLI_NAME = "clientName";
    public static final String SESS_NUM = "SessionNum";
    public static final String LAST_LOG_DATE = "lastLoginDate";
    public static final String LANG = "language";
    public static final String LANG_LOCAL = "languageLocal";
    public static final String ClI_PASS = "cliPass";
    public static final String BRA_CODE = "branchCode";

    public SessionManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(IS_LOGIN, Context.MODE_PRIVATE);
        pref = _context.getSharedPreferences(CUS_NUM, Context.MODE_PRIVATE);
        pref = _context.getSharedPreferences(CLI_ID, Context.MODE_PRIVATE);
        pref = _context.getSharedPreferences(ClI_PASS, Context.MODE_PRIVATE);
        pref = _context.getSharedPreferences(BRA_CODE, Context.MODE_PRIVATE);
        pref = _context.getSharedPreferences(CLI_NAME, Context.MODE_PRIVATE);
        pref = _context.getSharedPreferences(SESS_NUM, Context.MODE_PRIVATE);
        pref = _context.getSharedPreferences(LAST_LOG_DATE, Context.MODE_PRIVATE);
        // As the last of these assignments, this one decides the file: pref and its editor use the
        // file named by LANG_LOCAL, and every key below is stored there.
        pref = _context.getSharedPreferences(LANG_LOCAL, Context.MODE_PRIVATE);
        // One editor serves the object's whole lifetime, and puts from several methods pile up in
        // it until a commit.
        editor = pref.edit();
    }

    /**
     * Only the exact text "true" counts; a missing key gives null and so means logged out.
     */
    private boolean isLoggedIn() {
        return "true".equals(pref.getString(IS_LOGIN, null));
    }

    /**
     * Does nothing when logged in; otherwise it starts Login as a new task that clears the
     * activities above it, and NEW_TASK lets this work from a Context that is not an Activity.
     */
    public void checkLogin() {
        // Check login status
        if (!this.isLoggedIn()) {
            // user is not logged in redirect him to Login Activity
            Intent i = new Intent(_context, Login.class);
            // Closing all the Activities
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Add new Flag to start new Activity
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Staring Login Activity
            _context.startActivity(i);
        }
    }

    /**
     * Create login session
     */
    public void createSession() {
        // Only queues the flag; it reaches storage when a later call on this same instance commits
        // the shared editor.
        editor.putString(IS_LOGIN, "true");
    }

    /**
     * Store the local language
     */
    public void createSession(String languageLocal) {
        editor.putString(LANG_LOCAL, languageLocal);
        // This commit also writes anything that createSession() queued earlier on the same editor.
        editor.commit();
    }

    /**
     * Create login session
     */
    public void createSession(String isLogin, String lang, String customer_no, String clientId, String clientPassword,
                              String branch_code, String clientName, String sessionNo, String lastLoginDate) {
        // Any text may be stored as the flag, but isLoggedIn accepts only "true".
        editor.putString(IS_LOGIN, isLogin);
        editor.putString(LANG, lang);
        editor.putString(CUS_NUM, customer_no);
        editor.putString(CLI_ID, clientId);
        editor.putString(ClI_PASS, clientPassword);
        editor.putString(BRA_CODE, branch_code);
        editor.putString(CLI_NAME, clientName);
        editor.putString(SESS_NUM, sessionNo);
        editor.putString(LAST_LOG_DATE, lastLoginDate);
        editor.commit();

    }

    /**
     * Get stored session data
     */
    public HashMap<String, String> getSessionDetails() {
        // return user
        HashMap<String, String> user = new HashMap<>();
        // Keys that were never written appear as null values in the map rather than being absent.
        user.put(IS_LOGIN, pref.getString(IS_LOGIN, null));
        user.put(LANG, pref.getString(LANG, null));
        user.put(CUS_NUM, pref.getString(CUS_NUM, null));
        user.put(CLI_ID, pref.getString(CLI_ID, null));
        user.put(ClI_PASS, pref.getString(ClI_PASS, null));
        user.put(BRA_CODE, pref.getString(BRA_CODE, null));
        user.put(CLI_NAME, pref.getString(CLI_NAME, null));
        user.put(SESS_NUM, pref.getString(SESS_NUM, null));
        user.put(LAST_LOG_DATE, pref.getString(LAST_LOG_DATE, null));
        user.put(LANG_LOCAL, pref.getString(LANG_LOCAL, null));
        return user;
    }

    /**
     * Clear session details
     */
    public void logoutUser(Activity activity) {
        // If no timer exists yet, getInstance creates and starts one, which is then cancelled
        // here.
        TimeoutThread.getInstance(activity).cancelTimer();
        RequestCommonDT requestDT = new RequestCommonDT();
        requestDT.setLang(LANG);
        requestDT.setClientId(CLI_ID);
        requestDT.setCustomerNo(CUS_NUM);

        new SoapConnections(activity).logoutFromMobile(requestDT, "clientAuthority/logoutFromMobile");

        // Removing user data from Shared Preferences
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below Android M only the identity fields, password and session number are removed;
            // the login flag, LANG, BRA_CODE, LAST_LOG_DATE and LANG_LOCAL stay.
            editor.remove(CUS_NUM);
            editor.remove(CLI_ID);
            editor.remove(CLI_NAME);
            editor.remove(ClI_PASS);
            editor.remove(SESS_NUM);
            editor.commit();
        }
        // After logout redirect user to Login Activity
        Intent i = new Intent(_context, Login.class);
        // Closing all the Activities
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Add new Flag to start new Activity
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // clear cach file app
        ResourceUtility.cacheDir(activity);

        // Staring Login Activity
        _context.startActivity(i);
        // From Android M on nothing above is removed, so UsedAuth reads the still-stored login
        // flag to decide whether to arm fingerprint listening.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            UsedAuth.getInstance(activity);
    }

    /**
     * Display new session this method to reset all values after the current session ends.
     */
    public void newSession() {
        // clear session date of user login
        editor.remove(CUS_NUM);
        editor.remove(CLI_ID);
        editor.remove(CLI_NAME);
        editor.remove(SESS_NUM);
        editor.remove(LAST_LOG_DATE);
        // clear() drops every key in the file on commit, including the login flag and LANG_LOCAL,
        // so afterwards isLoggedIn is false and getSessionDetails holds only nulls.
        editor.clear();
        editor.commit();
    }

}
