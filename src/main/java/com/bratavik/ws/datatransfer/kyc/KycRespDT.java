/*
 * Holds the customer record returned by the KYC calls. Gson builds an instance from the JSON reply
 * and assigns each key to the field of the same name, including the fields inherited from
 * ResponseCommonDT. Scalar values are all kept as strings, and three JSON arrays become lists of
 * BenefDataRespDT, PoliticalDataRespDT and FatcaDataRespDT. Getters return their field unchanged
 * and setters overwrite it. No method validates, parses or derives anything, so a key missing from
 * the reply leaves its field null.
 */
package com.bratavik.ws.datatransfer.kyc;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

/**
 * Answer of kYC/getCustomerInfo, kYC/getWarningPara; Gson fills it, so field names are the JSON
 * keys.
 */
public class KycRespDT extends ResponseCommonDT {

	/**
	 * Fixed at 1L. It matters only when an instance goes through Java serialization, where
	 * changing it makes earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Gson assigns fields by reflection, not through setters, so fields without a setter here,
	 * such as remarks, loginFlag and warningFlag, are still filled from the reply. Renaming any
	 * field changes the JSON key it reads, and that field then stays null.
	 */
	private String remarks;
	private String loginFlag;
	private String warningFlag;
	private String branchDesc;
	/**
	 * The name lines and the two customerName fields are separate keys. Nothing here builds one
	 * from another, so each is null unless the reply carries it.
	 */
	private String nameLine1;
	private String nameLine2;
	private String nameLine1Oth;
	private String nameLine2Oth;
	private String customerNameAr;
	private String customerNameEn;
	/**
	 * Coded fields and their Desc partners, such as nationality and nationalityDesc, come from two
	 * independent keys. Keep both names when refactoring, because the class never fills one from
	 * the other.
	 */
	private String nationality;
	private String nationalityDesc;
	private String prefixDesc;
	private String secondNationalityDesc;
	private String idTypeDesc;
	private String idIssueCountryDesc;
	private String groupDesc;
	private String residentDesc;
	private String accommodationTypeDesc;
	private String countryResidencyDesc;
	private String socialStatusDesc;
	private String educationStatusDesc;
	private String typeOfEmploymentDesc;
	private String professionDesc;
	private String countryOfWorkDesc;
	private String noteMsg;
	private String prefix;
	private String secondNationality;
	private String idType;
	private String idNumber;
	/**
	 * Dates are stored in whatever text form the reply uses. No parsing happens here, so any
	 * comparison or formatting must parse them first and must cope with null.
	 */
	private String idIssueDate;
	private String mainDocExpDate;
	private String idIssueCountry;
	private String birthPlace;
	/**
	 * Contact values are copied as given, without any format check.
	 */
	private String mobileNumber;
	private String telephoneNumber;
	private String email;
	private String group;
	private String dateOfBirth;
	private String resident;
	private String accommodationType;
	/**
	 * Home address parts, each a separate key that may be absent (null) independently of the
	 * others.
	 */
	private String buildingNumber;
	private String flatNumber;
	private String street;
	private String city;
	private String country;
	private String poBox;
	private String postalCode;
	private String motherName;
	private String spouseName;
	/**
	 * A count held as text, so callers that need a number must parse it and handle null or
	 * non-numeric input.
	 */
	private String numOfDepChildren;
	private String socialStatus;
	private String educationStatus;
	private String typeOfEmployment;
	private String otherTypeOfEmployment;
	private String profession;
	private String companyName;
	private String businessNumber;
	private String companyAddress;
	private String postalCodeWork;
	private String countryOfWork;
	/**
	 * Salaries stay strings, so no rounding or currency handling happens here, and any arithmetic
	 * needs an explicit conversion such as BigDecimal.
	 */
	private String annualSalary;
	private String monthlySalary;
	/**
	 * Each list is null when the reply omits its key, and empty when the reply sends an empty
	 * array. Callers must check for both cases before iterating.
	 */
	private List<BenefDataRespDT> benefData;
	private List<PoliticalDataRespDT> politicalData;
	/**
	 * Read from the JSON key fatcaDate exactly as spelled. Changing the field name would stop Gson
	 * from filling it.
	 */
	private List<FatcaDataRespDT> fatcaDate;

	public String getAccommodationType() {
		return accommodationType;
	}

	public String getAccommodationTypeDesc() {
		return accommodationTypeDesc;
	}

