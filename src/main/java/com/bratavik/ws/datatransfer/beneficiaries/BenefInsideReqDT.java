/*
 * Adds to the common request fields the values for creating a beneficiary: branch, type, category,
 * flags, account or IBAN or BBAN number, nickname and name. Every value is a string stored as set,
 * with no validation or defaults. The class does not tie the flags to the fields they name, so the
 * caller must keep them consistent before sending.
 */
package com.bratavik.ws.datatransfer.beneficiaries;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request to add a beneficiary inside the bank.
 */
public class BenefInsideReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String branchCode;
	private String benfType;
	private String beneficiaryCat;
	/**
	 * A plain string flag; nothing here restricts its values.
	 */
	private String editAppFlag;
	/**
	 * beneficiaryAccount and ibanBbanNum are independent fields; nothing requires exactly one of
	 * them, nor checks addByAcctIbanFlag against which is filled.
	 */
	private String beneficiaryAccount;
	private String addByAcctIbanFlag;
	private String ibanBbanNum;
	private String beneficiaryNick;
	private String beneficiaryName;

	public String getAddByAcctIbanFlag() {
		return addByAcctIbanFlag;
	}

	public String getBeneficiaryAccount() {
		return beneficiaryAccount;
	}

	public String getBeneficiaryCat() {
		return beneficiaryCat;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getBeneficiaryNick() {
		return beneficiaryNick;
	}

	public String getBenfType() {
		return benfType;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getEditAppFlag() {
		return editAppFlag;
	}

	public String getIbanBbanNum() {
		return ibanBbanNum;
	}

	public void setAddByAcctIbanFlag(String addByAcctIbanFlag) {
		this.addByAcctIbanFlag = addByAcctIbanFlag;
	}

	public void setBeneficiaryAccount(String beneficiaryAccount) {
		this.beneficiaryAccount = beneficiaryAccount;
	}

	public void setBeneficiaryCat(String beneficiaryCat) {
		this.beneficiaryCat = beneficiaryCat;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setBeneficiaryNick(String beneficiaryNick) {
		this.beneficiaryNick = beneficiaryNick;
	}

	public void setBenfType(String benfType) {
		this.benfType = benfType;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setEditAppFlag(String editAppFlag) {
		this.editAppFlag = editAppFlag;
	}

	public void setIbanBbanNum(String ibanBbanNum) {
		this.ibanBbanNum = ibanBbanNum;
	}

}
