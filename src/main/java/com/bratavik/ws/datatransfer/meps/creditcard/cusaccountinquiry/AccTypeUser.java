/*
 * Maps one account entry of the customer account inquiry reply. JAXB writes each child element
 * straight into the public String field of the same name, in the order fixed by propOrder. Every
 * field is declared required and nillable, so a field left null is written as an element marked
 * nil rather than left out. All values, amounts and limits included, stay raw strings; nothing is
 * parsed or checked here, and the getters and setters only pass the fields through.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cusaccountinquiry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the fields directly, so changing a getter or setter does
 * not change what is bound.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "AccTypeUser", propOrder = { "usedCumul", "latePaymentStatus", "cmsAccountNumber", "status", "creditLimit", "available",
		"overLimitStatus", "currency", "authorizedCumul", "dueAmount", "repaymentRate", "branch", "bankAccountNumber", "unpaidStatus" })
public class AccTypeUser extends AccTypeBase {

	// required=true gives the element minOccurs="1" in a generated schema; nillable=true lets it
	// carry xsi:nil, which unmarshals to null.
	@XmlElement(required = true, nillable = true)
	public String usedCumul;
	@XmlElement(required = true, nillable = true)
	public String latePaymentStatus;
	@XmlElement(required = true, nillable = true)
	public String cmsAccountNumber;
	@XmlElement(required = true, nillable = true)
	public String status;
	@XmlElement(required = true, nillable = true)
	public String creditLimit;
	@XmlElement(required = true, nillable = true)
	public String available;
	@XmlElement(required = true, nillable = true)
	public String overLimitStatus;
	@XmlElement(required = true, nillable = true)
	public String currency;
	@XmlElement(required = true, nillable = true)
	public String authorizedCumul;
	@XmlElement(required = true, nillable = true)
	public String dueAmount;
	@XmlElement(required = true, nillable = true)
	public String repaymentRate;
	@XmlElement(required = true, nillable = true)
	public String branch;
	@XmlElement(required = true, nillable = true)
	public String bankAccountNumber;
	@XmlElement(required = true, nillable = true)
	public String unpaidStatus;

	// Values come back exactly as received, so callers must convert and validate amounts such as
	// this one themselves.
	public String getAuthorizedCumul() {
		return authorizedCumul;
	}

	public String getAvailable() {
		return available;
	}

	public String getBankAccountNumber() {
		return bankAccountNumber;
	}

	public String getBranch() {
		return branch;
	}

	public String getCmsAccountNumber() {
		return cmsAccountNumber;
	}

	public String getCreditLimit() {
		return creditLimit;
	}

	public String getCurrency() {
		return currency;
	}

	public String getDueAmount() {
		return dueAmount;
	}

	public String getLatePaymentStatus() {
		return latePaymentStatus;
	}

	public String getOverLimitStatus() {
		return overLimitStatus;
	}

	public String getRepaymentRate() {
		return repaymentRate;
	}

	public String getStatus() {
		return status;
	}

	public String getUnpaidStatus() {
		return unpaidStatus;
	}

	public String getUsedCumul() {
		return usedCumul;
	}

	public void setAuthorizedCumul(String authorizedCumul) {
		this.authorizedCumul = authorizedCumul;
	}

	public void setAvailable(String available) {
		this.available = available;
	}

	public void setBankAccountNumber(String bankAccountNumber) {
		this.bankAccountNumber = bankAccountNumber;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public void setCmsAccountNumber(String cmsAccountNumber) {
		this.cmsAccountNumber = cmsAccountNumber;
	}

	public void setCreditLimit(String creditLimit) {
		this.creditLimit = creditLimit;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setDueAmount(String dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setLatePaymentStatus(String latePaymentStatus) {
		this.latePaymentStatus = latePaymentStatus;
	}

	public void setOverLimitStatus(String overLimitStatus) {
		this.overLimitStatus = overLimitStatus;
	}

	public void setRepaymentRate(String repaymentRate) {
		this.repaymentRate = repaymentRate;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUnpaidStatus(String unpaidStatus) {
		this.unpaidStatus = unpaidStatus;
	}

	public void setUsedCumul(String usedCumul) {
		this.usedCumul = usedCumul;
	}

}
