/*
 * Extends WorkflowCommonDadRespDT with twenty-nine String fields for an outgoing transfer: debit
 * and credit accounts, beneficiary and bank details, the payment amount and currency, an exchange
 * rate, and a set of individual charge amounts with their totals. All values are text: getters
 * return them as stored and setters replace them, so nothing here parses an amount, applies the
 * exchange rate or adds charges together. Unset fields read as null, a second set keeps only the
 * latest value, and the setters may be called in any order because none reads another field.
 */
package com.bratavik.ws.datatransfer.workflow;

/**
 * Workflow detail response for the screen WorkflowDetailsDad48.
 */
public class WorkflowDetailsDad48RespDT extends WorkflowCommonDadRespDT {

	/**
	 * Java serialization checks this number when loading an instance, and it rejects stored copies
	 * written with a different value.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The charge fields from here to vatCharges (bank and branch commission, corresponding,
	 * exchange, exchange permit, post/telex, stamps, SWIFT and VAT) are each independent text, so
	 * a caller filling this object must supply every one it wants shown.
	 */
	private String bankCommisionCharges;
	private String beneficiaryAddress;
	private String beneficiaryBankName;
	/**
	 * Stored as given, with no length or format check on the BIC.
	 */
	private String beneficiaryBicCode;
	private String beneficiaryCatDesc;
	private String beneficiaryCountry;
	private String beneficiaryName;
	private String beneficiaryNickName;
	private String branchCommisionCharges;
	private String chargeCurrencyDesc;
	/**
	 * chargeType is stored next to chargeCurrencyDesc, but no code here relates the two or changes
	 * any charge based on its value.
	 */
	private String chargeType;
	private String correspondingCharges;
	private String creditAccount;
	private String debitAccount;
	private String exchangeCharges;
	private String exchangePermitCharges;
	/**
	 * Kept as text, so a rate such as "0.709" is returned exactly as set, and
	 * paymentAmountFormatted is not converted with it.
	 */
	private String exchangeRate;
	private String paymentAmountFormatted;
	private String paymentCurrencyDesc;
	private String paymentDetails;
	private String postTelexCharges;
	/**
	 * Descriptive text only; like paymentCurrencyDesc and chargeCurrencyDesc, it has no code value
	 * kept beside it in this class.
	 */
	private String remReasonDesc;
	private String sourceNarr;
	private String stampsCharges;
	private String swiftCharges;
	/**
	 * Holds the value the caller sets and is not computed from the charge fields above, so if
	 * those hold "3.00" and "2.00" this field still returns whatever text was stored rather than
	 * "5.00".
	 */
	private String totalCharges;
	/**
	 * totalDebitAmount and totalPayAmount are separate text values, and nothing here enforces a
	 * relation between them, the payment amount or the total charges.
	 */
	private String totalDebitAmount;
	private String totalPayAmount;
	private String vatCharges;

	public String getBankCommisionCharges() {
		return bankCommisionCharges;
	}

	public String getBeneficiaryAddress() {
		return beneficiaryAddress;
	}

	public String getBeneficiaryBankName() {
		return beneficiaryBankName;
	}

	public String getBeneficiaryBicCode() {
		return beneficiaryBicCode;
	}

	public String getBeneficiaryCatDesc() {
		return beneficiaryCatDesc;
	}

