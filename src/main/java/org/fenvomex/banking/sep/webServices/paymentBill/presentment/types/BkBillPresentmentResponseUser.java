/*
 * Top-level reply of the presentment call: the paramOut block followed by a signature, in
 * propOrder order.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.presentment.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkBillPresentmentResponseUser", propOrder = { "paramOut",
                                                               "signature" })
@XmlRootElement(name = "result")
public class BkBillPresentmentResponseUser extends BkBillPresentmentResponseBase implements Serializable {

    // Required and nillable, so a reply with no output block still carries a paramOut element
    // marked xsi:nil.
    @XmlElement(nillable = true, required = true)
    public BkBillPresentmentOutUser paramOut;

    @XmlElement(nillable = true, required = true)
    public String signature;

    public BkBillPresentmentOutUser getParamOut() {
        return paramOut;
    }

    public String getSignature() {
        return signature;
    }

    public void setParamOut(BkBillPresentmentOutUser paramOut) {
        this.paramOut = paramOut;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public String toString() {
        return "BkBillPresentmentResponseUser [paramOut=" + paramOut + ", signature=" + signature + "]";
    }

}
