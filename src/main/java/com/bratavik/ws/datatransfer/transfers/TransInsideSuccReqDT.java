/*
 * Extends TransInsideConfReqDT, so the fields of a filled validation request carry over, and
 * serialization sends them under the same keys together with transPassword.
 */
package com.bratavik.ws.datatransfer.transfers;

import java.io.Serializable;

/**
 * Request to carry out a transfer inside the bank: the confirmed transfer and the transfer password.
 */
public class TransInsideSuccReqDT extends TransInsideConfReqDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String transPassword;

	public String getTransPassword() {
		return transPassword;
	}

	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}
}
