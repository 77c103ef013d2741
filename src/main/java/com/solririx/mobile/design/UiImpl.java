/*
 * Abstract Activity base that UI implementations extend; it declares no members itself.
 */
package com.solririx.mobile.design;

import android.app.Activity;

public abstract class UiImpl extends Activity implements UI {

}
