/*
 * A spinner adapter that shows each SwiftDT's branch name, with the list handling inherited from
 * TextListAdapter; MySwiftListAdapter reuses it unchanged.
 */
package com.solririx.mobile.adapters;

import android.app.Activity;

import com.bratavik.ws.datatransfer.bank.SwiftDT;

import java.util.List;

/**
 * Lists the branch names of a bank from SwiftDT (the branch spinner of an international
 * beneficiary).
 */
public class MySpinnerListAdapter extends TextListAdapter {

    public MySpinnerListAdapter(Activity a, List d) {
        super(a, d);
    }

    @Override
    protected String text(Object item) {
        return ((SwiftDT) item).getBraName();
    }
}
