/*
 * Holds a password change without the current password, unlike ChangePassReqDT, which also carries
 * currPassword.
 */
package com.bratavik.ws.datatransfer.client;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request to change a password, with the new one and its confirmation.
 */
public class UserInformationDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String passwordType;
	private String newPassword;
	/**
	 * No comparison with newPassword happens here; both values are kept as set, including null.
	 */
	private String verifyNewPassword;

	public String getNewPassword() {
		return newPassword;
	}

	public String getPasswordType() {
		return passwordType;
	}

	public String getVerifyNewPassword() {
		return verifyNewPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public void setPasswordType(String passwordType) {
		this.passwordType = passwordType;
	}

	public void setVerifyNewPassword(String verifyNewPassword) {
		this.verifyNewPassword = verifyNewPassword;
	}

}
