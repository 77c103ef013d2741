package com.solririx.mobile.common;

import android.os.CountDownTimer;
import android.widget.Toast;

public class Toaster$2 extends CountDownTimer {
    public Toast toast;

    protected Toaster$2() {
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
