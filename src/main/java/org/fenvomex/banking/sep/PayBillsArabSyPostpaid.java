/*
 * Holds a postpaid payment request that covers a list of PaymentBill entries, together with summed
 * due, paid and fee amounts. It also carries the account, reference, channel, currency and status
 * values for the whole request, on top of RequestCommonDT. The accessors only store and return
 * values. No toString is declared, so printing an instance uses the one inherited from
 * RequestCommonDT.
 */
package org.fenvomex.banking.sep;

import com.bratavik.db.a2abillerconnector.bean.billpay.PaymentBill;
import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.math.BigDecimal;
import java.util.List;

public class PayBillsArabSyPostpaid extends RequestCommonDT {

	/**
	 * Serialization version identifier; serialized forms stay compatible only while it is left
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as a String; no date format is parsed or checked.
	 */
	private String bankDate;
	private String accountNum;
	private String projectModel;
	/**
	 * The three totals are stored apart from paymentBillList and are never computed from it. A
	 * caller that changes the bills must set matching totals itself; for example, bills due 100
	 * and 50 need a sumDueAmount of 150.
	 */
	private BigDecimal sumDueAmount;
	private BigDecimal sumPaidAmount;
	private BigDecimal sumFeesAmount;
	private String validationCode;
	private String refNum;
	/**
	 * refNum and referenceSequence are separate fields with their own accessors, so setting one
	 * leaves the other untouched.
	 */
	private String referenceSequence;
	private String serialNumber;
	private String payMethod;
	private String payType;
	private String currCode;
	private String pmtStatus;
	private String chanld;
	private String branchCode;
	private String denomValue;
	/**
	 * The list reference is kept as given, and the getter returns that same instance, so changes
	 * made through either reference show up in this request; a null list stays null.
	 */
	private List<PaymentBill> paymentBillList;

	public String getAccountNum() {
		return accountNum;
	}

	public String getBankDate() {
		return bankDate;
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

	public String getDenomValue() {
		return denomValue;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public String getPayType() {
		return payType;
	}

	public List<PaymentBill> getPaymentBillList() {
		return paymentBillList;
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

	public BigDecimal getSumDueAmount() {
		return sumDueAmount;
	}

	public BigDecimal getSumFeesAmount() {
		return sumFeesAmount;
	}

	public BigDecimal getSumPaidAmount() {
		return sumPaidAmount;
	}

	public String getValidationCode() {
		return validationCode;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}

	public void setBankDate(String bankDate) {
		this.bankDate = bankDate;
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

	public void setDenomValue(String denomValue) {
		this.denomValue = denomValue;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setPaymentBillList(List<PaymentBill> paymentBillList) {
		this.paymentBillList = paymentBillList;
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

	public void setSumDueAmount(BigDecimal sumDueAmount) {
		this.sumDueAmount = sumDueAmount;
	}

	public void setSumFeesAmount(BigDecimal sumFeesAmount) {
		this.sumFeesAmount = sumFeesAmount;
	}

	public void setSumPaidAmount(BigDecimal sumPaidAmount) {
		this.sumPaidAmount = sumPaidAmount;
	}

	public void setValidationCode(String validationCode) {
		this.validationCode = validationCode;
	}
}
