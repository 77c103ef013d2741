package com.solririx.mobile.home.sybill.onetimepayment;

import android.content.Context;

import com.evvalio.it.bean.bean.request.dt.DenominationDT;

import java.util.List;

/**
 * The denominations of a prepaid service, by their descriptions.
 */
public class MyDenominationSYListAdapter extends DescriptionListAdapter<DenominationDT> {

    public MyDenominationSYListAdapter(Context context, List<DenominationDT> data) {
        super(context, data, DenominationDT::getDenomDesc);
    }
}
