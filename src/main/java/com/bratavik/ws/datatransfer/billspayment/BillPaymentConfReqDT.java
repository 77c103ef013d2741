/*
 * Collects the inputs of a bill payment: branch, company, service, account, amount, bill number,
 * customer and service ids, cycNumVal and transPassword. The caller sets these before the object
 * is sent. Only accountNo can be read back in Java; the other values are written once and then
 * only matter on the wire. Any field left unset stays null.
 */
package com.bratavik.ws.datatransfer.billspayment;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request of billsPayment/billsPaymentConf, billsPayment/billsPaymentSucc, sent as JSON: field
 * names are the wire names.
 */
public class BillPaymentConfReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String companyCode;
	private String serviceCode;
	private String accountNo;
	/**
	 * The amount is text, so whatever the caller sets, separators or decimals included, goes out
	 * unchanged; nothing here checks that it is a number.
	 */
	private String transactionAmount;
	private String billNo;
	private String customerId;
	private String serviceId;
	private String cycNumVal;
	private String transPassword;

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setCycNumVal(String cycNumVal) {
		this.cycNumVal = cycNumVal;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}

	public void setTransactionAmount(String transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

}
