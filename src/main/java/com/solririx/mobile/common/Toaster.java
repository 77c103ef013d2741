package com.solririx.mobile.common;

import android.app.Activity;

public class Toaster {
    private Activity mActivity;
    private static final int SHORT_TOAST_DURATION = 2 * 1000;
}
