/*
 * Carries the figures of a single loan on top of the common response fields from ResponseCommonDT.
 * It is a plain holder: every getter returns its field unchanged and every setter overwrites it
 * with no validation, so any string a caller stores, including null, comes back as it was. All
 * amounts, rates, counts and dates are strings, so the class performs no arithmetic, rounding or
 * date handling. Consumers must parse the values themselves and cope with fields that were never
 * set.
 */
package com.bratavik.ws.datatransfer.loan;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Details of a loan.
 */
public class LoanDetailsRespDT extends ResponseCommonDT implements Serializable {

	/**
	 * Fixed version id used by Java serialization, which this class opts into explicitly. Changing
	 * it makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The identifying values of the loan, stored as given with no format check.
	 */
	private String referenceKey;
	private String accountNumber;
	private String loanStatus;
	/**
	 * The rate and amount are text, so no percentage or decimal conversion happens here, and
	 * callers must parse them before computing anything.
	 */
	private String loanAmount;
	private String loanInterestRate;
	/**
	 * Most figures come in pairs with the suffixes LoanAcnt and ArrAcnt. Each of the pair is a
	 * separate field that is set on its own, and the class never sums or compares the two.
	 */
	private String interestAccruedAmountLoanAcnt;
	private String interestAccruedAmountArrAcnt;
	private String commissionAccruedAmountLoanAcnt;
	private String commissionAccruedAmountArrAcnt;
	private String currentBalanceLoanAcnt;
	private String currentBalanceArrAcnt;
	private String vatBalanceLoanAcnt;
	private String vatBalanceArrAcnt;
	private String commissionBalanceLoanAcnt;
	private String commissionBalanceArrAcnt;
	private String totalScheduledInterestLoanAcnt;
	private String totalScheduledInterestArrAcnt;
	/**
	 * Stored as received. It is not computed from the balance, VAT, commission or interest fields
	 * above, so changing those does not update it.
	 */
	private String totalAmountToBeSettled;
	/**
	 * The three installment counts are independent strings. No code here keeps them consistent
	 * with each other or with a total.
	 */
	private String numberOfSettledInstallments;
	private String numberOfArrearsInstallments;
	private String numberOfActiveInstallments;
	/**
	 * Dates as text in whatever format the source supplies, and null when never set.
	 */
	private String firstInstallmentDate;
	private String maturityDate;

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getCommissionAccruedAmountArrAcnt() {
		return commissionAccruedAmountArrAcnt;
	}

	public String getCommissionAccruedAmountLoanAcnt() {
		return commissionAccruedAmountLoanAcnt;
	}

	public String getCommissionBalanceArrAcnt() {
		return commissionBalanceArrAcnt;
	}

	public String getCommissionBalanceLoanAcnt() {
		return commissionBalanceLoanAcnt;
	}

	public String getCurrentBalanceArrAcnt() {
		return currentBalanceArrAcnt;
	}

	public String getCurrentBalanceLoanAcnt() {
		return currentBalanceLoanAcnt;
	}

	public String getFirstInstallmentDate() {
		return firstInstallmentDate;
	}

	public String getInterestAccruedAmountArrAcnt() {
		return interestAccruedAmountArrAcnt;
	}

	public String getInterestAccruedAmountLoanAcnt() {
		return interestAccruedAmountLoanAcnt;
	}

	public String getLoanAmount() {
		return loanAmount;
	}

	public String getLoanInterestRate() {
		return loanInterestRate;
	}

	public String getLoanStatus() {
		return loanStatus;
	}

	public String getMaturityDate() {
		return maturityDate;
	}

	public String getNumberOfActiveInstallments() {
		return numberOfActiveInstallments;
	}

	public String getNumberOfArrearsInstallments() {
		return numberOfArrearsInstallments;
	}

	public String getNumberOfSettledInstallments() {
		return numberOfSettledInstallments;
	}

	public String getReferenceKey() {
		return referenceKey;
	}

	/**
	 * Returns the stored value only. Callers must not expect it to reflect later changes made
	 * through the other setters.
	 */
	public String getTotalAmountToBeSettled() {
		return totalAmountToBeSettled;
	}

