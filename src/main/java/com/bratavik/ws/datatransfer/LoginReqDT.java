/*
 * Extends the common request with an OTP type, a biometric token and a previous device name. The
 * getters for the last two turn null into an empty string and store it.
 */
package com.bratavik.ws.datatransfer;

import java.io.Serializable;

public class LoginReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String otpType;
	private String bioToken;
	private String deviceNameOld;

	public String getBioToken() {
		if (bioToken == null) {
			bioToken = "";
		}
		return bioToken;
	}

	public String getDeviceNameOld() {
		if (deviceNameOld == null) {
			deviceNameOld = "";
		}
		return deviceNameOld;
	}

	public String getOtpType() {
		return otpType;
	}

	public void setBioToken(String bioToken) {
		this.bioToken = bioToken;
	}

	public void setDeviceNameOld(String deviceNameOld) {
		this.deviceNameOld = deviceNameOld;
	}

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	@Override
	public String toString() {
		// Reads the fields directly, so null prints as "null" unless a getter has already replaced
		// it. bioToken is printed as stored, while the parent's part replaces its password fields
		// with asterisks.
		return "LoginReqDT [otpType=" + otpType + ", bioToken=" + bioToken + ", deviceNameOld=" + deviceNameOld
				+ ", toString()=" + super.toString() + "]";
	}

}
