/*
 * Carries the fields of a password change. Setters store every value as given, so null and empty
 * strings are kept. This class never compares newPassword with verifyNewPassword.
 */
package com.bratavik.ws.datatransfer.changepassword;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request to change the login or transaction password.
 */
public class ChangePassReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Which password to change is a free string, and nothing here limits its values.
	 */
	private String passwordType;
	private String currPassword;
	/**
	 * The new password and its confirmation are two independent fields that can hold different
	 * values.
	 */
	private String newPassword;
	private String verifyNewPassword;

	public String getCurrPassword() {
		return currPassword;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public String getPasswordType() {
		return passwordType;
	}

	public String getVerifyNewPassword() {
		return verifyNewPassword;
	}

	public void setCurrPassword(String currPassword) {
		this.currPassword = currPassword;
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
