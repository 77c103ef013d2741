/*
 * Maps one card account entry of a card account inquiry reply between XML and Java, adding fifteen
 * string elements to those of AccTypeBase. JAXB reads and writes the fields directly, so the
 * getters and setters serve only Java callers. The fields are also public and can be changed
 * without the setters. Instances reach callers inside AccTypeUserArray, which
 * CardAccountInquiryResponse holds.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cardaccountinquiry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds each non-static, non-transient field, and propOrder fixes the order of this
 * class's child elements, which follow any elements bound in AccTypeBase. A bound field added here
 * must also be named in propOrder, or JAXB rejects the class when its context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccTypeUser", propOrder = {"usedCumul", "latePaymentStatus", "cmsAccountNumber", "status", "creditLimit", "available", "overLimitStatus", "currency", "authorizedCumul", "dueAmount", "repaymentRate", "branch", "bankAccountNumber", "unpaidStatus", "currencyDesc"})
public class AccTypeUser extends AccTypeBase {
	
    // Like every element in this class, declared required and nillable: the schema demands the
    // element but lets it carry xsi:nil. On marshalling, a null field is written as a nil element
    // rather than left out.
    @XmlElement(nillable = true, required = true)
    public String usedCumul; // utilized credit	
    
    @XmlElement(nillable = true, required = true)
    public String latePaymentStatus;
    
    @XmlElement(nillable = true, required = true)
    public String cmsAccountNumber;
    
    @XmlElement(nillable = true, required = true)
    public String status; // account status
    
    @XmlElement(nillable = true, required = true)
    public String creditLimit;
    
    // Held as text like the other amounts; nothing here checks it against creditLimit or
    // usedCumul.
    @XmlElement(nillable = true, required = true)
    public String available;	
    
    @XmlElement(nillable = true, required = true)
    public String overLimitStatus;
    
    @XmlElement(nillable = true, required = true)
    public String currency;
    
    @XmlElement(nillable = true, required = true)
    public String authorizedCumul;
    
    @XmlElement(nillable = true, required = true)
    public String dueAmount;
    

    @XmlElement(nillable = true, required = true)
    public String repaymentRate;
    
    @XmlElement(nillable = true, required = true)
    public String branch;
    
    @XmlElement(nillable = true, required = true)
    public String bankAccountNumber;
    
    @XmlElement(nillable = true, required = true)
    public String unpaidStatus;
    
    @XmlElement(nillable = true, required = true)
    public String currencyDesc;
    
    

	// No-argument constructor that JAXB needs to create instances while unmarshalling.
	public AccTypeUser() {

	}
	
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

	public String getCurrencyDesc() {
		return currencyDesc;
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

	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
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

	// Omits any fields inherited from AccTypeBase, since it neither lists them nor calls
	// super.toString().
	@Override
	public String toString() {
		return "AccTypeUser [usedCumul=" + usedCumul + ", latePaymentStatus=" + latePaymentStatus
				+ ", cmsAccountNumber=" + cmsAccountNumber + ", status=" + status + ", creditLimit=" + creditLimit
				+ ", available=" + available + ", overLimitStatus=" + overLimitStatus + ", currency=" + currency
				+ ", authorizedCumul=" + authorizedCumul + ", dueAmount=" + dueAmount + ", repaymentRate="
				+ repaymentRate + ", branch=" + branch + ", bankAccountNumber=" + bankAccountNumber + ", unpaidStatus="
				+ unpaidStatus + ", currencyDesc=" + currencyDesc + "]";
	}

	 
	
	 
	

}
