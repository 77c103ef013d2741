/*
 * Large-screen Draw implementation that DrawFactory returns for "L". Every override has an empty
 * body, so calls leave the activity's views as they are, and drawTextFieldBackgroung with a
 * handler returns 0.
 */
package com.solririx.mobile.design;

import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;

import com.solririx.mobile.ui.ITextView;

public class LargSizeScreen extends DrawImpl {


    /**
     * Hands the activity to DrawImpl, which keeps it in its final activity field.
     */
    public LargSizeScreen(Activity activity) {
        super(activity);
    }
    @Override
    public void drawHeader(int titile,boolean showButtons) {

    }
    @Override
    public void errorMsgs(Integer msgId) {

    }
    @Override
    public void errorMsgs(String msgId) {

    }


    @Override
    public void drawLogo() {

    }
	@Override
	public void hideActionBar() {

	}

    @Override
    public int drawTextFieldBackgroung(ITextView textView, int handler) {
        return 0;
    }

    @Override
    public void drawTextFieldBackgroung(View e, int handler) {

    }

    @Override
    public void drawTextFieldBackgroung(View e) {

    }

    @Override
    public void scrollingAction(Activity activity, ScrollView scrollView) {

    }
}
