/*
 * Holds the inputs of a status-update request as six String fields with direct getters and
 * setters, added to whatever RequestCommonDT carries. Nothing is validated or defaulted, so every
 * field reads null until it is set, and the setters may run in any order. toString lists the six
 * fields in declaration order, then appends the superclass's text.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

public class UpdateStatusReqDT extends RequestCommonDT implements Serializable {

	/**
	 * Kept at 1 so serialized requests still deserialize after fields change; changing the number
	 * makes older streams fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String msgId;
	private String transStatus;
	private String bankRefKey;
	private String custId;
	private String debitAccount;

	public String getBankRefKey() {
		return bankRefKey;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCustId() {
		return custId;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getTransStatus() {
		return transStatus;
	}

	public void setBankRefKey(String bankRefKey) {
		this.bankRefKey = bankRefKey;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setTransStatus(String transStatus) {
		this.transStatus = transStatus;
	}

	@Override
	public String toString() {
		return "UpdateStatusReqDT [branchCode=" + branchCode + ", msgId=" + msgId + ", transStatus=" + transStatus
				+ ", bankRefKey=" + bankRefKey + ", custId=" + custId + ", debitAccount=" + debitAccount
				+ ", toString()=" + super.toString() + "]";
	}

}
