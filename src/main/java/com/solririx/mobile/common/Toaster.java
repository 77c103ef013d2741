/*
 * Holds a CountDownTimer subclass that shows its toast field; with zero duration and interval,
 * start() goes straight to onFinish, so toast must be set before starting.
 */
package com.solririx.mobile.common;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Toast;

public class Toaster {
    private Activity mActivity;
    private static final int SHORT_TOAST_DURATION = 2 * 1000;

    public static class ToastTimer extends CountDownTimer {
        public Toast toast;

        protected ToastTimer() {
            super(0L, 0L);
            }

        @Override
        public void onFinish() {

            toast.show();

        }
        @Override
        public void onTick(long millisUntilFinished) {

            toast.show();

        }

    }
}
