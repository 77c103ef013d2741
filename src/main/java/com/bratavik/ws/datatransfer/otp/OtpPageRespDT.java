/*
 * Reports otpPageFlag, mobileFlag and mailFlag with the two mask strings, all read-only after Gson
 * fills them.
 */
package com.bratavik.ws.datatransfer.otp;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Answer of otp/checkOtpPage; Gson fills it, so field names are the JSON keys.
 */
public class OtpPageRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * The flags are primitive booleans, so a flag missing from the JSON reads as false rather than
	 * null.
	 */
	private boolean otpPageFlag;
	private boolean mobileFlag;
	private boolean mailFlag;
	private String mobileNumberMask;
	private String mailAddressMask;

	public String getMailAddressMask() {
		return mailAddressMask;
	}

	public String getMobileNumberMask() {
		return mobileNumberMask;
	}

	public boolean isMailFlag() {
		return mailFlag;
	}

	public boolean isMobileFlag() {
		return mobileFlag;
	}

	public boolean isOtpPageFlag() {
		return otpPageFlag;
	}

}
