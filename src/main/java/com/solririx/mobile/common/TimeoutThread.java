/*
 * A single process-wide inactivity timer that logs the user out after timeoutMillis. The first
 * getInstance call creates it with that call's activity and starts the timer; later calls return
 * the same object and ignore their argument, so the logout always uses the first activity.
 * resetTimer restarts the countdown and cancelTimer stops it.
 */
package com.solririx.mobile.common;

import android.app.Activity;
import android.content.Intent;

import com.solririx.mobile.Login;

import java.util.Timer;
import java.util.TimerTask;

public class TimeoutThread {

    /**
     * Read at each startTimer call; 300000 ms is five minutes, used as both the first delay and
     * the repeat period.
     */
    public int timeoutMillis = 300000;  // time calculated in millisecond

    private Activity activity;
    private Timer timer;

    private static volatile TimeoutThread instance = null;
    private static Object mutex = new Object();

    public static Activity getActivity(TimeoutThread instance) {
        return instance.activity;
    }

    public static void forceLogout(TimeoutThread instance, Activity activity) {
        instance.logout(activity);
    }

    private TimeoutThread(final Activity activity) {
        timer = new Timer();
        this.activity = activity;
        startTimer();
    }

    public static TimeoutThread getInstance(final Activity activity) {
        TimeoutThread result = instance;

        if (result == null) {
            synchronized (mutex) {
                result = instance;
                if (result == null) {
                    // Assigned while holding mutex and read through the volatile field, so two
                    // threads cannot both create an instance.
                    instance = result = new TimeoutThread(activity);
                }
            }
        }

        return result;
    }

    private void logout(Activity activity) {
        // logout on time out period of 5 Minutes
        SessionManager sessionManager = new SessionManager(activity);
        sessionManager.logoutUser(activity);
        Intent i = new Intent(activity, Login.class);
        i.putExtra("sessionTimeout", true);
        activity.startActivity(i);
    }

    public void cancelTimer() {
        timer.purge();
        timer.cancel();
    }

    public void startTimer() {

        timer.scheduleAtFixedRate(
                new TimerTask() {
                    @Override
                    public void run() {
                        // logout when the timeout period ends
                        TimeoutThread timeThread = TimeoutThread.this;
                        // This runs on the Timer's background thread, not on the main thread.
                        forceLogout(timeThread, TimeoutThread.getActivity(timeThread));
                    }
                },
                timeoutMillis, timeoutMillis
        );

    }

    public void resetTimer() {
        cancelTimer();
        // A cancelled java.util.Timer rejects new tasks, so a fresh one is needed before
        // startTimer; the next logout then comes timeoutMillis after this call.
        timer = new Timer();
        startTimer();
    }

}
