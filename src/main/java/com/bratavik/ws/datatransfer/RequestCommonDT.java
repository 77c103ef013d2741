/*
 * Holds the fields every request shares: language, client and customer identity, credentials,
 * device details, method and function names, a hash value, a notification id and an OTP. It is the
 * parent of CardToCardReqDT and LoginReqDT, whose toString methods append this one. Twelve of the
 * sixteen getters replace null with an empty string and keep it. deviceNotifyId, functionName,
 * hashValue and serialDevice return null as stored.
 */
package com.bratavik.ws.datatransfer;

import java.io.Serializable;

public class RequestCommonDT implements Serializable {

	/**
	 * Each class in a serializable hierarchy is checked against its own serialVersionUID, so this
	 * value governs only the fields declared here.
	 */
	private static final long serialVersionUID = 1L;
	private String lang;
	private String clientId;
	private String customerNo;
	private String userName;
	private String channelId;
	private String password;
	private String serialDevice;
	private String brand;
	private String deviceName;
	private String osRelease;
	private String model;
	private String wsMethod;
	private String functionName;
	private String hashValue;
	private String deviceNotifyId;
	private String otpPass;

	public String getBrand() {
		if (brand == null) {
			brand = new String();
		}
		return brand;
	}

	public String getChannelId() {
		// Uses the literal "" where the other getters use new String(); callers comparing with
		// equals see no difference.
		if (channelId == null) {
			channelId = "";
		}
		return channelId;
	}

	public String getClientId() {
		if (clientId == null) {
			clientId = new String();
		}
		return clientId;
	}

	public String getCustomerNo() {
		if (customerNo == null) {
			customerNo = new String();
		}
		return customerNo;
	}

	public String getDeviceName() {
		if (deviceName == null) {
			deviceName = new String();
		}
		return deviceName;
	}

	public String getDeviceNotifyId() {
		return deviceNotifyId;
	}

	public String getFunctionName() {
		return functionName;
	}

	public String getHashValue() {
		return hashValue;
	}

	public String getLang() {
		if (lang == null) {
			lang = new String();
		}
		return lang;
	}

	public String getModel() {
		if (model == null) {
			model = new String();
		}
		return model;
	}

	public String getOsRelease() {
		if (osRelease == null) {
			osRelease = new String();
		}
		return osRelease;
	}

	public String getOtpPass() {
		if (otpPass == null) {
			otpPass = new String();
		}
		return otpPass;
	}

	public String getPassword() {
		// Because the getter stores the empty value, a request that never had a password set still
		// returns a non-null value. Callers can therefore call methods on it without a null check.
		if (password == null) {
			password = new String();
		}
		return password;
	}

	public String getSerialDevice() {
		// Unlike most of the getters here, this one returns null when the field is unset, so
		// callers must check before using the value.
		return serialDevice;
	}

	public String getUserName() {
		if (userName == null) {
			userName = new String();
		}
		return userName;
	}

	public String getWsMethod() {
		if (wsMethod == null) {
			wsMethod = new String();
		}
		return wsMethod;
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

	public void setDeviceNotifyId(String deviceNotifyId) {
		this.deviceNotifyId = deviceNotifyId;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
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

	public void setOtpPass(String otpPass) {
		this.otpPass = otpPass;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setSerialDevice(String serialDevice) {
		this.serialDevice = serialDevice;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setWsMethod(String wsMethod) {
		this.wsMethod = wsMethod;
	}

	@Override
	public String toString() {
		// Reads the fields directly, so unset ones print as "null". password and otpPass are
		// replaced by four asterisks, while every other field, hashValue included, prints as
		// stored.
		return "RequestCommonDT [lang=" + lang + ", clientId=" + clientId + ", customerNo=" + customerNo + ", userName="
				+ userName + ", channelId=" + channelId + ", password=****, serialDevice=" + serialDevice
				+ ", brand=" + brand + ", deviceName=" + deviceName + ", osRelease=" + osRelease + ", model=" + model
				+ ", wsMethod=" + wsMethod + ", functionName=" + functionName + ", hashValue=" + hashValue
				+ ", deviceNotifyId=" + deviceNotifyId + ", otpPass=****]";
	}

}
