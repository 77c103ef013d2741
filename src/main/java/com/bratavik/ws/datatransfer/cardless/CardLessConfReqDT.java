/*
 * Gathers the inputs of a cardless payment: source account, beneficiary (by flag and id, or by
 * name and mobile number), amount, remarks and home currency code. Unlike most requests here, it
 * has getters as well as setters, so its values can be read back. CardLessSuccReqDT extends it and
 * adds only transPass, so the success request carries every field set here.
 */
package com.bratavik.ws.datatransfer.cardless;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request of cardLess/cardLessConf, sent as JSON: field names are the wire names.
 */
public class CardLessConfReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String accFrom;
	/**
	 * benefFlag and saveFlag are text flags whose accepted values are not defined in this class;
	 * they are sent exactly as set.
	 */
	private String benefFlag;
	private String benefID;
	private String benName;
	private String mobNum;
	/**
	 * verifyMob is a separate field next to mobNum, and nothing in this class compares the two.
	 */
	private String verifyMob;
	private String saveFlag;
	/**
	 * payAmount is text, so no parsing, rounding or currency handling happens here.
	 */
	private String payAmount;
	private String remarks;
	private String homeCurrCode;

	public String getAccFrom() {
		return accFrom;
	}

	public String getBenName() {
		return benName;
	}

	public String getBenefFlag() {
		return benefFlag;
	}

	public String getBenefID() {
		return benefID;
	}

	public String getHomeCurrCode() {
		return homeCurrCode;
	}

	public String getMobNum() {
		return mobNum;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getSaveFlag() {
		return saveFlag;
	}

	public String getVerifyMob() {
		return verifyMob;
	}

	public void setAccFrom(String accFrom) {
		this.accFrom = accFrom;
	}

	public void setBenName(String benName) {
		this.benName = benName;
	}

	public void setBenefFlag(String benefFlag) {
		this.benefFlag = benefFlag;
	}

	public void setBenefID(String benefID) {
		this.benefID = benefID;
	}

	public void setHomeCurrCode(String homeCurrCode) {
		this.homeCurrCode = homeCurrCode;
	}

	public void setMobNum(String mobNum) {
		this.mobNum = mobNum;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setSaveFlag(String saveFlag) {
		this.saveFlag = saveFlag;
	}

	public void setVerifyMob(String verifyMob) {
		this.verifyMob = verifyMob;
	}

}
