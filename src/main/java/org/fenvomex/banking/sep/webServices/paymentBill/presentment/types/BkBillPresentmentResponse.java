/*
 * Plain Serializable holder, not bound by JAXB, for a list of BkBillingsRecoTypUser records
 * returned by a presentment.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.presentment.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BkBillPresentmentResponse implements Serializable {

    private List<BkBillingsRecoTypUser> billPresentmentArray;

    public BkBillPresentmentResponse() {
        super();
    }

    /**
     * Creates an empty ArrayList on first call, so callers can add to the returned list directly;
     * a setter call with null resets it to be recreated.
     */
    public List<BkBillingsRecoTypUser> getBillPresentmentArray() {
        if (billPresentmentArray == null)
            billPresentmentArray = new ArrayList<BkBillingsRecoTypUser>();

        return billPresentmentArray;
    }

    public void setBillPresentmentArray(List<BkBillingsRecoTypUser> billPresentmentArray) {
        this.billPresentmentArray = billPresentmentArray;
    }

    @Override
    public String toString() {
        // Reads the field directly, so before any getter call it prints
        // "billPresentmentArray=null" rather than an empty list.
        return "BkBillPresentmentResponse [billPresentmentArray=" + billPresentmentArray + "]";
    }

}
