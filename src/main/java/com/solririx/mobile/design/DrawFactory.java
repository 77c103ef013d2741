/*
 * Picks LargSizeScreen only for "L" in any case; any other size string gives MediamSizeScreen, and
 * a null size throws NullPointerException.
 */
package com.solririx.mobile.design;

import android.app.Activity;

public class DrawFactory {
    public static Draw getDraw(Activity activity,String size) {
        if(size.equalsIgnoreCase("L")){
            return new LargSizeScreen(activity);
        }else{
            return new MediamSizeScreen(activity);
        }
    }
}
