/*
 * Behaves as AppCompatTextView, and every constructor just passes its arguments up.
 */
package com.solririx.mobile.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view; layouts inflate it by its class name.
 */
public class ITextView extends AppCompatTextView {

    /**
     * AccountBox and TransactionBox create their text views through this constructor.
     */
    public ITextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this one with the XML attributes.
     */
    public ITextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ITextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
