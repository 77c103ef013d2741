/*
 * Holds the reply to a status-update request: five String fields and one nested IpsResponse
 * object, each with a plain getter and setter, added to whatever ResponseCommonDT carries. No
 * field is derived from another, so transStatusDesc is not filled from transStatus, and errCode
 * and errDesc are independent of each other.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;

public class UpdateStatusRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String transStatus;
	private String transStatusDesc;
	private String errDesc;
	private String errCode;
	private String msgId;
	/**
	 * Held by reference: the getter returns the same object the setter stored, so changes made
	 * through either reference show in this response. Serializing a non-null value requires
	 * IpsResponse to be Serializable; otherwise NotSerializableException is thrown.
	 */
	private IpsResponse ipsResponseServId1049;

	public String getErrCode() {
		return errCode;
	}

	public String getErrDesc() {
		return errDesc;
	}

	public IpsResponse getIpsResponseServId1049() {
		return ipsResponseServId1049;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getTransStatus() {
		return transStatus;
	}

	public String getTransStatusDesc() {
		return transStatusDesc;
	}

	public void setErrCode(String errCode) {
		this.errCode = errCode;
	}

	public void setErrDesc(String errDesc) {
		this.errDesc = errDesc;
	}

	public void setIpsResponseServId1049(IpsResponse ipsResponseServId1049) {
		this.ipsResponseServId1049 = ipsResponseServId1049;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setTransStatus(String transStatus) {
		this.transStatus = transStatus;
	}

	public void setTransStatusDesc(String transStatusDesc) {
		this.transStatusDesc = transStatusDesc;
	}

	@Override
	public String toString() {
		return "UpdateStatusRespDT [transStatus=" + transStatus + ", transStatusDesc=" + transStatusDesc + ", errDesc="
				+ errDesc + ", errCode=" + errCode + ", msgId=" + msgId + ", ipsResponseServId1049="
				+ ipsResponseServId1049 + ", toString()=" + super.toString() + "]";
	}

}
