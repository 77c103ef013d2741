/*
 * One post-dated cheque row. Its accountNo and chequeSeq share their names with the fields
 * PostDateChequeReqDT sends.
 */
package com.bratavik.ws.datatransfer.chequebook;

import java.io.Serializable;

/**
 * One entry of PostDateChequeRespDT.postDatrChequeDt; field names are the JSON keys.
 */
public class PostDateChequeDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String accountNo;
	private String chequeSeq;
	/**
	 * The amount and both dates are unparsed strings.
	 */
	private String traAmt;
	private String traDate;
	private String chequeDate;

	public String getAccountNo() {
		return accountNo;
	}

	public String getChequeDate() {
		return chequeDate;
	}

	public String getChequeSeq() {
		return chequeSeq;
	}

	public String getTraAmt() {
		return traAmt;
	}

	public String getTraDate() {
		return traDate;
	}

}
