/*
 * One request type for three KYC calls. It adds only braCode, which has no getter and leaves only
 * through JSON serialization.
 */
package com.bratavik.ws.datatransfer.kyc;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request of kYC/getCustomerInfo, kYC/getKycLists, kYC/getWarningPara, sent as JSON: field names
 * are the wire names.
 */
public class KycCommReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String braCode;

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

}
