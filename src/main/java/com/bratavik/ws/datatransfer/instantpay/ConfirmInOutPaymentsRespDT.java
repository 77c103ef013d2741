/*
 * Carries the reply to a payment confirmation. It holds an error code and message pair for this
 * step, the outgoing return's instruction id, message id and rejection reason, the process flag,
 * and the IPS reply in ipsResponseServId1053. The fields are plain strings set by callers; only
 * the IPS holder has a default.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, the JVM derives one from the class structure.
 */
@SuppressWarnings("serial")
public class ConfirmInOutPaymentsRespDT extends ResponseCommonDT implements Serializable{
	private String errorCodeIPS10;
	private String errorMsgIPS10;
	private String rtnOutInstructionId;
	private String rtnOutMsgId;
	/**
	 * Created eagerly, so getIpsResponseServId1053 returns a usable object unless a caller sets it
	 * to null.
	 */
	private IpsResponse ipsResponseServId1053 = new IpsResponse();
	private String processFlag;
	private String rtnOutRejectionReason;

	public String getErrorCodeIPS10() {
		return errorCodeIPS10;
	}

	public String getErrorMsgIPS10() {
		return errorMsgIPS10;
	}

	public IpsResponse getIpsResponseServId1053() {
		return ipsResponseServId1053;
	}

	public String getProcessFlag() {
		return processFlag;
	}

	public String getRtnOutInstructionId() {
		return rtnOutInstructionId;
	}

	public String getRtnOutMsgId() {
		return rtnOutMsgId;
	}

	public String getRtnOutRejectionReason() {
		return rtnOutRejectionReason;
	}

	public void setErrorCodeIPS10(String errorCodeIPS10) {
		this.errorCodeIPS10 = errorCodeIPS10;
	}

	public void setErrorMsgIPS10(String errorMsgIPS10) {
		this.errorMsgIPS10 = errorMsgIPS10;
	}

	public void setIpsResponseServId1053(IpsResponse ipsResponseServId1053) {
		this.ipsResponseServId1053 = ipsResponseServId1053;
	}

	public void setProcessFlag(String processFlag) {
		this.processFlag = processFlag;
	}

	public void setRtnOutInstructionId(String rtnOutInstructionId) {
		this.rtnOutInstructionId = rtnOutInstructionId;
	}

	public void setRtnOutMsgId(String rtnOutMsgId) {
		this.rtnOutMsgId = rtnOutMsgId;
	}

	public void setRtnOutRejectionReason(String rtnOutRejectionReason) {
		this.rtnOutRejectionReason = rtnOutRejectionReason;
	}

	/**
	 * Instead of calling super.toString(), it reads the inherited error message and code through
	 * their getters and appends them.
	 */
	@Override
	public String toString() {
		return "ConfirmInOutPaymentsRespDT [errorCodeIPS10=" + errorCodeIPS10 + ", errorMsgIPS10=" + errorMsgIPS10
				+ ", rtnOutInstructionId=" + rtnOutInstructionId + ", rtnOutMsgId=" + rtnOutMsgId
				+ ", ipsResponseServId1053=" + ipsResponseServId1053 + ", processFlag=" + processFlag
				+ ", rtnOutRejectionReason=" + rtnOutRejectionReason + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}


}
