/*
 * Holds the inputs of a request-to-pay calculation: the operation type, rejection motive code,
 * table entry and reason, customer, branch, message and instruction ids, debtor alias and record
 * id, and OTP type, on top of the RequestCommonDT base. It is a plain getter/setter bean. Its
 * toString renders the whole object as JSON through Jackson, but only when debug logging is
 * enabled.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class CalRequestToPayReqDT extends RequestCommonDT implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Used only by toString, to decide whether the JSON rendering is built at all.
	 */
	private static final Logger log = Logger.getLogger(RequestToPaymentReqDT.class.getName());

	private String rtpOperationType;
	private String rejectionMotivesCode;
	private String rejectionMotivesTabEnt;
	private String custId;
	private String msgId;
	private String branchCode;
	private String instructionId;
	private String debAliasValue;
	private String otpType;
	private String debRecordId;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCustId() {
		return custId;
	}

	public String getDebAliasValue() {
		return debAliasValue;
	}

	public String getDebRecordId() {
		return debRecordId;
	}

	public String getInstructionId() {
		return instructionId;
	}
	public String getMsgId() {
		return msgId;
	}

	public String getOtpType() {
		return otpType;
	}

	public String getRejectionMotivesCode() {
		return rejectionMotivesCode;
	}

	public String getRejectionMotivesTabEnt() {
		return rejectionMotivesTabEnt;
	}

	public String getRtpOperationType() {
		return rtpOperationType;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public void setDebAliasValue(String debAliasValue) {
		this.debAliasValue = debAliasValue;
	}

	public void setDebRecordId(String debRecordId) {
		this.debRecordId = debRecordId;
	}

	public void setInstructionId(String instructionId) {
		this.instructionId = instructionId;
	}
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	public void setRejectionMotivesCode(String rejectionMotivesCode) {
		this.rejectionMotivesCode = rejectionMotivesCode;
	}

	public void setRejectionMotivesTabEnt(String rejectionMotivesTabEnt) {
		this.rejectionMotivesTabEnt = rejectionMotivesTabEnt;
	}
	public void setRtpOperationType(String rtpOperationType) {
		this.rtpOperationType = rtpOperationType;
	}
	public String getRtpRejectionReason() {
		return rtpRejectionReason;
	}

	public void setRtpRejectionReason(String rtpRejectionReason) {
		this.rtpRejectionReason = rtpRejectionReason;
	}
	private String rtpRejectionReason;
	
	/**
	 * Returns an empty string unless debug is enabled on the logger, so logging this object at
	 * higher levels does no serialization work. Jackson builds the JSON from the public getters,
	 * inherited ones included. If serialization throws, the exception is printed to standard
	 * output and the empty string is returned.
	 */
	@Override
	public String toString() {
		String json = "";

		if (log.isDebugEnabled()) {

			// convert to JSON string
			ObjectMapper mapper = new ObjectMapper();
			try {
				json = mapper.writeValueAsString(this);
			} catch (Exception exe) {
				System.out.println(exe);
			}
		}
		return json;
	}

}
