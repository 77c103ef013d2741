/*
 * A spinner adapter whose rows show each CompanyDT's company name; the list and the empty row come
 * from TextListAdapter.
 */
package com.solririx.mobile.adapters;

import android.app.Activity;

import com.bratavik.ws.datatransfer.billspayment.CompanyDT;

import java.util.List;

/**
 * Lists company names from CompanyDT (the bill companies spinner).
 */
public class MyCompanyListAdapter extends TextListAdapter {

    public MyCompanyListAdapter(Activity a, List d) {
        super(a, d);
    }

    @Override
    protected String text(Object item) {
        return ((CompanyDT) item).getCompanyName();
    }
}
