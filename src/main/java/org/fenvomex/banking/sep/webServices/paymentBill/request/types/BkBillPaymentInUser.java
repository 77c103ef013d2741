package org.fenvomex.banking.sep.webServices.paymentBill.request.types;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request payload for bankBillPayment. propOrder sets the XML element order: transRec comes before
 * the amounts, even though it is declared last. Every listed name must match a field, and any new
 * field must be added to propOrder too. FIELD access binds fields directly, so private fields are
 * included and getters and setters are bypassed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkBillPaymentInUser", propOrder = {

        "accountNum",
        "branchCode",
        "bankCode",
        "tokenKey",
        "billerCode",
        "transRec",
        "dueAmount",
        "paidAmount",
        "feesAmount" })
public class BkBillPaymentInUser extends RequestCommonDT {

    // required plus nillable means the element is always written, as xsi:nil when the value is
    // null, rather than left out.
    @XmlElement(required = true, nillable = true)
    public String accountNum;
    @XmlElement(required = true, nillable = true)
    public String branchCode;
    @XmlElement(required = true, nillable = true)
    public String bankCode;
    @XmlElement(required = true, nillable = true)
    public String tokenKey;
    @XmlElement(required = true, nillable = true)
    public String billerCode;
    // The amounts are private but still marshalled, because of FIELD access. BigDecimal keeps
    // scale: 10.50 and 10.5 differ under equals but are equal under compareTo.
    @XmlElement(required = true, nillable = true)
    private BigDecimal dueAmount;
    @XmlElement(required = true, nillable = true)
    private BigDecimal paidAmount;
    @XmlElement(required = true, nillable = true)
    private BigDecimal feesAmount;
    // One table of customer transaction records per request. BkBillPaymentInUser2 carries a list
    // instead.
    @XmlElement(required = true, nillable = true)
    public BkTransRecWithCustTab transRec;

    /**
     * Gets the value of the accountNum property.
     */
    public String getAccountNum() {
        return accountNum;
    }

    /**
     * Gets the value of the bankCode property.
     */
    public String getBankCode() {
        return bankCode;
    }

    /**
     * Gets the value of the billerCode property.
     */
    public String getBillerCode() {
        return billerCode;
    }

    /**
     * Gets the value of the branchCode property.
     */
    public String getBranchCode() {
        return branchCode;
    }

    /**
     * Gets the value of the dueAmount property.
     */
    public BigDecimal getDueAmount() {
        return dueAmount;
    }

    /**
     * Gets the value of the feesAmount property.
     */
    public BigDecimal getFeesAmount() {
        return feesAmount;
    }

    /**
     * Gets the value of the paidAmount property.
     */
    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    /**
     * Gets the value of the tokenKey property.
     */
    public String getTokenKey() {
        return tokenKey;
    }

    /**
     * Gets the value of the transRec property.
     */
    public BkTransRecWithCustTab getTransRec() {
        return transRec;
    }

    public void setAccountNum(String value) {
        this.accountNum = value;
    }

    public void setBankCode(String value) {
        this.bankCode = value;
    }

    public void setBillerCode(String value) {
        this.billerCode = value;
    }

    public void setBranchCode(String value) {
        this.branchCode = value;
    }

    /**
     * Sets the value of the dueAmount property.
     */
    public void setDueAmount(BigDecimal value) {
        this.dueAmount = value;
    }

    /**
     * Sets the value of the feesAmount property.
     */
    public void setFeesAmount(BigDecimal value) {
        this.feesAmount = value;
    }

    /**
     * Sets the value of the paidAmount property.
     */
    public void setPaidAmount(BigDecimal value) {
        this.paidAmount = value;
    }

    public void setTokenKey(String value) {
        this.tokenKey = value;
    }

    /**
     * Sets the value of the transRec property.
     */
    public void setTransRec(BkTransRecWithCustTab value) {
        this.transRec = value;
    }

    @Override
    public String toString() {
        // Prints every field, including tokenKey, followed by the superclass toString.
        return "BkBillPaymentInUser [accountNum=" + accountNum + ", branchCode=" + branchCode + ", bankCode=" + bankCode + ", tokenKey=" + tokenKey + ", billerCode=" + billerCode
                + ", transRec=" + transRec + ", dueAmount=" + dueAmount + ", paidAmount=" + paidAmount + ", feesAmount=" + feesAmount + ", toString()=" + super.toString() + "]";
    }

}
