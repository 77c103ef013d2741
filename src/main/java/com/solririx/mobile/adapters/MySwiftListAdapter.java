/*
 * Shows the same branch-name rows as MySpinnerListAdapter under a separate type, with no behaviour
 * of its own.
 */
package com.solririx.mobile.adapters;

import android.app.Activity;

import java.util.List;

/**
 * Lists the branch names of a bank from SwiftDT (the branch spinner of a local beneficiary).
 */
public class MySwiftListAdapter extends MySpinnerListAdapter {

    public MySwiftListAdapter(Activity a, List d) {
        super(a, d);
    }
}
