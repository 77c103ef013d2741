/*
 * Describes one row of the pending workflow list as String properties with plain getters and
 * setters. It implements Serializable directly and does not extend WorkflowCommonDadRespDT,
 * although five property names, such as actFunctionName and actTransactionReference, match it; the
 * two are filled separately.
 */
package com.bratavik.ws.datatransfer.workflow;

import java.io.Serializable;

/**
 * One pending workflow activity of the list.
 */
public class WorkflowDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String actCurrDesc;
	/**
	 * actFunctionCode appears only here; the detail responses carry actFunctionName but no code.
	 */
	private String actFunctionCode;
	private String actFunctionName;
	/**
	 * The spelling actRequstDate matches WorkflowCommonDadRespDT, so renaming one side alone would
	 * break any mapping that relies on equal names.
	 */
	private String actRequstDate;
	private String actTransactionAmount;
	private String actTransactionReference;
	private String actZainBenefName;
	/**
	 * activityID and processID are kept as text, so any numeric form is not checked and leading
	 * zeros survive.
	 */
	private String activityID;
	private String processID;

	public String getActCurrDesc() {
		return actCurrDesc;
	}

	public String getActFunctionCode() {
		return actFunctionCode;
	}

	public String getActFunctionName() {
		return actFunctionName;
	}

	public String getActRequstDate() {
		return actRequstDate;
	}

	public String getActTransactionAmount() {
		return actTransactionAmount;
	}

	public String getActTransactionReference() {
		return actTransactionReference;
	}

	public String getActZainBenefName() {
		return actZainBenefName;
	}

	public String getActivityID() {
		return activityID;
	}

	public String getProcessID() {
		return processID;
	}

	public void setActCurrDesc(String actCurrDesc) {
		this.actCurrDesc = actCurrDesc;
	}

	public void setActFunctionCode(String actFunctionCode) {
		this.actFunctionCode = actFunctionCode;
	}

	public void setActFunctionName(String actFunctionName) {
		this.actFunctionName = actFunctionName;
	}

	public void setActRequstDate(String actRequstDate) {
		this.actRequstDate = actRequstDate;
	}

	public void setActTransactionAmount(String actTransactionAmount) {
		this.actTransactionAmount = actTransactionAmount;
	}

	public void setActTransactionReference(String actTransactionReference) {
		this.actTransactionReference = actTransactionReference;
	}

	public void setActZainBenefName(String actZainBenefName) {
		this.actZainBenefName = actZainBenefName;
	}

	public void setActivityID(String activityID) {
		this.activityID = activityID;
	}

	public void setProcessID(String processID) {
		this.processID = processID;
	}
}
