/*
 * Request data for an OTP step on a mobile change. It adds a branch code, the OTP verify type and
 * a mobile number to the fields inherited from RequestCommonDT.
 */
package com.bratavik.ws.datatransfer.mobilechange;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import org.apache.log4j.Logger;

public class OTPUpdateMobilEmailReqDT extends RequestCommonDT {

    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(OTPUpdateMobilEmailReqDT.class.getName());

    private String branchCode;
    private String otpVerfyType;
    private String mobileNo;

    public String getBranchCode() {
	return branchCode;
    }

    public String getMobileNo() {
	return mobileNo;
    }

    public String getOtpVerfyType() {
	return otpVerfyType;
    }

    public void setBranchCode(String branchCode) {
	this.branchCode = branchCode;
    }

    public void setMobileNo(String mobileNo) {
	this.mobileNo = mobileNo;
    }

    public void setOtpVerfyType(String otpVerfyType) {
	this.otpVerfyType = otpVerfyType;
    }

    @Override
    public String toString() {
	// The parent's toString is nested inside the brackets, so a log line shows both these fields
	// and the inherited ones.
	return "OTPUpdateMobilEmailReqDT [branchCode=" + branchCode + ", otpVerfyType=" + otpVerfyType + ", mobileNo=" + mobileNo + ", toString()=" + super.toString() + "]";
    }

}
