package org.fenvomex.banking.sep.webServices.paymentBill.request.types;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.math.BigDecimal;

/**
 * Flat bean with no JAXB annotations. Bill-level data is held as separate fields rather than a
 * nested transRec. Nothing in this class validates or converts any value.
 */
public class BkBillPaymentInUserNew extends RequestCommonDT {

    private static final long serialVersionUID = 1L;
    private String branchCode;
    private String accountNum;
    private String tokenKey;
    private String billerCode;
    /**
     * billingNo and billNo are separate fields, and setting one never fills in the other.
     */
    private String billingNo;
    private String billNo;
    private String serviceType;
    private String bankTrxId;
    /**
     * pmtStatus, serviceType, paymentMethod, paymentType and accessChannel are free strings. No
     * set of allowed values is enforced here.
     */
    private String pmtStatus;
    /**
     * The amounts are BigDecimal, so scale is kept: a dueAmt of 10.50 and a paidAmt of 10.5 are
     * not equal under equals, only under compareTo. Nothing here checks that paidAmt relates to
     * dueAmt or feesAmt.
     */
    private BigDecimal dueAmt;
    private BigDecimal paidAmt;
    private BigDecimal feesAmt;
    /**
     * processDate is held as text. No date parsing or format check happens in this class, so any
     * format passes through unchanged.
     */
    private String processDate;
    private String accessChannel;
    private String paymentMethod;
    private String paymentType;
    /**
     * currency is stored as given, with no check against any code list.
     */
    private String currency;

    /**
     * @return the accessChannel
     */
    public String getAccessChannel() {
        return accessChannel;
    }

    /**
     * @return the accountNum
     */
    public String getAccountNum() {
        return accountNum;
    }

    /**
     * @return the bankTrxId
     */
    public String getBankTrxId() {
        return bankTrxId;
    }

    /**
     * @return the billNo
     */
    public String getBillNo() {
        return billNo;
    }

    /**
     * @return the billerCode
     */
    public String getBillerCode() {
        return billerCode;
    }

    /**
     * @return the billingNo
     */
    public String getBillingNo() {
        return billingNo;
    }

    /**
     * @return the branchCode
     */
    public String getBranchCode() {
        return branchCode;
    }

    /**
     * @return the currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * @return the dueAmt
     */
    public BigDecimal getDueAmt() {
        return dueAmt;
    }

    /**
     * @return the feesAmt
     */
    public BigDecimal getFeesAmt() {
        return feesAmt;
    }

    /**
     * @return the paidAmt
     */
    public BigDecimal getPaidAmt() {
        return paidAmt;
    }

    /**
     * @return the paymentMethod
     */
    public String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * @return the paymentType
     */
    public String getPaymentType() {
        return paymentType;
    }

    /**
     * @return the pmtStatus
     */
    public String getPmtStatus() {
        return pmtStatus;
    }

    /**
     * @return the processDate
     */
    public String getProcessDate() {
        return processDate;
    }

    /**
     * @return the serviceType
     */
    public String getServiceType() {
        return serviceType;
    }

    /**
     * @return the tokenKey
     */
    public String getTokenKey() {
        return tokenKey;
    }

    /**
     * @param accessChannel the accessChannel to set
     */
    public void setAccessChannel(String accessChannel) {
        this.accessChannel = accessChannel;
    }

    /**
     * @param accountNum the accountNum to set
     */
    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    /**
     * @param bankTrxId the bankTrxId to set
     */
    public void setBankTrxId(String bankTrxId) {
        this.bankTrxId = bankTrxId;
    }

    /**
     * @param billNo the billNo to set
     */
    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    /**
     * @param billerCode the billerCode to set
     */
    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    /**
     * @param billingNo the billingNo to set
     */
    public void setBillingNo(String billingNo) {
        this.billingNo = billingNo;
    }

    /**
     * @param branchCode the branchCode to set
     */
    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    /**
     * @param currency the currency to set
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * @param dueAmt the dueAmt to set
     */
    public void setDueAmt(BigDecimal dueAmt) {
        // Stores the reference as passed. Null is accepted, and there is no rounding or scale
        // change.
        this.dueAmt = dueAmt;
    }

    /**
     * @param feesAmt the feesAmt to set
     */
    public void setFeesAmt(BigDecimal feesAmt) {
        this.feesAmt = feesAmt;
    }

    /**
     * @param paidAmt the paidAmt to set
     */
    public void setPaidAmt(BigDecimal paidAmt) {
        this.paidAmt = paidAmt;
    }

    /**
     * @param paymentMethod the paymentMethod to set
     */
    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * @param paymentType the paymentType to set
     */
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * @param pmtStatus the pmtStatus to set
     */
    public void setPmtStatus(String pmtStatus) {
        this.pmtStatus = pmtStatus;
    }

    /**
     * @param processDate the processDate to set
     */
    public void setProcessDate(String processDate) {
        this.processDate = processDate;
    }

    /**
     * @param serviceType the serviceType to set
     */
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * @param tokenKey the tokenKey to set
     */
    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, including tokenKey, then the superclass
        // toString.
        return "BkBillPaymentInUserNew [branchCode=" + branchCode + ", accountNum=" + accountNum + ", tokenKey=" + tokenKey + ", billerCode=" + billerCode + ", billingNo=" + billingNo + ", billNo="
                + billNo + ", serviceType=" + serviceType + ", bankTrxId=" + bankTrxId + ", pmtStatus=" + pmtStatus + ", dueAmt=" + dueAmt + ", paidAmt=" + paidAmt + ", feesAmt=" + feesAmt
                + ", processDate=" + processDate + ", accessChannel=" + accessChannel + ", paymentMethod=" + paymentMethod + ", paymentType=" + paymentType + ", currency=" + currency
                + ", toString()=" + super.toString() + "]";
    }
}
