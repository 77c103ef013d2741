package com.solririx.mobile.design;

import android.view.View;

/**
 * Back-navigation handler. activity must be set before the first click.
 */
public class TemplateMng$2 implements View.OnClickListener {
    public TemplateMng activity;

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
