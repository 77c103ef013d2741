package com.bratavik.ws.datatransfer.registrationusers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request for the second registration step. It adds a branch code, an IP address and the
 * transaction password to the common request fields.
 */
public class RegistrationStepTwoReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 3873896636370670009L;

	private String branchCode;

	private String ipAddress;

	private String traPassword;

	/**
	 * @return the branchCode
	 */
	public String getBranchCode() {
		return branchCode;
	}

	/**
	 * @return the ipAddress
	 */
	public String getIpAddress() {
		return ipAddress;
	}

	/**
	 * @return the traPassword
	 */
	public String getTraPassword() {
		return traPassword;
	}

	/**
	 * @param branchCode the branchCode to set
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * @param ipAddress the ipAddress to set
	 */
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	/**
	 * @param traPassword the traPassword to set
	 */
	public void setTraPassword(String traPassword) {
		this.traPassword = traPassword;
	}

	
	/**
	 * The password is never printed. A fixed placeholder takes its place, so logging this object
	 * does not expose the value.
	 */
	@Override
	public String toString() {
		return "RegistrationStepTwoReqDT [branchCode=" + branchCode + ", ipAddress=" + ipAddress + ", traPassword=ABCD"
				+ ", toString()=" + super.toString() + "]";
	}

	
}
