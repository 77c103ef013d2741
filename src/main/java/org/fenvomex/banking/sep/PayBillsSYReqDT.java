/*
 * Carries the data for a bill payment request: the account, branch, biller and billing
 * identifiers, the due, fee and paid totals, payment and channel codes, and two nested objects, a
 * BillPaymentRequest and a BkTransRecWithCustTab. It extends PrePaidBillsSYReqDT, so the
 * denomination, bank transaction and statement fields, and whatever RequestCommonDT holds, travel
 * with it. Each accessor only reads or writes its field, with no validation, defaulting or
 * copying, so a field stays null (false for fromCustomerProfile) until it is set. toString lists
 * these fields and then appends the parent's toString.
 */
package org.fenvomex.banking.sep;

import java.math.BigDecimal;

import org.fenvomex.banking.sep.webServices.paymentBill.request.types.BkTransRecWithCustTab;

public class PayBillsSYReqDT extends PrePaidBillsSYReqDT {

	/**
	 * An explicit serialization version means adding or removing fields does not by itself make
	 * older serialized instances unreadable; changing a field's type incompatibly still fails on
	 * read.
	 */
	private static final long serialVersionUID = 1L;

	private String accountNum;
	private String bankDate;
	private String billFlag;
	private String billNo;
	/**
	 * Held by reference: the setter stores the caller's instance, so later changes the caller
	 * makes to it show up here and in toString.
	 */
	private BillPaymentRequest billPaymentRequest;
    private String billerCode;
    private String billingNo;
    private String branchCode;
    private String chanld;
    private String currCode;
    /**
     * The only primitive field, so it defaults to false and cannot be null, unlike every other
     * field in this class.
     */
    private boolean fromCustomerProfile;
    private String otpType;
    private String payMethod;
    private String payType;
    private String pmtStatus;
    private String projectModel;
    private String refNum;
    private String referenceSequence;
    private String serialNumber;
    private String serviceDesc;
    private String serviceType;
    /**
     * The three sums are BigDecimal to keep amounts exact; nothing here checks that paid, due and
     * fees agree with each other or that they are non-negative.
     */
    private BigDecimal sumDueAmount;
    private BigDecimal sumFeesAmount;
    private BigDecimal sumPaidAmount;
    private String tokenKey;
    /**
     * A nested transaction record stored by reference, like billPaymentRequest.
     */
    private BkTransRecWithCustTab transRec;
    private String validationCode;
    
	public String getAccountNum() {
		return accountNum;
	}
	public String getBankDate() {
		return bankDate;
	}
	public String getBillFlag() {
		return billFlag;
	}
	public String getBillNo() {
		return billNo;
	}
	public BillPaymentRequest getBillPaymentRequest() {
		return billPaymentRequest;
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
	public String getChanld() {
		return chanld;
	}
	public String getCurrCode() {
		return currCode;
	}
	public String getOtpType() {
		return otpType;
	}
	public String getPayMethod() {
		return payMethod;
	}
	public String getPayType() {
		return payType;
	}
	public String getPmtStatus() {
		return pmtStatus;
	}
	public String getProjectModel() {
		return projectModel;
	}
	public String getRefNum() {
		return refNum;
	}
	public String getReferenceSequence() {
		return referenceSequence;
	}
	public String getSerialNumber() {
		return serialNumber;
	}
	public String getServiceDesc() {
		return serviceDesc;
	}
	public String getServiceType() {
		return serviceType;
	}
	public BigDecimal getSumDueAmount() {
		return sumDueAmount;
	}
	public BigDecimal getSumFeesAmount() {
		return sumFeesAmount;
	}
	public BigDecimal getSumPaidAmount() {
		return sumPaidAmount;
	}
	public String getTokenKey() {
		return tokenKey;
	}
	public BkTransRecWithCustTab getTransRec() {
		return transRec;
	}
	public String getValidationCode() {
		return validationCode;
	}
	/**
	 * Uses the "is" prefix because the field is a primitive boolean, so bean tools expose it as
	 * the property fromCustomerProfile.
	 */
	public boolean isFromCustomerProfile() {
		return fromCustomerProfile;
	}
	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}
	public void setBankDate(String bankDate) {
		this.bankDate = bankDate;
	}
	public void setBillFlag(String billFlag) {
		this.billFlag = billFlag;
	}
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}
	public void setBillPaymentRequest(BillPaymentRequest billPaymentRequest) {
		this.billPaymentRequest = billPaymentRequest;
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
	public void setChanld(String chanld) {
		this.chanld = chanld;
	}
	public void setCurrCode(String currCode) {
		this.currCode = currCode;
	}
	public void setFromCustomerProfile(boolean fromCustomerProfile) {
		this.fromCustomerProfile = fromCustomerProfile;
	}
	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}
	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}
	public void setPayType(String payType) {
		this.payType = payType;
	}
	public void setPmtStatus(String pmtStatus) {
		this.pmtStatus = pmtStatus;
	}
	public void setProjectModel(String projectModel) {
		this.projectModel = projectModel;
	}
	public void setRefNum(String refNum) {
		this.refNum = refNum;
	}
	public void setReferenceSequence(String referenceSequence) {
		this.referenceSequence = referenceSequence;
	}
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	public void setServiceDesc(String serviceDesc) {
		this.serviceDesc = serviceDesc;
	}
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
	public void setSumDueAmount(BigDecimal sumDueAmount) {
		this.sumDueAmount = sumDueAmount;
	}
	public void setSumFeesAmount(BigDecimal sumFeesAmount) {
		this.sumFeesAmount = sumFeesAmount;
	}
	public void setSumPaidAmount(BigDecimal sumPaidAmount) {
		this.sumPaidAmount = sumPaidAmount;
	}
	public void setTokenKey(String tokenKey) {
		this.tokenKey = tokenKey;
	}
	public void setTransRec(BkTransRecWithCustTab transRec) {
		this.transRec = transRec;
	}
	public void setValidationCode(String validationCode) {
		this.validationCode = validationCode;
	}
	@Override
	public String toString() {
		// Prints fields in a different order from their declarations. String concatenation renders
		// a null field as "null", and the nested objects through their own toString. The parent's
		// toString is appended, so the prepaid fields appear in the same output.
		return "PayBillsSYReqDT [tokenKey=" + tokenKey + ", branchCode=" + branchCode + ", accountNum=" + accountNum
				+ ", billerCode=" + billerCode + ", projectModel=" + projectModel + ", fromCustomerProfile="
				+ fromCustomerProfile + ", billingNo=" + billingNo + ", serviceType=" + serviceType + ", serviceDesc="
				+ serviceDesc + ", billNo=" + billNo + ", billFlag=" + billFlag + ", sumDueAmount=" + sumDueAmount
				+ ", sumPaidAmount=" + sumPaidAmount + ", sumFeesAmount=" + sumFeesAmount + ", currCode=" + currCode
				+ ", pmtStatus=" + pmtStatus + ", refNum=" + refNum + ", chanld=" + chanld + ", payMethod=" + payMethod
				+ ", payType=" + payType + ", serialNumber=" + serialNumber + ", validationCode=" + validationCode
				+ ", bankDate=" + bankDate + ", referenceSequence=" + referenceSequence + ", transRec=" + transRec
				+ ", billPaymentRequest=" + billPaymentRequest + ", otpType=" + otpType + ", toString()="
				+ super.toString() + ", getOP()=" + getOtpPass() + "]";
	}
}
