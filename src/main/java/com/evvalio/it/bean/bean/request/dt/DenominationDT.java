/*
 * Serializable value and description pair, the element type of ServicesConfigRespDT's denomination
 * list.
 */
package com.evvalio.it.bean.bean.request.dt;

import java.io.Serializable;

/**
 * One denomination of a prepaid service.
 */
public class DenominationDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String denomDesc;
	/**
	 * denomValue shares its name and String type with the field of PayBillsSuccReqDT.
	 */
	private String denomValue;

	public String getDenomDesc() {
		return denomDesc;
	}

	public String getDenomValue() {
		return denomValue;
	}

	public void setDenomDesc(String denomDesc) {
		this.denomDesc = denomDesc;
	}

	public void setDenomValue(String denomValue) {
		this.denomValue = denomValue;
	}
}
