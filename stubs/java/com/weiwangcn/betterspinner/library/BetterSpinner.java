/*
 * Stand-in for com.weiwangcn.betterspinner's BetterSpinner, which no registry here serves (only its
 * library-material variant is, without this class and over the unserved support library). A drop-down
 * text field: a click shows the whole list, a pick fills the field; the KYC steps use only inherited members.
 */
package com.weiwangcn.betterspinner.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class BetterSpinner extends AppCompatAutoCompleteTextView {

	public BetterSpinner(Context context) {
		this(context, null);
	}

	public BetterSpinner(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.autoCompleteTextViewStyle);
		setKeyListener(null);
		// Opens on click; the library opens on touch and also draws a drop-down arrow.
		setOnClickListener(v -> showDropDown());
	}

	@Override
	public boolean enoughToFilter() {
		return true;
	}
}
