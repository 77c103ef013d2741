/*
 * Four string values read from the KYC answer, with getters only.
 */
package com.bratavik.ws.datatransfer.kyc;

import java.io.Serializable;

/**
 * One entry of KycRespDT.fatcaDate; field names are the JSON keys.
 */
public class FatcaDataRespDT implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * americanFlag is text rather than a boolean. socSecNum, taxNum and nameUSPas share their
	 * names with fields of KycReqDT.
	 */
	private String americanFlag;
	private String socSecNum;
	private String taxNum;
	private String nameUSPas;

	public String getAmericanFlag() {
		return americanFlag;
	}

	public String getNameUSPas() {
		return nameUSPas;
	}

	public String getSocSecNum() {
		return socSecNum;
	}

	public String getTaxNum() {
		return taxNum;
	}

}
