/*
 * Drawing contract for a screen size: header, logo, action bar, text field backgrounds, scroll
 * reset and error messages. DrawFactory picks the implementation, and error messages accept either
 * a resource id or literal text.
 */
package com.solririx.mobile.design;

import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;

import com.solririx.mobile.ui.ITextView;

public interface Draw {
  public void drawHeader(int titile, boolean showButtons);
  public void drawLogo();
  public void hideActionBar();
  public int drawTextFieldBackgroung(ITextView e, int handler);
  public void drawTextFieldBackgroung(View e);
  public void drawTextFieldBackgroung(View e, int handler);
  public void scrollingAction(Activity activity, ScrollView scrollView);
  public void errorMsgs(Integer msg_id);
  public void errorMsgs(String msg_id);

}
