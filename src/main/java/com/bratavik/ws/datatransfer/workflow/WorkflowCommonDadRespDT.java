/*
 * Holds the activity fields shared by the workflow detail responses WorkflowDetailsDad40RespDT,
 * WorkflowDetailsDad41RespDT and WorkflowDetailsDad42RespDT, which extend it and add their own
 * fields; it in turn extends ResponseCommonDT. Every property is a String, stored and returned
 * unchanged, and null until set.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Activity fields that every workflow detail response carries.
 */
public class WorkflowCommonDadRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private String actFunctionName;
	/**
	 * The name is spelled actRequstDate, the same as in WorkflowDT. The date is text, so no format
	 * is enforced.
	 */
	private String actRequstDate;
	private String actStatusDesc;
	private String actNextDesc;
	private String actTransactionReference;
	private String actTransactionAmount;
	/**
	 * actTransactionCurrDesc and actTransCurrDesc are separate fields; setting one leaves the
	 * other unchanged.
	 */
	private String actTransactionCurrDesc;
	private String actTransCurrDesc;
	private String actCurrDesc;
	/**
	 * The exchange rate and target amount are stored text. actTargetAmount is not derived here
	 * from actTransactionAmount and actExchangeRate, so it matches them only if the filler sets it
	 * so.
	 */
	private String actExchangeRate;
	private String actTargetAmount;
	private String initiatorClientID;

	public String getActFunctionName() {
		return actFunctionName;
	}

	public String getActRequstDate() {
		return actRequstDate;
	}

	public String getActStatusDesc() {
		return actStatusDesc;
	}

	public String getActNextDesc() {
		return actNextDesc;
	}

	public String getActTransactionReference() {
		return actTransactionReference;
	}

	public String getActTransactionAmount() {
		return actTransactionAmount;
	}

	public String getActTransactionCurrDesc() {
		return actTransactionCurrDesc;
	}

	public String getActTransCurrDesc() {
		return actTransCurrDesc;
	}

	public String getActCurrDesc() {
		return actCurrDesc;
	}

	public String getActExchangeRate() {
		return actExchangeRate;
	}

	public String getActTargetAmount() {
		return actTargetAmount;
	}

	public String getInitiatorClientID() {
		return initiatorClientID;
	}

	/**
	 * Setters assign without checks, so a filler that skips one leaves null in the response for
	 * every subclass.
	 */
	public void setActFunctionName(String actFunctionName) {
		this.actFunctionName = actFunctionName;
	}

	public void setActRequstDate(String actRequstDate) {
		this.actRequstDate = actRequstDate;
	}

	public void setActStatusDesc(String actStatusDesc) {
		this.actStatusDesc = actStatusDesc;
	}

	public void setActNextDesc(String actNextDesc) {
		this.actNextDesc = actNextDesc;
	}

	public void setActTransactionReference(String actTransactionReference) {
		this.actTransactionReference = actTransactionReference;
	}

	public void setActTransactionAmount(String actTransactionAmount) {
		this.actTransactionAmount = actTransactionAmount;
	}

	public void setActTransactionCurrDesc(String actTransactionCurrDesc) {
		this.actTransactionCurrDesc = actTransactionCurrDesc;
	}

	public void setActTransCurrDesc(String actTransCurrDesc) {
		this.actTransCurrDesc = actTransCurrDesc;
	}

	public void setActCurrDesc(String actCurrDesc) {
		this.actCurrDesc = actCurrDesc;
	}

	public void setActExchangeRate(String actExchangeRate) {
		this.actExchangeRate = actExchangeRate;
	}

	public void setActTargetAmount(String actTargetAmount) {
		this.actTargetAmount = actTargetAmount;
	}

	public void setInitiatorClientID(String initiatorClientID) {
		this.initiatorClientID = initiatorClientID;
	}
}
