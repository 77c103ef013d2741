/*
 * Maps a decoded QR payload into separate string fields, on top of the shared response base
 * fields. Most fields use their own name as the JSON key. The keys t28F00, t28F01, t28F02 and
 * t62F02 are mapped onto descriptively named fields, while t62F01 keeps its key as the field name.
 * Every value is stored as received, with no parsing of dates, codes or the check value.
 */
package com.solririx.mobile.home.sybill.qr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class QRDecoderResponse extends ResponseCommonDT {

	@Expose
	@SerializedName("payloadFormatIndicator")
	private String payloadFormatIndicator;
	@Expose
	@SerializedName("pointofInitiationMethod")
	private String pointofInitiationMethod;
	@Expose
	@SerializedName("merchantAccountInformation")
	private String merchantAccountInformation;
	@Expose
	@SerializedName("merchantCategoryCode")
	private String merchantCategoryCode;
	@Expose
	@SerializedName("countryCode")
	private String countryCode;
	@Expose
	@SerializedName("merchantName")
	private String merchantName;
	@Expose
	@SerializedName("merchantCity")
	private String merchantCity;
	/**
	 * Kept as the raw string received; nothing here parses it as a date, so callers must do that
	 * themselves.
	 */
	@Expose
	@SerializedName("fullDateAndTime")
	private String fullDateAndTime;
	/**
	 * Here the Java name differs from the JSON key. Gson matches on the key string, so that string
	 * must stay exactly as the server sends it, while the field itself can be renamed freely.
	 */
	@Expose
	@SerializedName("t28F00")
	private String systemDifferentiator;
	@Expose
	@SerializedName("t28F01")
	private String groupCode;
	@Expose
	@SerializedName("t28F02")
	private String subMerchantNumber;
	/**
	 * This field and its accessors keep the raw key name, so callers use getT62F01 and setT62F01.
	 */
	@Expose
	@SerializedName("t62F01")
	private String t62F01;

	@Expose
	@SerializedName("t62F02")
	private String subMerchantAccount;
	@Expose
	@SerializedName("additionalFields")
	private String additionalFields;
	/**
	 * The getter and setter are named getcRC and setcRC after the field name as written.
	 */
	@Expose
	@SerializedName("cRC")
	private String cRC;
	public String getAdditionalFields() {
		return additionalFields;
	}
	public String getCountryCode() {
		return countryCode;
	}
	public String getFullDateAndTime() {
		return fullDateAndTime;
	}
	public String getGroupCode() {
		return groupCode;
	}
	public String getMerchantAccountInformation() {
		return merchantAccountInformation;
	}
	public String getMerchantCategoryCode() {
		return merchantCategoryCode;
	}
	public String getMerchantCity() {
		return merchantCity;
	}
	public String getMerchantName() {
		return merchantName;
	}
	public String getPayloadFormatIndicator() {
		return payloadFormatIndicator;
	}
	public String getPointofInitiationMethod() {
		return pointofInitiationMethod;
	}
	public String getSubMerchantAccount() {
		return subMerchantAccount;
	}
	public String getSubMerchantNumber() {
		return subMerchantNumber;
	}
	public String getSystemDifferentiator() {
		return systemDifferentiator;
	}
	public String getT62F01() {
		return t62F01;
	}
	public String getcRC() {
		return cRC;
	}
	public void setAdditionalFields(String additionalFields) {
		this.additionalFields = additionalFields;
	}
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
	public void setFullDateAndTime(String fullDateAndTime) {
		this.fullDateAndTime = fullDateAndTime;
	}
	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}
	public void setMerchantAccountInformation(String merchantAccountInformation) {
		this.merchantAccountInformation = merchantAccountInformation;
	}
	public void setMerchantCategoryCode(String merchantCategoryCode) {
		this.merchantCategoryCode = merchantCategoryCode;
	}
	public void setMerchantCity(String merchantCity) {
		this.merchantCity = merchantCity;
	}
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}
	public void setPayloadFormatIndicator(String payloadFormatIndicator) {
		this.payloadFormatIndicator = payloadFormatIndicator;
	}
	public void setPointofInitiationMethod(String pointofInitiationMethod) {
		this.pointofInitiationMethod = pointofInitiationMethod;
	}
	public void setSubMerchantAccount(String subMerchantAccount) {
		this.subMerchantAccount = subMerchantAccount;
	}
	public void setSubMerchantNumber(String subMerchantNumber) {
		this.subMerchantNumber = subMerchantNumber;
	}
	public void setSystemDifferentiator(String systemDifferentiator) {
		this.systemDifferentiator = systemDifferentiator;
	}
	/**
	 * The parameter differs from the field only in the case of one letter, so this assignment
	 * without this still targets the field.
	 */
	public void setT62F01(String t62f01) {
		t62F01 = t62f01;
	}
	public void setcRC(String cRC) {
		this.cRC = cRC;
	}

}
