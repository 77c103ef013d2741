/*
 * Builds three label-and-value rows in code, one under another. The setters change only the value
 * texts, and the sequence row is the only one that can be hidden as a whole.
 */
package com.solririx.mobile.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.solririx.mobile.R;

/**
 * Shows a transaction's bank date, transaction date and sequence, one labelled row each.
 * Builds its child views in code.
 */
public class TransactionBox extends LinearLayout {
    private ITextView bankDateTView;
    private ITextView traDateTView;
    private ITextView traSeqTView;
    private LinearLayout traSeqLay;

    public TransactionBox(Context context) {
        super(context);
        init(context);
    }

    public TransactionBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TransactionBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Row order is fixed here: bank date, transaction date, sequence.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        bankDateTView = new ITextView(context);
        traDateTView = new ITextView(context);
        traSeqTView = new ITextView(context);
        addRow(context, R.string.bankDateLabel, bankDateTView);
        addRow(context, R.string.traDateLabel, traDateTView);
        // The sequence row is kept so setTraSeqLayVisibility can hide its label and value
        // together.
        traSeqLay = addRow(context, R.string.traSeqLabel, traSeqTView);
    }

    /**
     * Label and value both get zero width and weight 1, so each takes half of the row.
     */
    private LinearLayout addRow(Context context, int labelRes, ITextView valueTView) {
        LinearLayout rowLay = new LinearLayout(context);
        rowLay.setOrientation(HORIZONTAL);
        ITextView labelTView = new ITextView(context);
        labelTView.setText(labelRes);
        rowLay.addView(labelTView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        rowLay.addView(valueTView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // Each row spans the box's full width, which the two equal halves then split.
        addView(rowLay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return rowLay;
    }

    public void setBankDateTView(String bankDate) {
        bankDateTView.setText(bankDate);
    }

    public void setTraDateTView(String traDate) {
        traDateTView.setText(traDate);
    }

    public void setTraSeqTView(String traSeq) {
        traSeqTView.setText(traSeq);
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE. GONE also frees the row's space.
     */
    public void setTraSeqLayVisibility(int visibility) {
        traSeqLay.setVisibility(visibility);
    }
}
