/*
 * One beneficiary name from the KYC answer, with a getter and a setter.
 */
package com.bratavik.ws.datatransfer.kyc;

import java.io.Serializable;

/**
 * One entry of KycRespDT.benefData; field names are the JSON keys.
 */
public class BenefDataRespDT implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Shares its name with KycReqDT.benefFullName, so the value can be sent back under the same
	 * key.
	 */
	private String benefFullName;

	public String getBenefFullName() {
		return benefFullName;
	}

	public void setBenefFullName(String benefFullName) {
		this.benefFullName = benefFullName;
	}

}
