/*
 * Response for the mobile/email change step. It holds the mobile number and email, their "Unified"
 * strings, and a masked form of each, on top of ResponseCommonDT. All six are independent strings
 * with plain accessors.
 */
package com.bratavik.ws.datatransfer.mobilechange;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import org.apache.log4j.Logger;

public class UpdateMobilEmailRespDT extends ResponseCommonDT {

    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UpdateMobilEmailRespDT.class.getName());

    private String mobileUnified;
    private String emailUnified;
    private String mobileNumber;
    private String email;
    /**
     * Nothing here derives the mask fields from mobileNumber or email. Setting a raw value does
     * not update its mask, so the code that fills the response sets both.
     */
    private String mobileNumberMask;
    private String emailMask;

    public String getEmail() {
	return email;
    }

    public String getEmailMask() {
	return emailMask;
    }

    public String getEmailUnified() {
	return emailUnified;
    }

    public String getMobileNumber() {
	return mobileNumber;
    }

    public String getMobileNumberMask() {
	return mobileNumberMask;
    }

    public String getMobileUnified() {
	return mobileUnified;
    }

    public void setEmail(String email) {
	this.email = email;
    }

    public void setEmailMask(String emailMask) {
	this.emailMask = emailMask;
    }

    public void setEmailUnified(String emailUnified) {
	this.emailUnified = emailUnified;
    }

    public void setMobileNumber(String mobileNumber) {
	this.mobileNumber = mobileNumber;
    }

    public void setMobileNumberMask(String mobileNumberMask) {
	this.mobileNumberMask = mobileNumberMask;
    }

    public void setMobileUnified(String mobileUnified) {
	this.mobileUnified = mobileUnified;
    }

    @Override
    public String toString() {
	// Raw and masked values are printed side by side, followed by the inherited toString.
	return "UpdateMobilEmailRespDT [mobileUnified=" + mobileUnified + ", emailUnified=" + emailUnified + ", mobileNumber=" + mobileNumber + ", email=" + email + ", mobileNumberMask="
		+ mobileNumberMask + ", emailMask=" + emailMask + ", toString()=" + super.toString() + "]";
    }

}
