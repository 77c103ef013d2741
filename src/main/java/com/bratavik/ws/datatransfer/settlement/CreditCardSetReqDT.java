package com.bratavik.ws.datatransfer.settlement;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request for a credit card settlement. Amount and balance are carried as strings, and this class
 * does no parsing or range checks on them.
 */
public class CreditCardSetReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 3873896636370670009L;

	private String accountNumber;

	private String amount;

	private String branchCode;

	private String card;

	private String cardName;

	private String cardNumber;

	private String companyCode;

	private String companyName;

	private String currentBalance;

	private String transPassword;

	/**
	 * Starts as "2". The getter puts that default back if the field is later cleared.
	 */
	private String otpType = "2";

	/**
	 * @return the accountNumber
	 */
	public String getAccountNumber() {
		return accountNumber;
	}

	/**
	 * @return the amount
	 */
	public String getAmount() {
		return amount;
	}

	/**
	 * @return the branchCode
	 */
	public String getBranchCode() {
		return branchCode;
	}

	/**
	 * @return the card
	 */
	public String getCard() {
		return card;
	}

	/**
	 * @return the cardName
	 */
	public String getCardName() {
		return cardName;
	}

	/**
	 * @return the cardNumber
	 */
	public String getCardNumber() {
		return cardNumber;
	}

	/**
	 * @return the companyCode
	 */
	public String getCompanyCode() {
		return companyCode;
	}

	/**
	 * @return the companyName
	 */
	public String getCompanyName() {
		return companyName;
	}

	/**
	 * @return the currentBalance
	 */
	public String getCurrentBalance() {
		return currentBalance;
	}

	/**
	 * A null or empty value is replaced with "2" and written back to the field, so after this call
	 * the field itself holds "2". Example: after setOtpType(""), getOtpType() returns "2".
	 */
	public String getOtpType() {

		if (otpType == null || otpType.equals("")) {
			otpType = "2";
		}

		return otpType;
	}

	/**
	 * @return the transPassword
	 */
	public String getTransPassword() {
		return transPassword;
	}

	/**
	 * @param accountNumber
	 *            the accountNumber to set
	 */
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	/**
	 * @param amount
	 *            the amount to set
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	/**
	 * @param branchCode
	 *            the branchCode to set
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * @param card
	 *            the card to set
	 */
	public void setCard(String card) {
		this.card = card;
	}

	/**
	 * @param cardName
	 *            the cardName to set
	 */
	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	/**
	 * @param cardNumber
	 *            the cardNumber to set
	 */
	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	/**
	 * @param companyCode
	 *            the companyCode to set
	 */
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	/**
	 * @param companyName
	 *            the companyName to set
	 */
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	/**
	 * @param currentBalance
	 *            the currentBalance to set
	 */
	public void setCurrentBalance(String currentBalance) {
		this.currentBalance = currentBalance;
	}

	/**
	 * Stored exactly as given, including null or empty. The default is applied only the next time
	 * the getter is called.
	 */
	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	/**
	 * @param transPassword
	 *            the transPassword to set
	 */
	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}

	/**
	 * Reads otpType directly, so a null set earlier prints as null until getOtpType has run. The
	 * transaction password is replaced by a fixed placeholder.
	 */
	@Override
	public String toString() {
		return "CreditCardSetReqDT [accountNumber=" + accountNumber + ", card=" + card + ", cardName=" + cardName
				+ ", companyCode=" + companyCode + ", companyName=" + companyName + ", transPassword=ABCD"
				+ ", amount=" + amount + ", branchCode=" + branchCode + ", currentBalance=" + currentBalance
				+ ", cardNumber=" + cardNumber + ", otpType=" + otpType + ", toString()=" + super.toString() + "]";
	}

}
