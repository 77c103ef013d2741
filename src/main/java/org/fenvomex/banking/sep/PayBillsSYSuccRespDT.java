/*
 * Holds the outcome of a successful bill payment: amounts already formatted as strings, customer
 * identity and contact details, currency data, the transaction sequence and dates, serial and
 * validation codes, and an OTP flag. It extends ResponseCommonDT, whose getErrorMessage and
 * getErrorCode appear in toString. Three getters, for bnkDate, traDate and traSeq, return an empty
 * string in place of null. The other accessors pass values through unchanged.
 */
package org.fenvomex.banking.sep;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class PayBillsSYSuccRespDT extends ResponseCommonDT {

	/**
	 * An explicit serialization version, so compatible field changes do not break deserialization
	 * of older instances.
	 */
	private static final long serialVersionUID = 1L;

	private String address;
	private String bnkDate;
	private String currencyCode;
	private String currencyDesc;
	private String customerName;
	/**
	 * Kept as a String, not a number, so any caller that needs it for arithmetic has to parse it
	 * first.
	 */
	private String decimalPlaces;
	/**
	 * The due, fees, paid and total amounts are all ready-made Strings, with no numeric type or
	 * arithmetic behind them in this class.
	 */
	private String dueAmountFormat;
	private String email;
	private String feesAmountFormat;
	private String mobNumber;
	private String natId;
	private String nationalityDesc;
	/**
	 * Declared public, so it can be read and written directly as well as through isOtpFlag and
	 * setOtpFlag. A primitive boolean, so it defaults to false.
	 */
	public boolean otpFlag;
	private String paidAmountFormat;
	private String serialNumber;
	private String telphonNum;
	private String totalAmount;
	private String traDate;
	private String traSeq;
	private String validationCode;
	private String vIdType;

	public String getAddress() {
		return address;
	}

	public String getBnkDate() {
		// A null field comes back as a new empty String, so callers need no null check. Each call
		// returns a distinct instance, so compare it with isEmpty or equals, not ==.
		return bnkDate == null ? new String() : bnkDate;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getCurrencyDesc() {
		return currencyDesc;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getDecimalPlaces() {
		return decimalPlaces;
	}

	public String getDueAmountFormat() {
		return dueAmountFormat;
	}

	public String getEmail() {
		return email;
	}

	public String getFeesAmountFormat() {
		return feesAmountFormat;
	}

	public String getMobNumber() {
		return mobNumber;
	}

	public String getNatId() {
		return natId;
	}

	public String getNationalityDesc() {
		return nationalityDesc;
	}

	public String getPaidAmountFormat() {
		return paidAmountFormat;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getTelphonNum() {
		return telphonNum;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public String getTraDate() {
		// Same null handling as getBnkDate: null becomes "".
		return traDate == null ? new String() : traDate;
	}

	public String getTraSeq() {
		// Same null handling: an unset sequence reads as "" and never as null.
		return traSeq == null ? new String() : traSeq;
	}

	public String getValidationCode() {
		return validationCode;
	}

	public String getvIdType() {
		return vIdType;
	}

	public boolean isOtpFlag() {
		return otpFlag;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBnkDate(String bnkDate) {
		this.bnkDate = bnkDate;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setDecimalPlaces(String decimalPlaces) {
		this.decimalPlaces = decimalPlaces;
	}

	public void setDueAmountFormat(String dueAmountFormat) {
		this.dueAmountFormat = dueAmountFormat;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFeesAmountFormat(String feesAmountFormat) {
		this.feesAmountFormat = feesAmountFormat;
	}

	public void setMobNumber(String mobNumber) {
		this.mobNumber = mobNumber;
	}

	public void setNatId(String natId) {
		this.natId = natId;
	}

	public void setNationalityDesc(String nationalityDesc) {
		this.nationalityDesc = nationalityDesc;
	}

	public void setOtpFlag(boolean otpFlag) {
		this.otpFlag = otpFlag;
	}

	public void setPaidAmountFormat(String paidAmountFormat) {
		this.paidAmountFormat = paidAmountFormat;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public void setTelphonNum(String telphonNum) {
		this.telphonNum = telphonNum;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setTraDate(String traDate) {
		this.traDate = traDate;
	}

	public void setTraSeq(String traSeq) {
		this.traSeq = traSeq;
	}

	public void setValidationCode(String validationCode) {
		this.validationCode = validationCode;
	}

	public void setvIdType(String vIdType) {
		this.vIdType = vIdType;
	}

	@Override
	public String toString() {
		// Reads the fields directly rather than the getters, so an unset bnkDate, traDate or
		// traSeq prints as "null" here even though its getter returns "".
		return "PayBillsSYSuccRespDT [dueAmountFormat=" + dueAmountFormat + ", paidAmountFormat=" + paidAmountFormat
				+ ", feesAmountFormat=" + feesAmountFormat + ", totalAmount=" + totalAmount + ", customerName="
				+ customerName + ", address=" + address + ", mobNumber=" + mobNumber + ", natId=" + natId
				+ ", decimalPlaces=" + decimalPlaces + ", currencyDesc=" + currencyDesc + ", currencyCode="
				+ currencyCode + ", vIdType=" + vIdType + ", nationalityDesc=" + nationalityDesc + ", email=" + email
				+ ", telphonNum=" + telphonNum + ", traSeq=" + traSeq + ", traDate=" + traDate + ", bnkDate=" + bnkDate
				+ ", serialNumber=" + serialNumber + ", validationCode=" + validationCode + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
