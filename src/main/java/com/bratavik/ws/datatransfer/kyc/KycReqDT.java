/*
 * Write-only KYC edit request: forty-six string fields, each with a setter and no getter, so
 * values are read only when the object is serialized to JSON under the field names. Nothing checks
 * format, presence or consistency, so dates, counts and salaries travel exactly as set. braCode
 * matches KycCommReqDT, secondNationality matches ClientProfileRespDT, and the beneficiary and
 * FATCA-named fields match BenefDataRespDT and FatcaDataRespDT.
 */
package com.bratavik.ws.datatransfer.kyc;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request of kYC/editCustomerInfo, sent as JSON: field names are the wire names.
 */
public class KycReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String braCode;
	/**
	 * editFlag accepts any string, and this class does not tie it to which other fields are set.
	 */
	private String editFlag;
	private String prefix;
	private String secondNationality;
	private String idType;
	private String idNumber;
	/**
	 * idIssueDate, mainDocExpDate and dateOfBirth are raw strings. No order between them is
	 * checked, so an expiry date before the issue date is sent as it is.
	 */
	private String idIssueDate;
	private String mainDocExpDate;
	private String idIssueCountry;
	private String birthPlace;
	private String mobileNumber;
	private String telephoneNumber;
	private String email;
	private String group;
	private String dateOfBirth;
	private String resident;
	private String accommodationType;
	/**
	 * The home address is split into building, flat, street, city, country, PO box and postal code
	 * fields, each sent separately.
	 */
	private String buildingNumber;
	private String flatNumber;
	private String street;
	private String city;
	private String countryOfResidency;
	private String poBox;
	private String postalCode;
	private String motherName;
	private String spouseName;
	/**
	 * Kept as text, for example "2". There is no numeric check, so "two" would be sent unchanged.
	 */
	private String numOfDepChildren;
	private String socialStatus;
	private String educationStatus;
	private String typeOfEmployment;
	/**
	 * otherTypeOfEmployment sits beside typeOfEmployment, and the class does not require one when
	 * the other is set.
	 */
	private String otherTypeOfEmployment;
	private String profession;
	private String companyName;
	private String businessNumber;
	private String companyAddress;
	/**
	 * postalCodeWork and countryOfWork are the work-side counterparts of postalCode and
	 * countryOfResidency.
	 */
	private String postalCodeWork;
	private String countryOfWork;
	/**
	 * Annual and monthly salary are independent strings. Nothing keeps annualSalary at twelve
	 * times monthlySalary, so "12000" and "900" both go out as set.
	 */
	private String annualSalary;
	private String monthlySalary;
	private String benefFullName;
	/**
	 * poliFullName, poliIncome and poliJobDesc form one group of three independent text fields.
	 */
	private String poliFullName;
	private String poliIncome;
	private String poliJobDesc;
	/**
	 * These three names match the getters of FatcaDataRespDT, so values read there can be set here
	 * unchanged.
	 */
	private String socSecNum;
	private String taxNum;
	private String nameUSPas;

	/**
	 * Setters store the value only; passing null leaves the field null for the JSON writer to
	 * handle.
	 */
	public void setAccommodationType(String accommodationType) {
		this.accommodationType = accommodationType;
	}

	public void setAnnualSalary(String annualSalary) {
		this.annualSalary = annualSalary;
	}

	public void setBenefFullName(String benefFullName) {
		this.benefFullName = benefFullName;
	}

	public void setBirthPlace(String birthPlace) {
		this.birthPlace = birthPlace;
	}

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	public void setBuildingNumber(String buildingNumber) {
		this.buildingNumber = buildingNumber;
	}

	public void setBusinessNumber(String businessNumber) {
		this.businessNumber = businessNumber;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCountryOfResidency(String countryOfResidency) {
		this.countryOfResidency = countryOfResidency;
	}

	public void setCountryOfWork(String countryOfWork) {
		this.countryOfWork = countryOfWork;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public void setEditFlag(String editFlag) {
		this.editFlag = editFlag;
	}

	public void setEducationStatus(String educationStatus) {
		this.educationStatus = educationStatus;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFlatNumber(String flatNumber) {
		this.flatNumber = flatNumber;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public void setIdIssueCountry(String idIssueCountry) {
		this.idIssueCountry = idIssueCountry;
	}

	public void setIdIssueDate(String idIssueDate) {
		this.idIssueDate = idIssueDate;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public void setMainDocExpDate(String mainDocExpDate) {
		this.mainDocExpDate = mainDocExpDate;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setMonthlySalary(String monthlySalary) {
		this.monthlySalary = monthlySalary;
	}

	public void setMotherName(String motherName) {
		this.motherName = motherName;
	}

	public void setNameUSPas(String nameUSPas) {
		this.nameUSPas = nameUSPas;
	}

	public void setNumOfDepChildren(String numOfDepChildren) {
		this.numOfDepChildren = numOfDepChildren;
	}

	public void setOtherTypeOfEmployment(String otherTypeOfEmployment) {
		this.otherTypeOfEmployment = otherTypeOfEmployment;
	}

	public void setPoBox(String poBox) {
		this.poBox = poBox;
	}

	public void setPoliFullName(String poliFullName) {
		this.poliFullName = poliFullName;
	}

	public void setPoliIncome(String poliIncome) {
		this.poliIncome = poliIncome;
	}

	public void setPoliJobDesc(String poliJobDesc) {
		this.poliJobDesc = poliJobDesc;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public void setPostalCodeWork(String postalCodeWork) {
		this.postalCodeWork = postalCodeWork;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public void setResident(String resident) {
		this.resident = resident;
	}

	public void setSecondNationality(String secondNationality) {
		this.secondNationality = secondNationality;
	}

	public void setSocSecNum(String socSecNum) {
		this.socSecNum = socSecNum;
	}

	public void setSocialStatus(String socialStatus) {
		this.socialStatus = socialStatus;
	}

	public void setSpouseName(String spouseName) {
		this.spouseName = spouseName;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public void setTaxNum(String taxNum) {
		this.taxNum = taxNum;
	}

	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}

	public void setTypeOfEmployment(String typeOfEmployment) {
		this.typeOfEmployment = typeOfEmployment;
	}

}