	public String getTotalScheduledInterestArrAcnt() {
		return totalScheduledInterestArrAcnt;
	}

	public String getTotalScheduledInterestLoanAcnt() {
		return totalScheduledInterestLoanAcnt;
	}

	public String getVatBalanceArrAcnt() {
		return vatBalanceArrAcnt;
	}

	public String getVatBalanceLoanAcnt() {
		return vatBalanceLoanAcnt;
	}

	/**
	 * The setters take any string, including null or an empty string, and keep no record of
	 * whether a field was ever set.
	 */
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setCommissionAccruedAmountArrAcnt(String commissionAccruedAmountArrAcnt) {
		this.commissionAccruedAmountArrAcnt = commissionAccruedAmountArrAcnt;
	}

	public void setCommissionAccruedAmountLoanAcnt(String commissionAccruedAmountLoanAcnt) {
		this.commissionAccruedAmountLoanAcnt = commissionAccruedAmountLoanAcnt;
	}

	public void setCommissionBalanceArrAcnt(String commissionBalanceArrAcnt) {
		this.commissionBalanceArrAcnt = commissionBalanceArrAcnt;
	}

	public void setCommissionBalanceLoanAcnt(String commissionBalanceLoanAcnt) {
		this.commissionBalanceLoanAcnt = commissionBalanceLoanAcnt;
	}

	public void setCurrentBalanceArrAcnt(String currentBalanceArrAcnt) {
		this.currentBalanceArrAcnt = currentBalanceArrAcnt;
	}

	public void setCurrentBalanceLoanAcnt(String currentBalanceLoanAcnt) {
		this.currentBalanceLoanAcnt = currentBalanceLoanAcnt;
	}

	public void setFirstInstallmentDate(String firstInstallmentDate) {
		this.firstInstallmentDate = firstInstallmentDate;
	}

	public void setInterestAccruedAmountArrAcnt(String interestAccruedAmountArrAcnt) {
		this.interestAccruedAmountArrAcnt = interestAccruedAmountArrAcnt;
	}

	public void setInterestAccruedAmountLoanAcnt(String interestAccruedAmountLoanAcnt) {
		this.interestAccruedAmountLoanAcnt = interestAccruedAmountLoanAcnt;
	}

	public void setLoanAmount(String loanAmount) {
		this.loanAmount = loanAmount;
	}

	public void setLoanInterestRate(String loanInterestRate) {
		this.loanInterestRate = loanInterestRate;
	}

	public void setLoanStatus(String loanStatus) {
		this.loanStatus = loanStatus;
	}

	public void setMaturityDate(String maturityDate) {
		this.maturityDate = maturityDate;
	}

	public void setNumberOfActiveInstallments(String numberOfActiveInstallments) {
		this.numberOfActiveInstallments = numberOfActiveInstallments;
	}

	public void setNumberOfArrearsInstallments(String numberOfArrearsInstallments) {
		this.numberOfArrearsInstallments = numberOfArrearsInstallments;
	}

	public void setNumberOfSettledInstallments(String numberOfSettledInstallments) {
		this.numberOfSettledInstallments = numberOfSettledInstallments;
	}

	public void setReferenceKey(String referenceKey) {
		this.referenceKey = referenceKey;
	}

	public void setTotalAmountToBeSettled(String totalAmountToBeSettled) {
		this.totalAmountToBeSettled = totalAmountToBeSettled;
	}

	public void setTotalScheduledInterestArrAcnt(String totalScheduledInterestArrAcnt) {
		this.totalScheduledInterestArrAcnt = totalScheduledInterestArrAcnt;
	}

	public void setTotalScheduledInterestLoanAcnt(String totalScheduledInterestLoanAcnt) {
		this.totalScheduledInterestLoanAcnt = totalScheduledInterestLoanAcnt;
	}

	public void setVatBalanceArrAcnt(String vatBalanceArrAcnt) {
		this.vatBalanceArrAcnt = vatBalanceArrAcnt;
	}

	public void setVatBalanceLoanAcnt(String vatBalanceLoanAcnt) {
		this.vatBalanceLoanAcnt = vatBalanceLoanAcnt;
	}

}
