/*
 * Holds the inputs of a payment validation request as five String fields with direct getters and
 * setters, added to whatever RequestCommonDT carries. returnPayAmt is text, so no amount is parsed
 * or range-checked here, and unset fields read null.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and instances serialized earlier then fail to deserialize.
 */
public class ValidateInOutPaymentsReqDT extends RequestCommonDT implements Serializable {

	private String branchCode;
	private String instructionId;
	private String returnPayAmt;
	private String returnMotivesTabEnt;
	
	private String otpType;

	

	public String getBranchCode() {
		return branchCode;
	}

	public String getInstructionId() {
		return instructionId;
	}

	public String getOtpType() {
		return otpType;
	}

	public String getReturnMotivesTabEnt() {
		return returnMotivesTabEnt;
	}

	public String getReturnPayAmt() {
		return returnPayAmt;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setInstructionId(String instructionId) {
		this.instructionId = instructionId;
	}

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	public void setReturnMotivesTabEnt(String returnMotivesTabEnt) {
		this.returnMotivesTabEnt = returnMotivesTabEnt;
	}

	public void setReturnPayAmt(String returnPayAmt) {
		this.returnPayAmt = returnPayAmt;
	}

	@Override
	public String toString() {
		return "ValidateInOutPaymentsReqDT [branchCode=" + branchCode + ", instructionId=" + instructionId
				+ ", returnPayAmt=" + returnPayAmt + ", returnMotivesTabEnt=" + returnMotivesTabEnt + ", otpType="
				+ otpType + ", toString()=" + super.toString() + "]";
	}

}
