/*
 * Top-level request sent as the wsRequest part: the paramIn payload followed by a signature
 * string, written in that order as set by propOrder.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.presentment.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkBillPresentmentRequestUser", propOrder = { "paramIn",
                                                              "signature" })
public class BkBillPresentmentRequestUser extends BkBillPresentmentRequestBase {

    @XmlElement(nillable = true, required = true)
    public BkBillPresentmentInUser paramIn;

    // Kept as a separate string next to paramIn; nothing here builds it or checks it against the
    // payload.
    @XmlElement(nillable = true, required = true)
    public String signature;

    public BkBillPresentmentInUser getParamIn() {
        return paramIn;
    }

    public String getSignature() {
        return signature;
    }

    public void setParamIn(BkBillPresentmentInUser paramIn) {
        this.paramIn = paramIn;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

}
