/*
 * Extends WorkflowCommonDadRespDT with twenty-nine String fields for a transfer: the beneficiary's
 * name, nickname, account, address and phones; the receiving bank, branch, city and country; the
 * amount, currency, purpose and type; and a family of individual charges with a total. Each getter
 * returns its field and each setter overwrites it with no conversion or check, so unset fields
 * read as null and amounts stay in the text form the filling code chose. No method calls another,
 * so the calls need no particular order.
 */
package com.bratavik.ws.datatransfer.workflow;

/**
 * Workflow detail response for the screen WorkflowDetailsDad52.
 */
public class WorkflowDetailsDad52RespDT extends WorkflowCommonDadRespDT {

	/**
	 * Java serialization compares this with the value in a stored instance and refuses to load the
	 * instance if they differ.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Stored as given with no format check; bankName and branchName are separate fields and are
	 * not looked up from it.
	 */
	private String bankBIC;
	private String bankCommisionCharges;
	private String bankName;
	private String beneficiaryAccount;
	private String beneficiaryAddress;
	private String beneficiaryName;
	private String beneficiaryNick;
	private String branchCommisionCharges;
	private String branchName;
	private String chargeCurrencyDesc;
	private String cityName;
	/**
	 * Each charge field is independent text, and none is derived from another charge or from
	 * transferAmount.
	 */
	private String correspondingCharges;
	private String countryDesc;
	private String exchangeCharges;
	private String exchangePermitCharges;
	/**
	 * paymentAccountNumber and beneficiaryAccount are separate fields, and nothing here checks
	 * whether they differ.
	 */
	private String paymentAccountNumber;
	private String postTelexCharges;
	private String remarks;
	/**
	 * Free text here; no behaviour in this class changes with its value.
	 */
	private String serviceType;
	private String stampsCharges;
	private String swiftCharges;
	/**
	 * The two phone slots are independent: setting telephoneNumber1 leaves telephoneNumber2
	 * unchanged, and the reverse holds too.
	 */
	private String telephoneNumber1;
	private String telephoneNumber2;
	/**
	 * Returns only what the caller stored and is not the sum of the charge fields, so with
	 * vatCharges "1.00" and swiftCharges "4.00" it stays null until setTotalCharges is called.
	 */
	private String totalCharges;
	/**
	 * Text, not a number: "1000" and "1,000.00" are both kept exactly as supplied, and
	 * transferCurrencyDesc is the only currency text stored beside it.
	 */
	private String transferAmount;
	private String transferCurrencyDesc;
	private String transferPurposeDesc;
	private String transferTypeDesc;
	/**
	 * This is the last charge field, and nothing here iterates over the charges, so adding another
	 * charge means adding its own field and accessors.
	 */
	private String vatCharges;

	public String getBankBIC() {
		return bankBIC;
	}

	public String getBankCommisionCharges() {
		return bankCommisionCharges;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBeneficiaryAccount() {
		return beneficiaryAccount;
	}

	public String getBeneficiaryAddress() {
		return beneficiaryAddress;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getBeneficiaryNick() {
		return beneficiaryNick;
	}

	public String getBranchCommisionCharges() {
		return branchCommisionCharges;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getChargeCurrencyDesc() {
		return chargeCurrencyDesc;
	}

	public String getCityName() {
		return cityName;
	}

	public String getCorrespondingCharges() {
		return correspondingCharges;
	}

	public String getCountryDesc() {
		return countryDesc;
	}

	public String getExchangeCharges() {
		return exchangeCharges;
	}

	public String getExchangePermitCharges() {
		return exchangePermitCharges;
	}

	public String getPaymentAccountNumber() {
		return paymentAccountNumber;
	}

	public String getPostTelexCharges() {
		return postTelexCharges;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getStampsCharges() {
		return stampsCharges;
	}

	public String getSwiftCharges() {
		return swiftCharges;
	}

	public String getTelephoneNumber1() {
		return telephoneNumber1;
	}

	public String getTelephoneNumber2() {
		return telephoneNumber2;
	}

	public String getTotalCharges() {
		return totalCharges;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public String getTransferCurrencyDesc() {
		return transferCurrencyDesc;
	}

	public String getTransferPurposeDesc() {
		return transferPurposeDesc;
	}

	public String getTransferTypeDesc() {
		return transferTypeDesc;
	}

	public String getVatCharges() {
		return vatCharges;
	}

	public void setBankBIC(String bankBIC) {
		this.bankBIC = bankBIC;
	}

	public void setBankCommisionCharges(String bankCommisionCharges) {
		this.bankCommisionCharges = bankCommisionCharges;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBeneficiaryAccount(String beneficiaryAccount) {
		this.beneficiaryAccount = beneficiaryAccount;
	}

	public void setBeneficiaryAddress(String beneficiaryAddress) {
		this.beneficiaryAddress = beneficiaryAddress;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setBeneficiaryNick(String beneficiaryNick) {
		this.beneficiaryNick = beneficiaryNick;
	}

	public void setBranchCommisionCharges(String branchCommisionCharges) {
		this.branchCommisionCharges = branchCommisionCharges;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setChargeCurrencyDesc(String chargeCurrencyDesc) {
		this.chargeCurrencyDesc = chargeCurrencyDesc;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setCorrespondingCharges(String correspondingCharges) {
		this.correspondingCharges = correspondingCharges;
	}

	public void setCountryDesc(String countryDesc) {
		this.countryDesc = countryDesc;
	}

	public void setExchangeCharges(String exchangeCharges) {
		this.exchangeCharges = exchangeCharges;
	}

	public void setExchangePermitCharges(String exchangePermitCharges) {
		this.exchangePermitCharges = exchangePermitCharges;
	}

	public void setPaymentAccountNumber(String paymentAccountNumber) {
		this.paymentAccountNumber = paymentAccountNumber;
	}

	public void setPostTelexCharges(String postTelexCharges) {
		this.postTelexCharges = postTelexCharges;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setStampsCharges(String stampsCharges) {
		this.stampsCharges = stampsCharges;
	}

	public void setSwiftCharges(String swiftCharges) {
		this.swiftCharges = swiftCharges;
	}

	public void setTelephoneNumber1(String telephoneNumber1) {
		this.telephoneNumber1 = telephoneNumber1;
	}

	public void setTelephoneNumber2(String telephoneNumber2) {
		this.telephoneNumber2 = telephoneNumber2;
	}

	public void setTotalCharges(String totalCharges) {
		this.totalCharges = totalCharges;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferCurrencyDesc(String transferCurrencyDesc) {
		this.transferCurrencyDesc = transferCurrencyDesc;
	}

	public void setTransferPurposeDesc(String transferPurposeDesc) {
		this.transferPurposeDesc = transferPurposeDesc;
	}

	public void setTransferTypeDesc(String transferTypeDesc) {
		this.transferTypeDesc = transferTypeDesc;
	}

	public void setVatCharges(String vatCharges) {
		this.vatCharges = vatCharges;
	}
}
