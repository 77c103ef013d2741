/*
 * Collects the inputs of a transfer confirmation as string properties added to the shared fields
 * of RequestCommonDT. These cover the debit and credit accounts, beneficiary, currencies, amounts,
 * charges, remittance lines, ordering-customer details and a date range. Callers fill it through
 * setters and later code reads it through getters. The class converts, validates and cross-checks
 * none of the values, so a null or malformed amount stays exactly as given. toString is the only
 * method with logic: it builds one line from the fields and the parent's string.
 */
package com.bratavik.ws.datatransfer.blc;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BLCTransferConfReqDT extends RequestCommonDT {

	/**
	 * Only Java serialization reads this value, and it rejects a serialized instance whose stamp
	 * differs. Changing it makes previously serialized instances of this class fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String beneficiaryCountry;
	private String fromAccount;
	private String transferCur;
	private String chargesCur;
	/**
	 * Amounts, rates and charges (paymentAmount, exchRate, totalCharges, totalDebitAmount,
	 * benefAmount) are strings, so no arithmetic, rounding or currency matching happens here. A
	 * value such as 1,250.00 keeps its comma, and any number format is left to the code that
	 * parses it.
	 */
	private String paymentAmount;
	private String toAccount;
	private String beneficiaryName;
	private String beneficiaryEmail;
	private String subsidiaryBranch;
	/**
	 * chargeType and transferType are free text; this class enforces no set of allowed codes.
	 */
	private String chargeType;
	private String remarks;
	private String subsidiarySwift;
	private String subsidiary;
	private String bankBenfCode;
	/**
	 * The four remitInfo lines are separate fields, so each is set and read on its own and nothing
	 * splits a longer text across them.
	 */
	private String remitInfo1;
	private String remitInfo2;
	private String remitInfo3;
	private String remitInfo4;
	private String customerName;
	private String customerEmail;
	private String transferType;
	private String exchRate;
	private String transferPurpose;
	private String totalCharges;
	private String totalDebitAmount;
	/**
	 * transPassword is held in full and returned unchanged by getTransPassword. Only toString
	 * leaves its value out.
	 */
	private String transPassword;
	private String beneficiaryAddress;
	/**
	 * bankingDate, fromDate and toDate are strings with no enforced format and no check that
	 * fromDate comes before toDate.
	 */
	private String bankingDate;

	/**
	 * The ordering-customer name and address lines, like the remittance lines, are independent
	 * fields; nothing joins or splits an address across the four.
	 */
	private String ordCustNameAddress1;
	private String ordCustNameAddress2;
	private String ordCustNameAddress3;
	private String ordCustNameAddress4;
	private String orderCustomerSwift;
	private String ordCustOptCode;
	private String debIBanBBan;
	private String benefAmount;

	private String fromDate;

	private String toDate;

	/**
	 * Each getter returns the stored reference directly. It returns null when the matching setter
	 * was never called.
	 */
	public String getBankBenfCode() {
		return bankBenfCode;
	}

	public String getBankingDate() {
		return bankingDate;
	}

	public String getBenefAmount() {
		return benefAmount;
	}

	public String getBeneficiaryAddress() {
		return beneficiaryAddress;
	}

	public String getBeneficiaryCountry() {
		return beneficiaryCountry;
	}

	public String getBeneficiaryEmail() {
		return beneficiaryEmail;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getChargeType() {
		return chargeType;
	}

	public String getChargesCur() {
		return chargesCur;
	}

	public String getCustomerEmail() {
		return customerEmail;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getDebIBanBBan() {
		return debIBanBBan;
	}

	public String getExchRate() {
		return exchRate;
	}

	public String getFromAccount() {
		return fromAccount;
	}

	public String getFromDate() {
		return fromDate;
	}

	public String getOrdCustNameAddress1() {
		return ordCustNameAddress1;
	}

	public String getOrdCustNameAddress2() {
		return ordCustNameAddress2;
	}

	public String getOrdCustNameAddress3() {
		return ordCustNameAddress3;
	}

	public String getOrdCustNameAddress4() {
		return ordCustNameAddress4;
	}

	public String getOrdCustOptCode() {
		return ordCustOptCode;
	}

	public String getOrderCustomerSwift() {
		return orderCustomerSwift;
	}

	public String getPaymentAmount() {
		return paymentAmount;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getRemitInfo1() {
		return remitInfo1;
	}

	public String getRemitInfo2() {
		return remitInfo2;
	}

	public String getRemitInfo3() {
		return remitInfo3;
	}

	public String getRemitInfo4() {
		return remitInfo4;
	}

	public String getSubsidiary() {
		return subsidiary;
	}

	public String getSubsidiaryBranch() {
		return subsidiaryBranch;
	}

	public String getSubsidiarySwift() {
		return subsidiarySwift;
	}

	public String getToAccount() {
		return toAccount;
	}

	public String getToDate() {
		return toDate;
	}

	public String getTotalCharges() {
		return totalCharges;
	}

	public String getTotalDebitAmount() {
		return totalDebitAmount;
	}

	/**
	 * The getter returns the real value, unlike toString, so any caller that logs this result
	 * bypasses the omission made in toString.
	 */
	public String getTransPassword() {
		return transPassword;
	}

	public String getTransferCur() {
		return transferCur;
	}

	public String getTransferPurpose() {
		return transferPurpose;
	}

	public String getTransferType() {
		return transferType;
	}

	/**
	 * Each setter overwrites its field with no trimming or null check, so calling it twice keeps
	 * only the last value.
	 */
	public void setBankBenfCode(String bankBenfCode) {
		this.bankBenfCode = bankBenfCode;
	}

	public void setBankingDate(String bankingDate) {
		this.bankingDate = bankingDate;
	}

	public void setBenefAmount(String benefAmount) {
		this.benefAmount = benefAmount;
	}

	public void setBeneficiaryAddress(String beneficiaryAddress) {
		this.beneficiaryAddress = beneficiaryAddress;
	}

	public void setBeneficiaryCountry(String beneficiaryCountry) {
		this.beneficiaryCountry = beneficiaryCountry;
	}

	public void setBeneficiaryEmail(String beneficiaryEmail) {
		this.beneficiaryEmail = beneficiaryEmail;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	public void setChargesCur(String chargesCur) {
		this.chargesCur = chargesCur;
	}

	public void setCustomerEmail(String customerEmail) {
		this.customerEmail = customerEmail;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setDebIBanBBan(String debIBanBBan) {
		this.debIBanBBan = debIBanBBan;
	}

	public void setExchRate(String exchRate) {
		this.exchRate = exchRate;
	}

	public void setFromAccount(String fromAccount) {
		this.fromAccount = fromAccount;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setOrdCustNameAddress1(String ordCustNameAddress1) {
		this.ordCustNameAddress1 = ordCustNameAddress1;
	}

	public void setOrdCustNameAddress2(String ordCustNameAddress2) {
		this.ordCustNameAddress2 = ordCustNameAddress2;
	}

	public void setOrdCustNameAddress3(String ordCustNameAddress3) {
		this.ordCustNameAddress3 = ordCustNameAddress3;
	}

	public void setOrdCustNameAddress4(String ordCustNameAddress4) {
		this.ordCustNameAddress4 = ordCustNameAddress4;
	}

	public void setOrdCustOptCode(String ordCustOptCode) {
		this.ordCustOptCode = ordCustOptCode;
	}

	public void setOrderCustomerSwift(String orderCustomerSwift) {
		this.orderCustomerSwift = orderCustomerSwift;
	}

	public void setPaymentAmount(String paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setRemitInfo1(String remitInfo1) {
		this.remitInfo1 = remitInfo1;
	}

	public void setRemitInfo2(String remitInfo2) {
		this.remitInfo2 = remitInfo2;
	}

	public void setRemitInfo3(String remitInfo3) {
		this.remitInfo3 = remitInfo3;
	}

	public void setRemitInfo4(String remitInfo4) {
		this.remitInfo4 = remitInfo4;
	}

	public void setSubsidiary(String subsidiary) {
		this.subsidiary = subsidiary;
	}

	public void setSubsidiaryBranch(String subsidiaryBranch) {
		this.subsidiaryBranch = subsidiaryBranch;
	}

	public void setSubsidiarySwift(String subsidiarySwift) {
		this.subsidiarySwift = subsidiarySwift;
	}

	public void setToAccount(String toAccount) {
		this.toAccount = toAccount;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public void setTotalCharges(String totalCharges) {
		this.totalCharges = totalCharges;
	}

	public void setTotalDebitAmount(String totalDebitAmount) {
		this.totalDebitAmount = totalDebitAmount;
	}

	/**
	 * The setter stores the value as given; nothing here clears it after use.
	 */
	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}

	public void setTransferCur(String transferCur) {
		this.transferCur = transferCur;
	}

	public void setTransferPurpose(String transferPurpose) {
		this.transferPurpose = transferPurpose;
	}

	public void setTransferType(String transferType) {
		this.transferType = transferType;
	}

	@Override
	public String toString() {
		// Every field except transPassword is concatenated in declaration order, and the parent's
		// toString is appended at the end. transPassword always prints as a fixed literal
		// regardless of its value, and null fields print as null. A new field must be added here
		// as well, or it stays out of this text.
		return "BLCTransferConfReqDT [branchCode=" + branchCode + ", beneficiaryCountry=" + beneficiaryCountry + ", fromAccount=" + fromAccount + ", transferCur=" + transferCur + ", chargesCur=" + chargesCur + ", paymentAmount=" + paymentAmount + ", toAccount=" + toAccount + ", beneficiaryName=" + beneficiaryName + ", beneficiaryEmail=" + beneficiaryEmail + ", subsidiaryBranch=" + subsidiaryBranch + ", chargeType=" + chargeType + ", remarks=" + remarks + ", subsidiarySwift=" + subsidiarySwift + ", subsidiary=" + subsidiary + ", bankBenfCode=" + bankBenfCode + ", remitInfo1=" + remitInfo1 + ", remitInfo2=" + remitInfo2 + ", remitInfo3=" + remitInfo3 + ", remitInfo4=" + remitInfo4 + ", customerName=" + customerName + ", customerEmail=" + customerEmail + ", transferType=" + transferType + ", exchRate=" + exchRate + ", transferPurpose=" + transferPurpose + ", totalCharges=" + totalCharges + ", totalDebitAmount=" + totalDebitAmount + ", transPassword=ABCD" + ", beneficiaryAddress=" + beneficiaryAddress + ", bankingDate=" + bankingDate + ", ordCustNameAddress1=" + ordCustNameAddress1 + ", ordCustNameAddress2=" + ordCustNameAddress2 + ", ordCustNameAddress3=" + ordCustNameAddress3 + ", ordCustNameAddress4=" + ordCustNameAddress4 + ", orderCustomerSwift=" + orderCustomerSwift + ", ordCustOptCode=" + ordCustOptCode + ", debIBanBBan=" + debIBanBBan + ", benefAmount=" + benefAmount + ", fromDate=" + fromDate + ", toDate=" + toDate + ", toString()=" + super.toString() + "]";
	}

}
