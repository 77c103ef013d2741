/*
 * Input block of a presentment request, nested as paramIn inside BkBillPresentmentRequestUser.
 * Field access with a fixed propOrder makes JAXB write bankCode, tokenKey, billerCode, inquiryMode
 * and then billingsRec in that order, whatever the order of the getters and setters.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.presentment.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkBillPresentmentInUser", propOrder = { "bankCode",
                                                         "tokenKey",
                                                         "billerCode",
                                                         "inquiryMode",
                                                         "billingsRec" })
public class BkBillPresentmentInUser extends BkBillPresentmentInBase {

    // Being both required and nillable, every element here is always written, and a null field
    // becomes an element marked xsi:nil rather than being left out.
    @XmlElement(nillable = true, required = true)
    public String bankCode;
    @XmlElement(nillable = true, required = true)
    public String tokenKey;
    @XmlElement(nillable = true, required = true)
    public String billerCode;
    @XmlElement(nillable = true, required = true)
    public String inquiryMode;
    // Nested table of billing records; a null value is sent as a nil element, whereas an empty
    // BkBillingsRecWithCustTab is sent as an element with no children.
    @XmlElement(nillable = true, required = true)
    public BkBillingsRecWithCustTab billingsRec;

    public String getBankCode() {
        return bankCode;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public BkBillingsRecWithCustTab getBillingsRec() {
        return billingsRec;
    }

    public String getInquiryMode() {
        return inquiryMode;
    }

    public String getTokenKey() {
        return tokenKey;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public void setBillingsRec(BkBillingsRecWithCustTab billingsRec) {
        this.billingsRec = billingsRec;
    }

    public void setInquiryMode(String inquiryMode) {
        this.inquiryMode = inquiryMode;
    }

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

}
