/*
 * Carries the inputs for confirming a reversal: the branch code, bank reference key, process flag,
 * rejection reason and message id, on top of RequestCommonDT. All are plain strings with no
 * validation.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ConfirmReverseReqDT extends RequestCommonDT{

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String bankRefKey;
	/**
	 * Stored as given; nothing here decides whether rejectionReason must be present for a given
	 * flag.
	 */
	private String processFlag;
	private String rejectionReason;
	private String msgId;
	public String getBankRefKey() {
		return bankRefKey;
	}
	public String getBranchCode() {
		return branchCode;
	}
	public String getMsgId() {
		return msgId;
	}
	public String getProcessFlag() {
		return processFlag;
	}
	public String getRejectionReason() {
		return rejectionReason;
	}
	public void setBankRefKey(String bankRefKey) {
		this.bankRefKey = bankRefKey;
	}
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
	public void setProcessFlag(String processFlag) {
		this.processFlag = processFlag;
	}
	public void setRejectionReason(String rejectionReason) {
		this.rejectionReason = rejectionReason;
	}
	/**
	 * Null fields print as the text null, and the superclass rendering is appended last under the
	 * label toString().
	 */
	@Override
	public String toString() {
		return "ConfirmReverseReqDT [branchCode=" + branchCode + ", bankRefKey=" + bankRefKey + ", processFlag="
				+ processFlag + ", rejectionReason=" + rejectionReason + ", msgId=" + msgId + ", toString()="
				+ super.toString() + "]";
	}


}
