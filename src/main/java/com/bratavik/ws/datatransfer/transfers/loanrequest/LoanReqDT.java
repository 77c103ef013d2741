/*
 * Carries a loan request as a flat set of string fields, added on top of the shared request fields
 * inherited from RequestCommonDT. Access is through plain getters and setters with no validation,
 * conversion or defaults. Every value, including amounts, dates, salary and tenor, is kept as text
 * exactly as set, so parsing and range checks fall to whoever reads the object. Unset fields stay
 * null. toString lists every field and then appends the parent's toString output, so one log line
 * shows both layers.
 */
package com.bratavik.ws.datatransfer.transfers.loanrequest;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class LoanReqDT extends RequestCommonDT  {

	/**
	 * Fixed serialization version; changing it makes instances written with the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts null and no getter substitutes a default, so a caller must check each
	 * field it relies on before using it.
	 */
	private String loanType;
	/**
	 * Amount, tenor, salary and totalAssetCost are text, not numbers: a value such as "5000" or
	 * "12" must be parsed by the consumer, and nothing here rejects non-numeric input.
	 */
	private String amount;
	private String tenorInMonths;
	private String phoneNumber;
	private String bestTimeToContactYou;
	private String email;
	private String jobSector;
	private String profession;
	/**
	 * Dates are unformatted strings; no pattern is enforced, so the value arrives in whatever form
	 * the caller used.
	 */
	private String hiringDate;
	private String salary;
	private String currency;
	private String salaryInQudsBank;
	/**
	 * Holds only an identifier; the attachment content itself is not carried by this object.
	 */
	private String attachmentId;
	private String sector;
	private String service;
	private String fullName;
	private String dateOfBirth;
	private String nationality;
	private String countryResidency;
	private String companyName;
	private String totalAssetCost;
	
	/**
	 * Getters return the stored reference directly, including null for fields never set.
	 */
	public String getAmount() {
		return amount;
	}

	public String getAttachmentId() {
		return attachmentId;
	}

	public String getBestTimeToContactYou() {
		return bestTimeToContactYou;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCountryResidency() {
		return countryResidency;
	}

	public String getCurrency() {
		return currency;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public String getEmail() {
		return email;
	}

	public String getFullName() {
		return fullName;
	}

	public String getHiringDate() {
		return hiringDate;
	}

	public String getJobSector() {
		return jobSector;
	}

	public String getLoanType() {
		return loanType;
	}

	public String getNationality() {
		return nationality;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getProfession() {
		return profession;
	}

	public String getSalary() {
		return salary;
	}

	public String getSalaryInQudsBank() {
		return salaryInQudsBank;
	}

	public String getSector() {
		return sector;
	}

	public String getService() {
		return service;
	}

	public String getTenorInMonths() {
		return tenorInMonths;
	}

	public String getTotalAssetCost() {
		return totalAssetCost;
	}

	/**
	 * Setters store the given value without trimming or checking, so an empty string and null stay
	 * distinct.
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setAttachmentId(String attachmentId) {
		this.attachmentId = attachmentId;
	}

	public void setBestTimeToContactYou(String bestTimeToContactYou) {
		this.bestTimeToContactYou = bestTimeToContactYou;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCountryResidency(String countryResidency) {
		this.countryResidency = countryResidency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public void setHiringDate(String hiringDate) {
		this.hiringDate = hiringDate;
	}

	public void setJobSector(String jobSector) {
		this.jobSector = jobSector;
	}

	public void setLoanType(String loanType) {
		this.loanType = loanType;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public void setSalary(String salary) {
		this.salary = salary;
	}

	public void setSalaryInQudsBank(String salaryInQudsBank) {
		this.salaryInQudsBank = salaryInQudsBank;
	}

	public void setSector(String sector) {
		this.sector = sector;
	}

	public void setService(String service) {
		this.service = service;
	}

	public void setTenorInMonths(String tenorInMonths) {
		this.tenorInMonths = tenorInMonths;
	}

	public void setTotalAssetCost(String totalAssetCost) {
		this.totalAssetCost = totalAssetCost;
	}

	@Override
	public String toString() {
		// Concatenates fields in declaration order with a null field shown as the text null, then
		// nests the parent's output, e.g. LoanReqDT [loanType=null, amount=5000, ...,
		// toString()=...].
		return "LoanReqDT [loanType=" + loanType + ", amount=" + amount + ", tenorInMonths=" + tenorInMonths
				+ ", phoneNumber=" + phoneNumber + ", bestTimeToContactYou=" + bestTimeToContactYou + ", email="
				+ email + ", jobSector=" + jobSector + ", profession=" + profession + ", hiringDate=" + hiringDate
				+ ", salary=" + salary + ", currency=" + currency + ", salaryInQudsBank=" + salaryInQudsBank
				+ ", attachmentId=" + attachmentId + ", sector=" + sector + ", service=" + service + ", fullName="
				+ fullName + ", dateOfBirth=" + dateOfBirth + ", nationality=" + nationality + ", countryResidency="
				+ countryResidency + ", companyName=" + companyName + ", totalAssetCost=" + totalAssetCost
				+ ", toString()=" + super.toString() + "]";
	}

}
