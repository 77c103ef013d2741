/*
 * Holds the common fields of a request mapped to JSON by Gson: brand, channel and client
 * identifiers, device details, language, hash value and password, web-service method and function
 * names, and branch and customer numbers. Every field carries @Expose and a @SerializedName equal
 * to its own name, so the JSON keys match the field names. The fields also stay included when Gson
 * is set to serialize only exposed fields. The accessors store and return values unchanged.
 */
package com.bratavik.ws.datatransfer.prepaid.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommonReqDt {

	@Expose
	@SerializedName("brand")
	private String brand;

	@Expose
	@SerializedName("channelId")
	private String channelId;

	@Expose
	@SerializedName("clientId")
	private String clientId;

	@Expose
	@SerializedName("deviceName")
	private String deviceName;

	@Expose
	@SerializedName("hashValue")
	private String hashValue;

	@Expose
	@SerializedName("lang")
	private String lang;

	@Expose
	@SerializedName("model")
	private String model;

	@Expose
	@SerializedName("osRelease")
	private String osRelease;

	/**
	 * Kept as plain text in the object and written to JSON like any other exposed field; only
	 * toString hides it.
	 */
	@Expose
	@SerializedName("password")
	private String password;

	@Expose
	@SerializedName("serialDevice")
	private String serialDevice;

	@Expose
	@SerializedName("wsMethod")
	private String wsMethod;

	@Expose
	@SerializedName("branchCode")
	private String branchCode;

	@Expose
	@SerializedName("customerNo")
	private String customerNo;

	@Expose
	@SerializedName("funName")
	private String funName;

	public String getBranchCode() {
		return branchCode;
	}

	public String getBrand() {
		return brand;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getClientId() {
		return clientId;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getFunName() {
		return funName;
	}

	public String getHashValue() {
		return hashValue;
	}

	public String getLang() {
		return lang;
	}

	public String getModel() {
		return model;
	}

	public String getOsRelease() {
		return osRelease;
	}

	public String getPassword() {
		return password;
	}

	public String getSerialDevice() {
		return serialDevice;
	}

	public String getWsMethod() {
		return wsMethod;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public void setFunName(String funName) {
		this.funName = funName;
	}

	public void setHashValue(String hashValue) {
		this.hashValue = hashValue;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setOsRelease(String osRelease) {
		this.osRelease = osRelease;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setSerialDevice(String serialDevice) {
		this.serialDevice = serialDevice;
	}

	public void setWsMethod(String wsMethod) {
		this.wsMethod = wsMethod;
	}

	@Override
	public String toString() {
		// Prints fixed asterisks in place of hashValue and password so logged requests do not show
		// them; every other field is printed as given, with null appearing as the word null.
		return "CommonReqDt{" + "brand='" + brand + '\'' + ", channelId='" + channelId + '\'' + ", clientId='"
				+ clientId + '\'' + ", deviceName='" + deviceName + '\'' + ", hashValue='****'"
				+ ", lang='" + lang + '\'' + ", model='" + model + '\'' + ", osRelease='" + osRelease + '\''
				+ ", password='****'" + ", serialDevice='" + serialDevice + '\'' + ", wsMethod='" + wsMethod
				+ '\'' + ", branchCode='" + branchCode + '\'' + ", customerNo='" + customerNo + '\'' + ", funName='"
				+ funName + '\'' + '}';
	}

}
