package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

/**
 * The Class QRPaymentReqDT.
 */
public class QRPaymentReqDT extends RequestCommonDT implements Serializable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field is a plain String stored exactly as set. Nothing in this class parses, trims or
	 * validates a value, so amounts, dates and codes keep whatever format the caller supplied, and
	 * a field never set stays null. Because serialVersionUID is fixed at 1L, adding or removing a
	 * field does not break reading older serialized forms. A field missing from the stream reads
	 * back as null, and a stream field no longer declared is dropped.
	 */
	private String additionallanguagetemplate;

	/**
	 * The value is held as given. This class never computes it, and never compares it with the
	 * other fields, so changing any other field leaves it untouched.
	 */
	private String cyclingRedundancyCheck;

	/**
	 * dateAndTime and qrDateandTime are separate fields, and setting one never fills the other.
	 * The same holds for location and qrLocation, and for additionallanguagetemplate and
	 * qrAddLangTemp. Code reading this object must use the same member that its producer set.
	 */
	private String dateAndTime;

	private String location;

	private String merchantAccountSwitch;

	private String merchantCategoryCode;

	private String payloadFormatIndicator;

	private String pointofInitiationMethod;

	private String postalAddress;

	private String purposeofTransaction;

	private String qrAddLangTemp;

	private String qrBillNumber;

	private String qrCodeRefId;

	private String qrCountryCode;

	private String qrCustomerLabel;

	private String qrDateandTime;

	private String qrFlag;

	private String qrLocation;

	private String qrLoyaltyNumber;

	private String qrMemberId;

	private String qrMerchantChannel;

	private String qrMerchantCity;

	private String qrMerchantId;

	private String qrMobileNumber;

	private String qrPstCd;

	private String qrStoreLabel;

	private String qrTaxId;

	private String qrTerminalLabel;

	/**
	 * qrVOFC, qrVOFCFixed and qrVOFCPercentage are independent strings. The class does not require
	 * that only one of them is set, nor that they agree with each other or with
	 * qrValueofConvenience.
	 */
	private String qrVOFC;

	private String qrVOFCFixed;

	private String qrVOFCPercentage;

	private String qrValue;

	private String qrValueofConvenience;

	private String qrVerificationCode;

	/**
	 * @return the additionallanguagetemplate
	 */
	public String getAdditionallanguagetemplate() {
		// Each getter returns the stored reference unchanged, which is null when the matching
		// setter was never called.
		return additionallanguagetemplate;
	}

	/**
	 * @return the cyclingRedundancyCheck
	 */
	public String getCyclingRedundancyCheck() {
		return cyclingRedundancyCheck;
	}

	/**
	 * @return the dateAndTime
	 */
	public String getDateAndTime() {
		return dateAndTime;
	}

	/**
	 * @return the location
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * @return the merchantAccountSwitch
	 */
	public String getMerchantAccountSwitch() {
		return merchantAccountSwitch;
	}

	/**
	 * @return the merchantCategoryCode
	 */
	public String getMerchantCategoryCode() {
		return merchantCategoryCode;
	}

	/**
	 * @return the payloadFormatIndicator
	 */
	public String getPayloadFormatIndicator() {
		return payloadFormatIndicator;
	}

	/**
	 * @return the pointofInitiationMethod
	 */
	public String getPointofInitiationMethod() {
		return pointofInitiationMethod;
	}

	/**
	 * @return the postalAddress
	 */
	public String getPostalAddress() {
		return postalAddress;
	}

	/**
	 * @return the purposeofTransaction
	 */
	public String getPurposeofTransaction() {
		return purposeofTransaction;
	}

	/**
	 * @return the qrAddLangTemp
	 */
	public String getQrAddLangTemp() {
		return qrAddLangTemp;
	}

	/**
	 * @return the qrBillNumber
	 */
	public String getQrBillNumber() {
		return qrBillNumber;
	}

	/**
	 * @return the qrCodeRefId
	 */
	public String getQrCodeRefId() {
		return qrCodeRefId;
	}

	/**
	 * @return the qrCountryCode
	 */
	public String getQrCountryCode() {
		return qrCountryCode;
	}

	/**
	 * @return the qrCustomerLabel
	 */
	public String getQrCustomerLabel() {
		return qrCustomerLabel;
	}

	/**
	 * @return the qrDateandTime
	 */
	public String getQrDateandTime() {
		return qrDateandTime;
	}

	/**
	 * @return the qrFlag
	 */
	public String getQrFlag() {
		return qrFlag;
	}

	/**
	 * @return the qrLocation
	 */
	public String getQrLocation() {
		return qrLocation;
	}

	/**
	 * @return the qrLoyaltyNumber
	 */
	public String getQrLoyaltyNumber() {
		return qrLoyaltyNumber;
	}

	/**
	 * @return the qrMemberId
	 */
	public String getQrMemberId() {
		return qrMemberId;
	}

	/**
	 * @return the qrMerchantChannel
	 */
	public String getQrMerchantChannel() {
		return qrMerchantChannel;
	}

	/**
	 * @return the qrMerchantCity
	 */
	public String getQrMerchantCity() {
		return qrMerchantCity;
	}

	/**
	 * @return the qrMerchantId
	 */
	public String getQrMerchantId() {
		return qrMerchantId;
	}

	/**
	 * @return the qrMobileNumber
	 */
	public String getQrMobileNumber() {
		return qrMobileNumber;
	}

	/**
	 * @return the qrPstCd
	 */
	public String getQrPstCd() {
		return qrPstCd;
	}

	/**
	 * @return the qrStoreLabel
	 */
	public String getQrStoreLabel() {
		return qrStoreLabel;
	}

	/**
	 * @return the qrTaxId
	 */
	public String getQrTaxId() {
		return qrTaxId;
	}

	/**
	 * @return the qrTerminalLabel
	 */
	public String getQrTerminalLabel() {
		return qrTerminalLabel;
	}

	/**
	 * @return the qrVOFC
	 */
	public String getQrVOFC() {
		return qrVOFC;
	}

	/**
	 * @return the qrVOFCFixed
	 */
	public String getQrVOFCFixed() {
		return qrVOFCFixed;
	}

	/**
	 * @return the qrVOFCPercentage
	 */
	public String getQrVOFCPercentage() {
		return qrVOFCPercentage;
	}

	/**
	 * @return the qrValue
	 */
	public String getQrValue() {
		return qrValue;
	}

	/**
	 * @return the qrValueofConvenience
	 */
	public String getQrValueofConvenience() {
		return qrValueofConvenience;
	}

	/**
	 * @return the qrVerificationCode
	 */
	public String getQrVerificationCode() {
		return qrVerificationCode;
	}

	/**
	 * @param additionallanguagetemplate the additionallanguagetemplate to set
	 */
	public void setAdditionallanguagetemplate(
			String additionallanguagetemplate) {
		// Each setter overwrites the field with no checks, so null and empty strings are stored as
		// they are.
		this.additionallanguagetemplate = additionallanguagetemplate;
	}

	/**
	 * @param cyclingRedundancyCheck the cyclingRedundancyCheck to set
	 */
	public void setCyclingRedundancyCheck(String cyclingRedundancyCheck) {
		this.cyclingRedundancyCheck = cyclingRedundancyCheck;
	}

	/**
	 * @param dateAndTime the dateAndTime to set
	 */
	public void setDateAndTime(String dateAndTime) {
		this.dateAndTime = dateAndTime;
	}

	/**
	 * @param location the location to set
	 */
	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * @param merchantAccountSwitch the merchantAccountSwitch to set
	 */
	public void setMerchantAccountSwitch(String merchantAccountSwitch) {
		this.merchantAccountSwitch = merchantAccountSwitch;
	}

	/**
	 * @param merchantCategoryCode the merchantCategoryCode to set
	 */
	public void setMerchantCategoryCode(String merchantCategoryCode) {
		this.merchantCategoryCode = merchantCategoryCode;
	}

	/**
	 * @param payloadFormatIndicator the payloadFormatIndicator to set
	 */
	public void setPayloadFormatIndicator(String payloadFormatIndicator) {
		this.payloadFormatIndicator = payloadFormatIndicator;
	}

	/**
	 * @param pointofInitiationMethod the pointofInitiationMethod to set
	 */
	public void setPointofInitiationMethod(String pointofInitiationMethod) {
		this.pointofInitiationMethod = pointofInitiationMethod;
	}

	/**
	 * @param postalAddress the postalAddress to set
	 */
	public void setPostalAddress(String postalAddress) {
		this.postalAddress = postalAddress;
	}

	/**
	 * @param purposeofTransaction the purposeofTransaction to set
	 */
	public void setPurposeofTransaction(String purposeofTransaction) {
		this.purposeofTransaction = purposeofTransaction;
	}

	/**
	 * @param qrAddLangTemp the qrAddLangTemp to set
	 */
	public void setQrAddLangTemp(String qrAddLangTemp) {
		this.qrAddLangTemp = qrAddLangTemp;
	}

	/**
	 * @param qrBillNumber the qrBillNumber to set
	 */
	public void setQrBillNumber(String qrBillNumber) {
		this.qrBillNumber = qrBillNumber;
	}

	/**
	 * @param qrCodeRefId the qrCodeRefId to set
	 */
	public void setQrCodeRefId(String qrCodeRefId) {
		this.qrCodeRefId = qrCodeRefId;
	}

	/**
	 * @param qrCountryCode the qrCountryCode to set
	 */
	public void setQrCountryCode(String qrCountryCode) {
		this.qrCountryCode = qrCountryCode;
	}

	/**
	 * @param qrCustomerLabel the qrCustomerLabel to set
	 */
	public void setQrCustomerLabel(String qrCustomerLabel) {
		this.qrCustomerLabel = qrCustomerLabel;
	}

	/**
	 * @param qrDateandTime the qrDateandTime to set
	 */
	public void setQrDateandTime(String qrDateandTime) {
		this.qrDateandTime = qrDateandTime;
	}

	/**
	 * @param qrFlag the qrFlag to set
	 */
	public void setQrFlag(String qrFlag) {
		this.qrFlag = qrFlag;
	}

	/**
	 * @param qrLocation the qrLocation to set
	 */
	public void setQrLocation(String qrLocation) {
		this.qrLocation = qrLocation;
	}

	/**
	 * @param qrLoyaltyNumber the qrLoyaltyNumber to set
	 */
	public void setQrLoyaltyNumber(String qrLoyaltyNumber) {
		this.qrLoyaltyNumber = qrLoyaltyNumber;
	}

	/**
	 * @param qrMemberId the qrMemberId to set
	 */
	public void setQrMemberId(String qrMemberId) {
		this.qrMemberId = qrMemberId;
	}

	/**
	 * @param qrMerchantChannel the qrMerchantChannel to set
	 */
	public void setQrMerchantChannel(String qrMerchantChannel) {
		this.qrMerchantChannel = qrMerchantChannel;
	}

	/**
	 * @param qrMerchantCity the qrMerchantCity to set
	 */
	public void setQrMerchantCity(String qrMerchantCity) {
		this.qrMerchantCity = qrMerchantCity;
	}

	/**
	 * @param qrMerchantId the qrMerchantId to set
	 */
	public void setQrMerchantId(String qrMerchantId) {
		this.qrMerchantId = qrMerchantId;
	}

	/**
	 * @param qrMobileNumber the qrMobileNumber to set
	 */
	public void setQrMobileNumber(String qrMobileNumber) {
		this.qrMobileNumber = qrMobileNumber;
	}

	/**
	 * @param qrPstCd the qrPstCd to set
	 */
	public void setQrPstCd(String qrPstCd) {
		this.qrPstCd = qrPstCd;
	}

	/**
	 * @param qrStoreLabel the qrStoreLabel to set
	 */
	public void setQrStoreLabel(String qrStoreLabel) {
		this.qrStoreLabel = qrStoreLabel;
	}

	/**
	 * @param qrTaxId the qrTaxId to set
	 */
	public void setQrTaxId(String qrTaxId) {
		this.qrTaxId = qrTaxId;
	}

	/**
	 * @param qrTerminalLabel the qrTerminalLabel to set
	 */
	public void setQrTerminalLabel(String qrTerminalLabel) {
		this.qrTerminalLabel = qrTerminalLabel;
	}

	/**
	 * @param qrVOFC the qrVOFC to set
	 */
	public void setQrVOFC(String qrVOFC) {
		this.qrVOFC = qrVOFC;
	}

	/**
	 * @param qrVOFCFixed the qrVOFCFixed to set
	 */
	public void setQrVOFCFixed(String qrVOFCFixed) {
		this.qrVOFCFixed = qrVOFCFixed;
	}

	/**
	 * @param qrVOFCPercentage the qrVOFCPercentage to set
	 */
	public void setQrVOFCPercentage(String qrVOFCPercentage) {
		this.qrVOFCPercentage = qrVOFCPercentage;
	}

	/**
	 * @param qrValue the qrValue to set
	 */
	public void setQrValue(String qrValue) {
		this.qrValue = qrValue;
	}

	/**
	 * @param qrValueofConvenience the qrValueofConvenience to set
	 */
	public void setQrValueofConvenience(String qrValueofConvenience) {
		this.qrValueofConvenience = qrValueofConvenience;
	}

	/**
	 * @param qrVerificationCode the qrVerificationCode to set
	 */
	public void setQrVerificationCode(String qrVerificationCode) {
		this.qrVerificationCode = qrVerificationCode;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The output lists the qr-prefixed fields first, then the other fields, then the
		// superclass text, not in declaration order. Every value appears in full as stored, and
		// unset fields print as "null". A new field must also be added here, or it will be absent
		// from this text.
		return "QRPaymentReqDT [qrFlag=" + qrFlag + ", qrCodeRefId="
				+ qrCodeRefId + ", qrMerchantId=" + qrMerchantId
				+ ", qrMemberId=" + qrMemberId + ", qrValueofConvenience="
				+ qrValueofConvenience + ", qrCountryCode=" + qrCountryCode
				+ ", qrMerchantCity=" + qrMerchantCity + ", qrLocation="
				+ qrLocation + ", qrDateandTime=" + qrDateandTime
				+ ", qrBillNumber=" + qrBillNumber + ", qrMobileNumber="
				+ qrMobileNumber + ", qrStoreLabel=" + qrStoreLabel
				+ ", qrLoyaltyNumber=" + qrLoyaltyNumber + ", qrCustomerLabel="
				+ qrCustomerLabel + ", qrTerminalLabel=" + qrTerminalLabel
				+ ", qrVerificationCode=" + qrVerificationCode + ", qrValue="
				+ qrValue + ", qrMerchantChannel=" + qrMerchantChannel
				+ ", qrAddLangTemp=" + qrAddLangTemp + ", qrTaxId=" + qrTaxId
				+ ", qrVOFC=" + qrVOFC + ", qrVOFCFixed=" + qrVOFCFixed
				+ ", qrVOFCPercentage=" + qrVOFCPercentage + ", qrPstCd="
				+ qrPstCd + ", payloadFormatIndicator="
				+ payloadFormatIndicator + ", pointofInitiationMethod="
				+ pointofInitiationMethod + ", merchantAccountSwitch="
				+ merchantAccountSwitch + ", merchantCategoryCode="
				+ merchantCategoryCode + ", purposeofTransaction="
				+ purposeofTransaction + ", dateAndTime=" + dateAndTime
				+ ", cyclingRedundancyCheck=" + cyclingRedundancyCheck
				+ ", postalAddress=" + postalAddress
				+ ", additionallanguagetemplate="
				+ additionallanguagetemplate + ", location=" + location
				+ ", toString()=" + super.toString() + "]";
	}

}
