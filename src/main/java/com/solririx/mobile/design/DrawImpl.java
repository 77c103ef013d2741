/*
 * Shared base for Draw implementations, holding the activity whose views they change.
 */
package com.solririx.mobile.design;

import android.app.Activity;

public abstract class DrawImpl extends Activity implements Draw {
  public final Activity activity;

  public DrawImpl(Activity activity) {
    this.activity = activity;
  }
}
