/*
 * Adds no behaviour to FrameLayout. The three constructors pass straight through, so the view can
 * be built in code or inflated from XML, with or without a default style attribute.
 */
package com.solririx.mobile.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The FrameLayout the drawer fragment sits in; when present, NavigationDrawerFragment opens and
 * closes this container instead of the fragment's own view.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
