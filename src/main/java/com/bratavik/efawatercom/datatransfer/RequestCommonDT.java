/*
 * Gathers the language, client identity, channel, credentials, device details, call routing values
 * and a hash into one serializable bean. Subclasses inherit these fields, so every request type
 * built on it carries the same set without redeclaring them. The class only stores values: it
 * builds, checks and computes nothing, so the caller must fill each field before the object is
 * sent.
 */
package com.bratavik.efawatercom.datatransfer;

import java.io.Serializable;

/**
 * Base of the eFAWATEERcom request objects: the session and device fields every call sends.
 */
public class RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String lang;
	/**
	 * clientId and customerNo are separate fields; nothing here derives one from the other.
	 */
	private String clientId;
	private String customerNo;
	private String channelId;
	private String password;
	/**
	 * serialDevice, brand, deviceName, osRelease and model describe the calling device and are
	 * stored exactly as the caller supplies them.
	 */
	private String serialDevice;
	private String brand;
	private String deviceName;
	private String osRelease;
	private String model;
	/**
	 * wsMethod and functionName are plain strings; nothing in this class uses them to choose
	 * behaviour.
	 */
	private String wsMethod;
	private String functionName;
	/**
	 * Stored as given; this class neither computes nor verifies it against the other fields.
	 */
	private String hashValue;

	public String getLang() {
		return lang;
	}

	public String getClientId() {
		return clientId;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getPassword() {
		return password;
	}

	public String getSerialDevice() {
		return serialDevice;
	}

	public String getBrand() {
		return brand;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getOsRelease() {
		return osRelease;
	}

	public String getModel() {
		return model;
	}

	public String getWsMethod() {
		return wsMethod;
	}

	public String getFunctionName() {
		return functionName;
	}

	public String getHashValue() {
		return hashValue;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setSerialDevice(String serialDevice) {
		this.serialDevice = serialDevice;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public void setOsRelease(String osRelease) {
		this.osRelease = osRelease;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setWsMethod(String wsMethod) {
		this.wsMethod = wsMethod;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	public void setHashValue(String hashValue) {
		this.hashValue = hashValue;
	}
}
