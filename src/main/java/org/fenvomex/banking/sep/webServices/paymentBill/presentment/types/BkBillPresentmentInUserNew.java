/*
 * Plain request bean for bill presentment that extends the shared RequestCommonDT and carries no
 * JAXB annotations, so its shape is not tied to the SOAP schema. Unlike BkBillPresentmentInUser it
 * has branchCode instead of bankCode and flat fields for a single lookup (billingNo, billNo,
 * serviceType) plus a date range and a paid-bills flag, instead of a nested record table. All
 * values are plain strings except fromCustomerProfile, and nothing here checks or converts them.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.presentment.types;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BkBillPresentmentInUserNew extends RequestCommonDT {

    private static final long serialVersionUID = 1L;

    private String branchCode;
    private String tokenKey;
    private String billerCode;
    private String inquiryMode;

    /**
     * Primitive boolean, so it reads false until it is set, and it can never be null like the
     * other fields.
     */
    private boolean fromCustomerProfile;
    private String billingNo;
    private String billNo;
    private String serviceType;

    /**
     * The dates are kept as strings exactly as given; no format or order between dateFrom and
     * dateTo is checked here.
     */
    private String dateFrom;
    private String dateTo;
    /**
     * Stored as a String rather than a boolean, so whatever text the caller sets is passed through
     * unchanged.
     */
    private String incPaidBills;
    
    public String getBillNo() {
        return billNo;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public String getBillingNo() {
        return billingNo;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public String getIncPaidBills() {
        return incPaidBills;
    }

    public String getInquiryMode() {
        return inquiryMode;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getTokenKey() {
        return tokenKey;
    }

    public boolean isFromCustomerProfile() {
        return fromCustomerProfile;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public void setBillingNo(String billingNo) {
        this.billingNo = billingNo;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setFromCustomerProfile(boolean fromCustomerProfile) {
        this.fromCustomerProfile = fromCustomerProfile;
    }

    public void setIncPaidBills(String incPaidBills) {
        this.incPaidBills = incPaidBills;
    }

    public void setInquiryMode(String inquiryMode) {
        this.inquiryMode = inquiryMode;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    @Override
    public String toString() {
        // Prints every field, including tokenKey, and appends the superclass toString, so the
        // shared RequestCommonDT values appear in the same line.
        return "BkBillPresentmentInUserNew [branchCode=" + branchCode + ", tokenKey=" + tokenKey + ", billerCode="
               + billerCode + ", inquiryMode=" + inquiryMode + ", fromCustomerProfile=" + fromCustomerProfile
               + ", billingNo=" + billingNo + ", billNo=" + billNo + ", serviceType=" + serviceType + ", dateFrom="
               + dateFrom + ", dateTo=" + dateTo + ", incPaidBills=" + incPaidBills + ", toString()="
               + super.toString() + "]";
    }
}
