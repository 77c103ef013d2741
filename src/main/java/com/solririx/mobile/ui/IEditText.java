/*
 * Behaves as AppCompatEditText, and every constructor just passes its arguments up.
 */
package com.solririx.mobile.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's edit text; layouts inflate it by its class name.
 */
public class IEditText extends AppCompatEditText {

    public IEditText(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor with the XML attributes.
     */
    public IEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
