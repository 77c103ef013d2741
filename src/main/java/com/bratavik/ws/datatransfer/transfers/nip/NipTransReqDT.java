/*
 * Asks for the accounts available for a NIP transfer, passing mode and branchCode as raw Strings.
 * No value of mode is checked or restricted here, and both are null until set.
 */
package com.bratavik.ws.datatransfer.transfers.nip;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request for the accounts a NIP transfer can be made from.
 */
public class NipTransReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String mode;
	private String branchCode;

	public String getBranchCode() {
		return branchCode;
	}

	public String getMode() {
		return mode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

}
