/*
 * Wraps the list of BeneficiaryDT records together with the common response fields of
 * ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.beneficiaries;

import java.io.Serializable;
import java.util.List;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * List of the client's beneficiaries.
 */
public class BeneficiaryRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Can be null when no list was set, so check it before iterating; null and an empty list are
	 * different states here.
	 */
	private List<BeneficiaryDT> beneficiaryDt;

	public List<BeneficiaryDT> getBeneficiaryDt() {
		return beneficiaryDt;
	}

	public void setBeneficiaryDt(List<BeneficiaryDT> beneficiaryDt) {
		this.beneficiaryDt = beneficiaryDt;
	}

}
