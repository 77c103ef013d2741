/*
 * Contract for size-specific view builders: title text, logo image, root layout with its
 * orientation and gravity, and whether the action bar is shown.
 */
package com.solririx.mobile.design;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solririx.mobile.ui.ITextView;

public interface UI {
    public ITextView pageTilteTxt(Activity activity, int titleId);
    public ImageView logoHedear(Activity activity);
    public LinearLayout getBaceLayout(Activity activity);

	public boolean showActionBar();

    public int getOrientation();
    public int getGravity();
}
