/*
 * Signs the user out when a server answer carries a session-ending error code. The three-argument
 * kickedOut filters by code and delegates to the one-argument form. That form moves to the UI
 * thread before SessionManager clears the session and the activity finishes.
 */
package com.solririx.mobile.common;

import android.app.Activity;

/**
 * Ends the session when the server has ended it (or a request failed): the user is signed out and
 * lands on the Login screen. Callable from background threads.
 */
public class LogoutService {

    /**
     * Error codes with which the server says the session is over.
     */
    private static final String SESSION_ENDED = "8";
    private static final String SESSION_INVALID = "2274";

    /**
     * Ends the session only for the codes above; any other answer is left to the screen.
     */
    public static void kickedOut(Activity activity, String errorCode, String errorMessage) {
        if (SESSION_ENDED.equals(errorCode) || SESSION_INVALID.equals(errorCode)) {
            kickedOut(activity);
        }
    }

    /**
     * Ends the session at once: SessionManager signs out and opens Login, the screen closes.
     */
    public static void kickedOut(final Activity activity) {
        if (activity == null) {
            return;
        }
        // The sign-out and finish touch views, so they are posted to the UI thread; this method
        // returns before they run.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new SessionManager(activity).logoutUser(activity);
                activity.finish();
            }
        });
    }
}
