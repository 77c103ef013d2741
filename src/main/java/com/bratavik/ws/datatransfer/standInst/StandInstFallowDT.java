package com.bratavik.ws.datatransfer.standInst;

import java.io.Serializable;

/**
 * One entry of StandInstFallowRespDT.standInstFallowList; field names are the JSON keys.
 */
public class StandInstFallowDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String insType;
	private String insDate;
	private String payType;
	private String drCrRemarks;

	public String getDrCrRemarks() {
		return drCrRemarks;
	}

	public String getInsDate() {
		return insDate;
	}

	public String getInsType() {
		return insType;
	}

	public String getPayType() {
		return payType;
	}

}
