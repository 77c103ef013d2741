/*
 * Extends WorkflowCommonDadRespDT with twenty-three String fields describing a customer: a name,
 * the parts of a postal address, phone, fax and email contacts, and several descriptions. Each
 * getter returns its field as stored and each setter replaces it, so an unset field reads as null
 * and a repeated set keeps the last value. Nothing here validates formats such as a post code or
 * an email, and nothing joins the separate parts into one address; that is left to the code that
 * fills or reads the object.
 */
package com.bratavik.ws.datatransfer.workflow;

/**
 * Workflow detail response for the screen WorkflowDetailsDad44.
 */
public class WorkflowDetailsDad44RespDT extends WorkflowCommonDadRespDT {

	/**
	 * Checked by Java serialization when an instance is read back; keep it unchanged unless
	 * instances stored under the old value are meant to stop loading.
	 */
	private static final long serialVersionUID = 1L;
	private String branchCode;
	private String buildNum;
	private String chqBookCusName;
	private String cityDesc;
	private String currencyCode;
	/**
	 * The two address lines and the street, building, flat and post office box fields are all
	 * stored separately, and none is derived from another, so a caller must set each one it wants
	 * returned.
	 */
	private String customerAddressLine1;
	private String customerAddressLine2;
	private String customerNo;
	private String distingAdd;
	private String email;
	private String faxNumber;
	private String flatNum;
	private String lanIndDesc;
	/**
	 * ledCode and subAcctCode sit beside branchCode and customerNo as separate text fields; this
	 * class combines none of them into a single account number.
	 */
	private String ledCode;
	private String mobileNumber;
	private String postCode;
	private String postOfficeBoxNumber;
	private String secondNatDesc;
	private String street;
	private String subAcctCode;
	/**
	 * telephoneNumber and telephoneNumber2 are independent slots: setting one never touches the
	 * other, and either may be null while the other is set.
	 */
	private String telephoneNumber;
	private String telephoneNumber2;
	/**
	 * Like the other Desc fields here, this holds display text as supplied, and the class keeps no
	 * matching code field beside it.
	 */
	private String titleCodeDesc;

	public String getBranchCode() {
		return branchCode;
	}

	public String getBuildNum() {
		return buildNum;
	}

	public String getChqBookCusName() {
		return chqBookCusName;
	}

	public String getCityDesc() {
		return cityDesc;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getCustomerAddressLine1() {
		return customerAddressLine1;
	}

	public String getCustomerAddressLine2() {
		return customerAddressLine2;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public String getDistingAdd() {
		return distingAdd;
	}

	public String getEmail() {
		return email;
	}

	public String getFaxNumber() {
		return faxNumber;
	}

	public String getFlatNum() {
		return flatNum;
	}

	public String getLanIndDesc() {
		return lanIndDesc;
	}

	public String getLedCode() {
		return ledCode;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getPostCode() {
		return postCode;
	}

	public String getPostOfficeBoxNumber() {
		return postOfficeBoxNumber;
	}

	public String getSecondNatDesc() {
		return secondNatDesc;
	}

	public String getStreet() {
		return street;
	}

	public String getSubAcctCode() {
		return subAcctCode;
	}

	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	public String getTelephoneNumber2() {
		return telephoneNumber2;
	}

	public String getTitleCodeDesc() {
		return titleCodeDesc;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setBuildNum(String buildNum) {
		this.buildNum = buildNum;
	}

	public void setChqBookCusName(String chqBookCusName) {
		this.chqBookCusName = chqBookCusName;
	}

	public void setCityDesc(String cityDesc) {
		this.cityDesc = cityDesc;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCustomerAddressLine1(String customerAddressLine1) {
		this.customerAddressLine1 = customerAddressLine1;
	}

	public void setCustomerAddressLine2(String customerAddressLine2) {
		this.customerAddressLine2 = customerAddressLine2;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setDistingAdd(String distingAdd) {
		this.distingAdd = distingAdd;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFaxNumber(String faxNumber) {
		this.faxNumber = faxNumber;
	}

	public void setFlatNum(String flatNum) {
		this.flatNum = flatNum;
	}

	public void setLanIndDesc(String lanIndDesc) {
		this.lanIndDesc = lanIndDesc;
	}

	public void setLedCode(String ledCode) {
		this.ledCode = ledCode;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public void setPostOfficeBoxNumber(String postOfficeBoxNumber) {
		this.postOfficeBoxNumber = postOfficeBoxNumber;
	}

	public void setSecondNatDesc(String secondNatDesc) {
		this.secondNatDesc = secondNatDesc;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public void setSubAcctCode(String subAcctCode) {
		this.subAcctCode = subAcctCode;
	}

	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}

	public void setTelephoneNumber2(String telephoneNumber2) {
		this.telephoneNumber2 = telephoneNumber2;
	}

	public void setTitleCodeDesc(String titleCodeDesc) {
		this.titleCodeDesc = titleCodeDesc;
	}
}
