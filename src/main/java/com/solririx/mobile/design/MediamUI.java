/*
 * Medium-size UI builder. It creates a vertical, centred, full-size root layout with a fixed
 * background colour, a bold padded page title read from a string resource, and a centred logo
 * image view, and it reports the action bar as hidden. getBaceLayout and logoHedear take their
 * orientation and gravity from this class's own getters, so changing getGravity or getOrientation
 * changes both.
 */
package com.solririx.mobile.design;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solririx.mobile.ui.ITextView;

public class MediamUI extends UiImpl {

    @Override
    public LinearLayout getBaceLayout(Activity activity) {
        LinearLayout baceLayout = new LinearLayout(activity);

        baceLayout.setOrientation(getOrientation());
        baceLayout.setGravity(getGravity());

        LinearLayout.LayoutParams lpView = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);


        lpView.gravity = getGravity();
        baceLayout.setLayoutParams(lpView);
        baceLayout.setBackgroundColor(Color.parseColor("#777888"));

        return baceLayout;
    }
    @Override
    public ITextView pageTilteTxt(Activity activity, int titleId) {
        ITextView pageTilteTxt = new ITextView(activity);
        pageTilteTxt.setPadding(35, 1, 35, 1);
        pageTilteTxt.setTypeface(null, Typeface.BOLD);
        // titleId must be a string resource id, because setText(int) looks it up rather than
        // printing the number.
        pageTilteTxt.setText(titleId);
        pageTilteTxt.setTextColor(Color.parseColor("#FFFFFF"));
        return pageTilteTxt;
    }

    @Override
    public ImageView logoHedear(Activity activity) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 220);
        lp.gravity = getGravity();

        ImageView Logo = new ImageView(activity);
        Logo.setLayoutParams(lp);
        // params is the same object as lp, so the final size is 270 by 270 px, replacing the
        // MATCH_PARENT width and 220 px height while keeping CENTER gravity.
        ViewGroup.LayoutParams params = Logo.getLayoutParams();
        params.width = 270;
        params.height = 270;
        return Logo;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

	@Override
	public boolean showActionBar() {
		return false;
	}
}