	public String getAnnualSalary() {
		return annualSalary;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller that adds or removes elements
	 * changes this response.
	 */
	public List<BenefDataRespDT> getBenefData() {
		return benefData;
	}

	public String getBirthPlace() {
		return birthPlace;
	}

	public String getBranchDesc() {
		return branchDesc;
	}

	public String getBuildingNumber() {
		return buildingNumber;
	}

	public String getBusinessNumber() {
		return businessNumber;
	}

	public String getCity() {
		return city;
	}

	public String getCompanyAddress() {
		return companyAddress;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCountry() {
		return country;
	}

	public String getCountryOfWork() {
		return countryOfWork;
	}

	public String getCountryOfWorkDesc() {
		return countryOfWorkDesc;
	}

	public String getCountryResidencyDesc() {
		return countryResidencyDesc;
	}

	public String getCustomerNameAr() {
		return customerNameAr;
	}

	public String getCustomerNameEn() {
		return customerNameEn;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public String getEducationStatus() {
		return educationStatus;
	}

	public String getEducationStatusDesc() {
		return educationStatusDesc;
	}

	public String getEmail() {
		return email;
	}

	/**
	 * The only accessor for this list. With no setter, Gson is what fills it, and a caller gets
	 * null when the key is missing.
	 */
	public List<FatcaDataRespDT> getFatcaDate() {
		return fatcaDate;
	}

	public String getFlatNumber() {
		return flatNumber;
	}

	public String getGroup() {
		return group;
	}

	public String getGroupDesc() {
		return groupDesc;
	}

	public String getIdIssueCountry() {
		return idIssueCountry;
	}

	public String getIdIssueCountryDesc() {
		return idIssueCountryDesc;
	}

	public String getIdIssueDate() {
		return idIssueDate;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public String getIdType() {
		return idType;
	}

	public String getIdTypeDesc() {
		return idTypeDesc;
	}

	/**
	 * The flags are plain strings, so they must be compared with equals and a null check, never
	 * with ==.
	 */
	public String getLoginFlag() {
		return loginFlag;
	}

	public String getMainDocExpDate() {
		return mainDocExpDate;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getMonthlySalary() {
		return monthlySalary;
	}

	public String getMotherName() {
		return motherName;
	}

	public String getNameLine1() {
		return nameLine1;
	}

	public String getNameLine1Oth() {
		return nameLine1Oth;
	}

	public String getNameLine2() {
		return nameLine2;
	}

	public String getNameLine2Oth() {
		return nameLine2Oth;
	}

	public String getNationality() {
		return nationality;
	}

	public String getNationalityDesc() {
		return nationalityDesc;
	}

	public String getNoteMsg() {
		return noteMsg;
	}

	public String getNumOfDepChildren() {
		return numOfDepChildren;
	}

	public String getOtherTypeOfEmployment() {
		return otherTypeOfEmployment;
	}

	public String getPoBox() {
		return poBox;
	}

	public List<PoliticalDataRespDT> getPoliticalData() {
		return politicalData;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public String getPostalCodeWork() {
		return postalCodeWork;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getPrefixDesc() {
		return prefixDesc;
	}

	public String getProfession() {
		return profession;
	}

	public String getProfessionDesc() {
		return professionDesc;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getResident() {
		return resident;
	}

	public String getResidentDesc() {
		return residentDesc;
	}

	public String getSecondNationality() {
		return secondNationality;
	}

	public String getSecondNationalityDesc() {
		return secondNationalityDesc;
	}

	public String getSocialStatus() {
		return socialStatus;
	}

	public String getSocialStatusDesc() {
		return socialStatusDesc;
	}

	public String getSpouseName() {
		return spouseName;
	}

	public String getStreet() {
		return street;
	}

	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	public String getTypeOfEmployment() {
		return typeOfEmployment;
	}

	public String getTypeOfEmploymentDesc() {
		return typeOfEmploymentDesc;
	}

	public String getWarningFlag() {
		return warningFlag;
	}

	/**
	 * The setters cover only part of the fields. Code that builds an instance by hand cannot set
	 * the fields that have only a getter, which Gson alone fills.
	 */
	public void setAccommodationType(String accommodationType) {
		this.accommodationType = accommodationType;
	}

	public void setAnnualSalary(String annualSalary) {
		this.annualSalary = annualSalary;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show through getBenefData.
	 */
	public void setBenefData(List<BenefDataRespDT> benefData) {
		this.benefData = benefData;
	}

	public void setBirthPlace(String birthPlace) {
		this.birthPlace = birthPlace;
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

	public void setCountry(String country) {
		this.country = country;
	}

	public void setCountryOfWork(String countryOfWork) {
		this.countryOfWork = countryOfWork;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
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

	public void setNumOfDepChildren(String numOfDepChildren) {
		this.numOfDepChildren = numOfDepChildren;
	}

	public void setOtherTypeOfEmployment(String otherTypeOfEmployment) {
		this.otherTypeOfEmployment = otherTypeOfEmployment;
	}

	public void setPoBox(String poBox) {
		this.poBox = poBox;
	}

	public void setPoliticalData(List<PoliticalDataRespDT> politicalData) {
		this.politicalData = politicalData;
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

	public void setSocialStatus(String socialStatus) {
		this.socialStatus = socialStatus;
	}

	public void setSpouseName(String spouseName) {
		this.spouseName = spouseName;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}

	public void setTypeOfEmployment(String typeOfEmployment) {
		this.typeOfEmployment = typeOfEmployment;
	}

}
