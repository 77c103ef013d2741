/*
 * Details of one post-dated cheque as flat fields rather than a list. All eleven fields are
 * strings set by Gson, and the class has only getters.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Answer of postDataChequeBook/getSepChequeData; Gson fills it, so field names are the JSON keys.
 */
public class PostDateChequeSuccRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String accountNo;
	private String chequeDate;
	private String curCode;
	private String traAmt;
	private String docNum;
	private String traDate;
	/**
	 * Names such as draOnBraCode, proCode and proDate are the JSON keys. Gson ignores unknown
	 * keys, so renaming a field silently drops its value.
	 */
	private String bankName;
	private String draOnBraCode;
	private String draName;
	private String proCode;
	private String proDate;

	public String getAccountNo() {
		return accountNo;
	}

	public String getBankName() {
		return bankName;
	}

	public String getChequeDate() {
		return chequeDate;
	}

	public String getCurCode() {
		return curCode;
	}

	public String getDocNum() {
		return docNum;
	}

	public String getDraName() {
		return draName;
	}

	public String getDraOnBraCode() {
		return draOnBraCode;
	}

	public String getProCode() {
		return proCode;
	}

	public String getProDate() {
		return proDate;
	}

	public String getTraAmt() {
		return traAmt;
	}

	public String getTraDate() {
		return traDate;
	}

}
