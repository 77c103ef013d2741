/*
 * Returns the NIP validation result: the formatted amount, debitIbanBban, and the custName, natNum
 * and refNum values. All are Strings, next to the fields inherited from ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.transfers.nip;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Answer to a NIP transfer validation.
 */
public class NipTransConfRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String transferAmountFormatted;
	/**
	 * NipTransSuccReqDT declares String properties with these same names. Nothing here copies them
	 * across, so the caller moving from validation to execution must set each one.
	 */
	private String debitIbanBban;
	private String custName;
	private String natNum;
	private String refNum;

	public String getCustName() {
		return custName;
	}

	public String getDebitIbanBban() {
		return debitIbanBban;
	}

	public String getNatNum() {
		return natNum;
	}

	public String getRefNum() {
		return refNum;
	}

	public String getTransferAmountFormatted() {
		return transferAmountFormatted;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public void setDebitIbanBban(String debitIbanBban) {
		this.debitIbanBban = debitIbanBban;
	}

	public void setNatNum(String natNum) {
		this.natNum = natNum;
	}

	public void setRefNum(String refNum) {
		this.refNum = refNum;
	}

	public void setTransferAmountFormatted(String transferAmountFormatted) {
		this.transferAmountFormatted = transferAmountFormatted;
	}

}
