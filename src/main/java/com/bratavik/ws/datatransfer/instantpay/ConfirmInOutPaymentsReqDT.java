/*
 * Carries the inputs for confirming an incoming or outgoing payment. These are the instruction and
 * message ids, branch and customer, a process flag, and the return-related fields: the return
 * amount, return payment category, return motive table entry and code, and the outgoing
 * instruction id, message id and rejection reason. All values are strings passed through unchanged
 * by plain accessors on top of RequestCommonDT. toString lists the fields and appends the
 * superclass rendering.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

/**
 * Suppresses the missing serialVersionUID warning. As a result, the JVM computes the serialized
 * form's version id from the class shape, and that id changes whenever fields are added or
 * removed.
 */
@SuppressWarnings("serial")
public class ConfirmInOutPaymentsReqDT extends RequestCommonDT implements Serializable{
	private String instructionId;
	private String returnPayAmt;
	private String rtnJopaccPayCat;
	private String branchCode;
	private String rtnOutInstructionId;
	/**
	 * A free-form string; this class neither validates it nor ties the return fields to its value.
	 */
	private String processFlag;
	private String rtnOutRejectionReason;
	private String rtnOutMsgId;
	private String custId;
	private String msgId;
	private String returnMotivesTabEnt;
	private String returnMotivesCode;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCustId() {
		return custId;
	}

	public String getInstructionId() {
		return instructionId;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getProcessFlag() {
		return processFlag;
	}

	public String getReturnMotivesCode() {
		return returnMotivesCode;
	}

	public String getReturnMotivesTabEnt() {
		return returnMotivesTabEnt;
	}

	public String getReturnPayAmt() {
		return returnPayAmt;
	}

	public String getRtnJopaccPayCat() {
		return rtnJopaccPayCat;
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

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public void setInstructionId(String instructionId) {
		this.instructionId = instructionId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setProcessFlag(String processFlag) {
		this.processFlag = processFlag;
	}

	public void setReturnMotivesCode(String returnMotivesCode) {
		this.returnMotivesCode = returnMotivesCode;
	}

	public void setReturnMotivesTabEnt(String returnMotivesTabEnt) {
		this.returnMotivesTabEnt = returnMotivesTabEnt;
	}

	public void setReturnPayAmt(String returnPayAmt) {
		this.returnPayAmt = returnPayAmt;
	}

	public void setRtnJopaccPayCat(String rtnJopaccPayCat) {
		this.rtnJopaccPayCat = rtnJopaccPayCat;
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
	 * Null fields print as the text null, and the superclass rendering is appended last under the
	 * label toString().
	 */
	@Override
	public String toString() {
		return "ConfirmInOutPaymentsReqDT [instructionId=" + instructionId + ", returnPayAmt=" + returnPayAmt
				+ ", rtnJopaccPayCat=" + rtnJopaccPayCat + ", branchCode=" + branchCode + ", rtnOutInstructionId="
				+ rtnOutInstructionId + ", processFlag=" + processFlag + ", rtnOutRejectionReason="
				+ rtnOutRejectionReason + ", rtnOutMsgId=" + rtnOutMsgId + ", custId=" + custId + ", msgId=" + msgId
				+ ", returnMotivesTabEnt=" + returnMotivesTabEnt + ", returnMotivesCode=" + returnMotivesCode
				+ ", toString()=" + super.toString() + "]";
	}

}
