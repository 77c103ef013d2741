/*
 * A bridge object for a WebView: once it is added as a JavaScript interface, page script can call
 * showToast, which shows the given text as a short toast.
 */
package com.solririx.mobile.common;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

/**
 * Instantiate the interface and set the context
 */
public class WebAppInterface {
    private Context mContext;

    public WebAppInterface(Context c) {
        mContext = c;
    }

    /**
     * Show a toast from the web page
     */
    @JavascriptInterface
    public void showToast(String toast) {
        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
    }
}
