/*
 * Plain Serializable holder, without JAXB annotations, for a list of BkTransRecRetTypUser records.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.request.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BkBillPaymentResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    public List<BkTransRecRetTypUser> transRecRetArray;

    /**
     * Creates an empty ArrayList on first read, so callers always get a list to add to; after a
     * null set, the next read creates a fresh one.
     */
    public List<BkTransRecRetTypUser> getRransRecRetArray() {
        if (transRecRetArray == null) {
            transRecRetArray = new ArrayList<>();
        }
        return transRecRetArray;
    }

    public void setRransRecRetArray(List<BkTransRecRetTypUser> transRecRetArray) {
        this.transRecRetArray = transRecRetArray;
    }

    @Override
    public String toString() {
        return "BkBillPaymentResponse [transRecRetArray=" + transRecRetArray + "]";
    }
}
