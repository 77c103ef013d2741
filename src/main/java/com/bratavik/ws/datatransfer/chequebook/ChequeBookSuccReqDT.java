/*
 * Inherits account, book code and count from the fee request and adds model, receiver, branch and
 * password fields.
 */
package com.bratavik.ws.datatransfer.chequebook;

/**
 * Request of chequeBooks/chequeBookRequestNew, sent as JSON: field names are the wire names; same
 * fields as ChequeBookFeesReqDT, plus the ones below.
 */
public class ChequeBookSuccReqDT extends ChequeBookFeesReqDT {

	private static final long serialVersionUID = 1L;

	private String chequeBookModelFlag;
	private String receiverName;
	/**
	 * Declared here and not in the parent, so fee requests never send it. Gson rejects a hierarchy
	 * that declares the same field name twice, so do not also add branchCode to
	 * ChequeBookFeesReqDT.
	 */
	private String branchCode;
	private String traPassword;

	/**
	 * The only getter added; the other new fields are set-only.
	 */
	public String getReceiverName() {
		return receiverName;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setChequeBookModelFlag(String chequeBookModelFlag) {
		this.chequeBookModelFlag = chequeBookModelFlag;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public void setTraPassword(String traPassword) {
		this.traPassword = traPassword;
	}

}
