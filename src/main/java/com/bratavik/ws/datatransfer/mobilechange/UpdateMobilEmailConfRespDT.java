/*
 * Response data for the confirmation step of a mobile or email change. It adds the mobile number,
 * the email and their two "Unified" strings to the inherited ResponseCommonDT fields, and holds
 * them with plain accessors and no checks.
 */
package com.bratavik.ws.datatransfer.mobilechange;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import org.apache.log4j.Logger;

public class UpdateMobilEmailConfRespDT extends ResponseCommonDT {

    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UpdateMobilEmailConfRespDT.class.getName());

    /**
     * The "Unified" values are held apart from mobileNumber and email, and nothing here keeps the
     * pairs consistent, so whoever fills the response sets each one.
     */
    private String mobileUnified;
    private String emailUnified;
    private String mobileNumber;
    private String email;

    public String getEmail() {
	return email;
    }

    public String getEmailUnified() {
	return emailUnified;
    }

    public String getMobileNumber() {
	return mobileNumber;
    }

    public String getMobileUnified() {
	return mobileUnified;
    }

    public void setEmail(String email) {
	this.email = email;
    }

    public void setEmailUnified(String emailUnified) {
	this.emailUnified = emailUnified;
    }

    public void setMobileNumber(String mobileNumber) {
	this.mobileNumber = mobileNumber;
    }

    public void setMobileUnified(String mobileUnified) {
	this.mobileUnified = mobileUnified;
    }

    @Override
    public String toString() {
	// The parent's text is appended last inside the brackets, so inherited status fields appear
	// after these four values.
	return "UpdateMobilEmailConfRespDT [mobileUnified=" + mobileUnified + ", emailUnified=" + emailUnified + ", mobileNumber=" + mobileNumber + ", email=" + email + ", toString()="
		+ super.toString() + "]";
    }

}
