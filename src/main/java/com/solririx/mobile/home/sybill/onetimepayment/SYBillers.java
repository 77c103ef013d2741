package com.solririx.mobile.home.sybill.onetimepayment;

import com.evvalio.it.bean.bean.request.dt.BillersDT;
import com.solririx.mobile.R;

/**
 * Lists the billers passed under "billerList" and returns the tapped one.
 */
public class SYBillers extends DescriptionPicker<BillersDT> {

    public SYBillers() {
        super(R.layout.sy_billers_activity, R.string.Page_title_billers_service, "billerList", BillersDT.class,
                BillersDT::getBillerCode, BillersDT::getBillerDesc);
    }
}
