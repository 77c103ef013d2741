/*
 * Holds one murabaha record from a JSON answer as four text fields that Gson fills by reflection;
 * there are only getters, so callers cannot change the values after parsing.
 */
package com.bratavik.ws.datatransfer.murabaha;

import java.io.Serializable;

/**
 * One entry of MurabahaRespDT.murabahaDt; field names are the JSON keys.
 */
public class MurabahaDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String refKey;
	private String accounttNo;
	private String status;
	private String branchCode;

	public String getAccounttNo() {
		return accounttNo;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getRefKey() {
		return refKey;
	}

	public String getStatus() {
		return status;
	}

}
