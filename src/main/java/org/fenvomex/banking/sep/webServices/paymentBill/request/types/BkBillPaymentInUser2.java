package org.fenvomex.banking.sep.webServices.paymentBill.request.types;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.util.List;

/**
 * Plain bean with no JAXB annotations. It carries bankCode, tokenKey and billerCode plus a list of
 * records, with no account or branch fields.
 */
public class BkBillPaymentInUser2 extends RequestCommonDT {

    private static final long serialVersionUID = 1L;
    private String bankCode;
    private String tokenKey;
    private String billerCode;

    private List<BkTransRecWithCustTypUser> array;

    /**
     * @return the array
     */
    public List<BkTransRecWithCustTypUser> getArray() {
        // Returns the stored list itself, which may be null. No copy is made, so changes through
        // it affect this object.
        return array;
    }

    /**
     * @return the bankCode
     */
    public String getBankCode() {
        return bankCode;
    }

    /**
     * @return the billerCode
     */
    public String getBillerCode() {
        return billerCode;
    }

    /**
     * @return the tokenKey
     */
    public String getTokenKey() {
        return tokenKey;
    }

    /**
     * @param array the array to set
     */
    public void setArray(List<BkTransRecWithCustTypUser> array) {
        // Keeps the caller's list reference. Later changes the caller makes to that list show up
        // here.
        this.array = array;
    }

    /**
     * @param bankCode the bankCode to set
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * @param billerCode the billerCode to set
     */
    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    /**
     * @param tokenKey the tokenKey to set
     */
    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    @Override
    public String toString() {
        return "BkBillPaymentInUser2 [bankCode=" + bankCode + ", tokenKey=" + tokenKey + ", billerCode=" + billerCode + ", array=" + array + ", toString()=" + super.toString() + "]";
    }

}
