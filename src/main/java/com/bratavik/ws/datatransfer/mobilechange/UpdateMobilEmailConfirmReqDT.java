/*
 * Confirmation request for changing a mobile number or email. It carries a branch code, the new
 * mobile number, the new email, the OTP verify type and a mode type on top of RequestCommonDT. No
 * field is validated, and mobile and email may be set together or one of them left null.
 */
package com.bratavik.ws.datatransfer.mobilechange;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import org.apache.log4j.Logger;

public class UpdateMobilEmailConfirmReqDT extends RequestCommonDT {

    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UpdateMobilEmailConfirmReqDT.class.getName());

    private String branchCode;
    private String mobileNumber;
    private String email;
    /**
     * otpVerfyType uses the same name and String type as in OTPUpdateMobilEmailReqDT, so a value
     * taken from that request can be copied here unchanged.
     */
    private String otpVerfyType;
    private String modeType;

    public String getBranchCode() {
	return branchCode;
    }

    public String getEmail() {
	return email;
    }

    public String getMobileNumber() {
	return mobileNumber;
    }

    public String getModeType() {
	return modeType;
    }

    public String getOtpVerfyType() {
	return otpVerfyType;
    }

    public void setBranchCode(String branchCode) {
	this.branchCode = branchCode;
    }

    public void setEmail(String email) {
	this.email = email;
    }

    public void setMobileNumber(String mobileNumber) {
	this.mobileNumber = mobileNumber;
    }

    public void setModeType(String modeType) {
	this.modeType = modeType;
    }

    public void setOtpVerfyType(String otpVerfyType) {
	this.otpVerfyType = otpVerfyType;
    }

    @Override
    public String toString() {
	// Each field is printed as is, including null as "null", and then the inherited toString
	// follows.
	return "UpdateMobilEmailConfirmReqDT [branchCode=" + branchCode + ", mobileNumber=" + mobileNumber + ", email=" + email + ", otpVerfyType=" + otpVerfyType + ", modeType=" + modeType
		+ ", toString()=" + super.toString() + "]";
    }

}
