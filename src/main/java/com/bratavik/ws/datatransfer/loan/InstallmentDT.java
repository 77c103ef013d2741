/*
 * Holds one loan installment's values as plain strings, on top of the shared response fields
 * inherited from ResponseCommonDT. Each field is written and read only through its own setter and
 * getter, with no conversion or checking. Amounts, dates and status codes therefore stay in
 * whatever text form the caller supplied.
 */
package com.bratavik.ws.datatransfer.loan;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class InstallmentDT extends ResponseCommonDT{

	/**
	 * Pins the serialization version; changing it makes instances serialized under the old value
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as a String, so ordering installments by this value compares text, not numbers: "10"
	 * sorts before "9".
	 */
	private String installmentSequence;
	
	private String maturityDate;
	
	private String installmentBalance;
	
	private String installmentStatus;
	
	private String principleBalance;	
	
	private String insuranceBalance;
	
	private String interestBalance;
	
	private String interestStatusCode;
	
	/**
	 * Stored apart from interestBalance; no accessor derives one value from the other, so each
	 * must be set on its own.
	 */
	private String orgInterestBalance;
	

    public String getInstallmentBalance() {
		return installmentBalance;
	}

	public String getInstallmentSequence() {
		return installmentSequence;
	}

	public String getInstallmentStatus() {
		return installmentStatus;
	}

	public String getInsuranceBalance() {
		return insuranceBalance;
	}

	public String getInterestBalance() {
		return interestBalance;
	}

	public String getInterestStatusCode() {
		return interestStatusCode;
	}

	public String getMaturityDate() {
		return maturityDate;
	}

	public String getOrgInterestBalance() {
		return orgInterestBalance;
	}

	public String getPrincipleBalance() {
		return principleBalance;
	}

	public void setInstallmentBalance(String installmentBalance) {
		this.installmentBalance = installmentBalance;
	}

	public void setInstallmentSequence(String installmentSequence) {
		this.installmentSequence = installmentSequence;
	}

	public void setInstallmentStatus(String installmentStatus) {
		this.installmentStatus = installmentStatus;
	}

	public void setInsuranceBalance(String insuranceBalance) {
		this.insuranceBalance = insuranceBalance;
	}

	public void setInterestBalance(String interestBalance) {
		this.interestBalance = interestBalance;
	}

	public void setInterestStatusCode(String interestStatusCode) {
		this.interestStatusCode = interestStatusCode;
	}

	public void setMaturityDate(String maturityDate) {
		this.maturityDate = maturityDate;
	}

	public void setOrgInterestBalance(String orgInterestBalance) {
		this.orgInterestBalance = orgInterestBalance;
	}

	public void setPrincipleBalance(String principleBalance) {
		this.principleBalance = principleBalance;
	}

	/**
	 * Lists every field in declaration order, then appends the parent's toString output, so the
	 * inherited values appear last inside the brackets.
	 */
	@Override
	public String toString() {
		return "InstallmentDT [installmentSequence=" + installmentSequence + ", maturityDate=" + maturityDate
				+ ", installmentBalance=" + installmentBalance + ", installmentStatus=" + installmentStatus
				+ ", principleBalance=" + principleBalance + ", insuranceBalance=" + insuranceBalance
				+ ", interestBalance=" + interestBalance + ", interestStatusCode=" + interestStatusCode
				+ ", orgInterestBalance=" + orgInterestBalance + ", toString()=" + super.toString() + "]";
	}
	
	
	
}
