/*
 * UI implementation that UIFactory returns for "L". Its layout, logo and title builders return
 * null, orientation and gravity return 0, and showActionBar returns false, so callers get no views
 * to add.
 */
package com.solririx.mobile.design;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solririx.mobile.ui.ITextView;

public class LargUI extends UiImpl {

    @Override
    public LinearLayout getBaceLayout(Activity activity) {
        return null;
    }
    @Override
    public int getOrientation() {
        return 0;
    }

    @Override
    public int getGravity() {
        return 0;
    }

    @Override
    public ImageView logoHedear(Activity activity) {
        return null;
    }

	@Override
	public boolean showActionBar() {
		return false;
	}

    @Override
    public ITextView pageTilteTxt(Activity activity, int titleId) {
        return null;
    }
}
