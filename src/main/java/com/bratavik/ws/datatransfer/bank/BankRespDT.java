/*
 * Wraps the list of BankDT beside the error fields; the list is null until set.
 */
package com.bratavik.ws.datatransfer.bank;

import java.io.Serializable;
import java.util.List;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * List of banks.
 */
public class BankRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private List<BankDT> bankDt;

	public List<BankDT> getBankDt() {
		return bankDt;
	}

	public void setBankDt(List<BankDT> bankDt) {
		this.bankDt = bankDt;
	}

}
