/*
 * Wraps the list of rate rows.
 */
package com.bratavik.ws.datatransfer.currency;

import java.io.Serializable;
import java.util.List;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Saving account rates.
 */
public class AccountRateRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The setter stores the caller's list itself, so later changes to that list show here; the
	 * field is null until set.
	 */
	private List<AccountRateDT> accountRateDT;

	public List<AccountRateDT> getAccountRateDT() {
		return accountRateDT;
	}

	public void setAccountRateDT(List<AccountRateDT> accountRateDT) {
		this.accountRateDT = accountRateDT;
	}

}
