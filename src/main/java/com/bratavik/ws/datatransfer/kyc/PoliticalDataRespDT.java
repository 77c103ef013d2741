/*
 * Holds one element of the politicalData array in the KYC reply, with each JSON key mapped to the
 * field of the same name and every value kept as an unparsed string.
 */
package com.bratavik.ws.datatransfer.kyc;

import java.io.Serializable;

/**
 * One entry of KycRespDT.politicalData; field names are the JSON keys.
 */
public class PoliticalDataRespDT implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Gson fills all five fields by reflection, whichever of them have accessors, so renaming a
	 * field breaks its mapping.
	 */
	private String poliFullName;
	private String relativeDegree;
	private String relativeDegreeDesc;
	private String poliJobDesc;
	private String poliIncome;

	public String getPoliFullName() {
		return poliFullName;
	}

	public String getPoliIncome() {
		return poliIncome;
	}

	public String getPoliJobDesc() {
		return poliJobDesc;
	}

	public String getRelativeDegreeDesc() {
		return relativeDegreeDesc;
	}

	public void setPoliFullName(String poliFullName) {
		this.poliFullName = poliFullName;
	}

	public void setPoliIncome(String poliIncome) {
		this.poliIncome = poliIncome;
	}

	public void setPoliJobDesc(String poliJobDesc) {
		this.poliJobDesc = poliJobDesc;
	}

	public void setRelativeDegree(String relativeDegree) {
		this.relativeDegree = relativeDegree;
	}

}
