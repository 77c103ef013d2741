/*
 * Extends the common request bean with six string fields for a send-payment management request: a
 * branch code, a type and value pair, an IBAN, a default account and an operation flag. It only
 * stores values. toString appends the parent's toString, so the common request fields appear after
 * these six.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ManageSendPaymentReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;
	private String branchCode;
	private String defaultAccount;
	private String iban;
	/**
	 * operationFlag is free text; no allowed values are checked here.
	 */
	private String operationFlag;
	/**
	 * type and value are stored as an independent pair; nothing ties the value to the chosen type.
	 */
	private String type;
	private String value;

	public String getBranchCode() {
		return branchCode;
	}

	public String getDefaultAccount() {
		return defaultAccount;
	}

	public String getIban() {
		return iban;
	}

	public String getOperationFlag() {
		return operationFlag;
	}

	public String getType() {
		return type;
	}

	public String getValue() {
		return value;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setDefaultAccount(String defaultAccount) {
		this.defaultAccount = defaultAccount;
	}

	public void setIban(String iban) {
		this.iban = iban;
	}

	public void setOperationFlag(String operationFlag) {
		this.operationFlag = operationFlag;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "ManageSendPaymentReqDT [branchCode=" + branchCode + ", type=" + type + ", value=" + value + ", iban="
				+ iban + ", defaultAccount=" + defaultAccount + ", operationFlag=" + operationFlag + ", toString()="
				+ super.toString() + "]";
	}
}
