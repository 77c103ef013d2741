/*
 * Account picker row built entirely in code: a vertical column of four text views beside an arrow
 * image. Every text setter stores its text and then calls refresh, which recomputes which text
 * views are visible, so the row shows only what has been set.
 */
package com.solririx.mobile.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Shows an account as a label, the account name and number (or a hint while no account is set)
 * and an arrow; the screens set the texts and handle the click. Builds its child views in code.
 */
public class AccountBox extends LinearLayout {
    private ITextView labelTView;
    private ITextView hintTView;
    private ITextView accountNameTView;
    private ITextView accountNumberTView;
    private ImageView arrowImageView;

    public AccountBox(Context context) {
        super(context);
        init(context);
    }

    public AccountBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AccountBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called by all three constructors. The children come from code, not from the attributes.
     */
    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        LinearLayout textsLay = new LinearLayout(context);
        textsLay.setOrientation(VERTICAL);
        labelTView = new ITextView(context);
        hintTView = new ITextView(context);
        accountNameTView = new ITextView(context);
        accountNumberTView = new ITextView(context);
        textsLay.addView(labelTView);
        textsLay.addView(hintTView);
        textsLay.addView(accountNameTView);
        textsLay.addView(accountNumberTView);
        // Zero width with weight 1 makes the text column take all the space the arrow leaves,
        // which keeps the arrow at the end of the row.
        addView(textsLay, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        arrowImageView = new ImageView(context);
        addView(arrowImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // All texts are still empty here, so all four text views start hidden.
        refresh();
    }

    /**
     * A text view shows only when it has text; the hint shows only while no account number is set.
     */
    private void refresh() {
        // Example: with label "From", hint "Choose account" and no number, the label and the hint
        // show. After setAccountNumberTView("12345") the number shows and the hint hides.
        showIfText(labelTView);
        showIfText(accountNameTView);
        showIfText(accountNumberTView);
        hintTView.setVisibility(hintTView.length() > 0 && accountNumberTView.length() == 0 ? View.VISIBLE : View.GONE);
    }

    private static void showIfText(ITextView textView) {
        textView.setVisibility(textView.length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns an empty string while no number has been set.
     */
    public String getAccountNumberTView() {
        return accountNumberTView.getText().toString();
    }

    public void setAccountNumberTView(String accountNumber) {
        accountNumberTView.setText(accountNumber);
        refresh();
    }

    public String getAccountNameTView() {
        return accountNameTView.getText().toString();
    }

    public void setAccountNameTView(String accountName) {
        accountNameTView.setText(accountName);
        refresh();
    }

    public void setLabelTView(String label) {
        labelTView.setText(label);
        refresh();
    }

    public void setHint(String hint) {
        hintTView.setText(hint);
        refresh();
    }

    /**
     * The arrow is not part of refresh. It shows whenever the row does and stays empty until a
     * drawable is given.
     */
    public void setArrowImageView(Drawable arrow) {
        arrowImageView.setImageDrawable(arrow);
    }

    public void setBorder(int drawableRes) {
        setBackgroundResource(drawableRes);
    }
}
