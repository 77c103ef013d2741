/*
 * Builds alert dialogs just as AlertDialog.Builder does and adds no behaviour of its own.
 */
package com.solririx.mobile.ui;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's alert dialog builder.
 */
public class IAlertDialog extends AlertDialog.Builder {

    public IAlertDialog(Context context) {
        super(context);
    }
}
