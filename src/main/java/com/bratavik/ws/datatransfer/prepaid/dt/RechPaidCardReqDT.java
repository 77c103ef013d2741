/*
 * Extends RequestCommonDT with one public raw Vector of accounts whose element type is not fixed;
 * the setter stores the given reference as is.
 */
package com.bratavik.ws.datatransfer.prepaid.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.util.Vector;

public class RechPaidCardReqDT extends RequestCommonDT {

	public Vector accountList;

	public Vector getAccountList() {
		return accountList;
	}

	public void setAccountList(Vector accountList) {
		this.accountList = accountList;
	}

	@Override
	public String toString() {
		return "RechPaidCardReqDT [accountList=" + accountList + ", toString()=" + super.toString() + "]";
	}

}