	public String getBeneficiaryCountry() {
		return beneficiaryCountry;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getBeneficiaryNickName() {
		return beneficiaryNickName;
	}

	public String getBranchCommisionCharges() {
		return branchCommisionCharges;
	}

	public String getChargeCurrencyDesc() {
		return chargeCurrencyDesc;
	}

	public String getChargeType() {
		return chargeType;
	}

	public String getCorrespondingCharges() {
		return correspondingCharges;
	}

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getExchangeCharges() {
		return exchangeCharges;
	}

	public String getExchangePermitCharges() {
		return exchangePermitCharges;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public String getPaymentAmountFormatted() {
		return paymentAmountFormatted;
	}

	public String getPaymentCurrencyDesc() {
		return paymentCurrencyDesc;
	}

	public String getPaymentDetails() {
		return paymentDetails;
	}

	public String getPostTelexCharges() {
		return postTelexCharges;
	}

	public String getRemReasonDesc() {
		return remReasonDesc;
	}

	public String getSourceNarr() {
		return sourceNarr;
	}

	public String getStampsCharges() {
		return stampsCharges;
	}

	public String getSwiftCharges() {
		return swiftCharges;
	}

	public String getTotalCharges() {
		return totalCharges;
	}

	public String getTotalDebitAmount() {
		return totalDebitAmount;
	}

	public String getTotalPayAmount() {
		return totalPayAmount;
	}

	public String getVatCharges() {
		return vatCharges;
	}

	public void setBankCommisionCharges(String bankCommisionCharges) {
		this.bankCommisionCharges = bankCommisionCharges;
	}

	public void setBeneficiaryAddress(String beneficiaryAddress) {
		this.beneficiaryAddress = beneficiaryAddress;
	}

	public void setBeneficiaryBankName(String beneficiaryBankName) {
		this.beneficiaryBankName = beneficiaryBankName;
	}

	public void setBeneficiaryBicCode(String beneficiaryBicCode) {
		this.beneficiaryBicCode = beneficiaryBicCode;
	}

	public void setBeneficiaryCatDesc(String beneficiaryCatDesc) {
		this.beneficiaryCatDesc = beneficiaryCatDesc;
	}

	public void setBeneficiaryCountry(String beneficiaryCountry) {
		this.beneficiaryCountry = beneficiaryCountry;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setBeneficiaryNickName(String beneficiaryNickName) {
		this.beneficiaryNickName = beneficiaryNickName;
	}

	public void setBranchCommisionCharges(String branchCommisionCharges) {
		this.branchCommisionCharges = branchCommisionCharges;
	}

	public void setChargeCurrencyDesc(String chargeCurrencyDesc) {
		this.chargeCurrencyDesc = chargeCurrencyDesc;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	public void setCorrespondingCharges(String correspondingCharges) {
		this.correspondingCharges = correspondingCharges;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setExchangeCharges(String exchangeCharges) {
		this.exchangeCharges = exchangeCharges;
	}

	public void setExchangePermitCharges(String exchangePermitCharges) {
		this.exchangePermitCharges = exchangePermitCharges;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setPaymentAmountFormatted(String paymentAmountFormatted) {
		this.paymentAmountFormatted = paymentAmountFormatted;
	}

	public void setPaymentCurrencyDesc(String paymentCurrencyDesc) {
		this.paymentCurrencyDesc = paymentCurrencyDesc;
	}

	public void setPaymentDetails(String paymentDetails) {
		this.paymentDetails = paymentDetails;
	}

	public void setPostTelexCharges(String postTelexCharges) {
		this.postTelexCharges = postTelexCharges;
	}

	public void setRemReasonDesc(String remReasonDesc) {
		this.remReasonDesc = remReasonDesc;
	}

	public void setSourceNarr(String sourceNarr) {
		this.sourceNarr = sourceNarr;
	}

	public void setStampsCharges(String stampsCharges) {
		this.stampsCharges = stampsCharges;
	}

	public void setSwiftCharges(String swiftCharges) {
		this.swiftCharges = swiftCharges;
	}

	public void setTotalCharges(String totalCharges) {
		this.totalCharges = totalCharges;
	}

	public void setTotalDebitAmount(String totalDebitAmount) {
		this.totalDebitAmount = totalDebitAmount;
	}

	public void setTotalPayAmount(String totalPayAmount) {
		this.totalPayAmount = totalPayAmount;
	}

	public void setVatCharges(String vatCharges) {
		this.vatCharges = vatCharges;
	}
}
