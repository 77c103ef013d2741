/*
 * Output block of a presentment reply, nested as paramOut inside BkBillPresentmentResponseUser,
 * with an error code and description plus a table of returned billing records.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.presentment.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML order comes from propOrder, so errorDescription is written before billingsRec even
 * though the field is declared last.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkBillPresentmentOutUser", propOrder = { "errorCode",
                                                          "errorDescription",
                                                          "billingsRec" })
public class BkBillPresentmentOutUser extends BkBillPresentmentOutBase implements Serializable {

    // Each element is required and nillable, so a null value is written as an xsi:nil element
    // rather than left out.
    @XmlElement(nillable = true, required = true)
    public String errorCode;
    @XmlElement(nillable = true, required = true)
    public BkBillingsRecoTab billingsRec;
    @XmlElement(nillable = true, required = true)
    public String errorDescription;

    public BkBillingsRecoTab getBillingsRec() {
        return billingsRec;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setBillingsRec(BkBillingsRecoTab billingsRec) {
        this.billingsRec = billingsRec;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    @Override
    public String toString() {
        // billingsRec is printed through its own toString, so a null table shows as "null".
        return "BkBillPresentmentOutUser [errorCode=" + errorCode + ", errorDescription=" + errorDescription
               + ", billingsRec=" + billingsRec + "]";
    }
}
