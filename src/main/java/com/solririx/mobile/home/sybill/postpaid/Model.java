/*
 * Holds a list of billing records together with a selection flag, both set and read through plain
 * accessors with no checks. The list field is also public, so it can be read or replaced directly.
 */
package com.solririx.mobile.home.sybill.postpaid;

import java.util.List;

import org.fenvomex.banking.sep.webServices.paymentBill.presentment.types.BkBillingsRecoTypUser;

public class Model {

    public List<BkBillingsRecoTypUser> billingsRecoList;
    private boolean isSelected;

    public List<BkBillingsRecoTypUser> getBillingsRecoList() {
        return billingsRecoList;
    }

    public void setBillingsRecoList(List<BkBillingsRecoTypUser> billingsRecoList) {
        this.billingsRecoList = billingsRecoList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
