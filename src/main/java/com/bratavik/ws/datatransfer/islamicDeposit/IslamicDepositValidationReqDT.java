/*
 * Request used to validate a new deposit before submission; IslamicDepositSubmitReqDT extends it
 * with its own fields. It carries the source and profit accounts, amount, currency, branch,
 * deposit type, period, renewal option, start date, invest flag and an OTP type on top of
 * RequestCommonDT. All values are strings stored as given, except otpType, which falls back to
 * "2". toString gives Jackson JSON of the object only when debug logging is enabled for this
 * class.
 */
package com.bratavik.ws.datatransfer.islamicDeposit;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.bratavik.ws.datatransfer.RequestCommonDT;

import org.apache.log4j.Logger;

/**
 * @Description: this class is DataTransfer Object to handle data islamic deposit
 *               validation request
 */
public class IslamicDepositValidationReqDT extends RequestCommonDT {

    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(IslamicDepositValidationReqDT.class.getName());

    private String branchCode;
    private String depositType;
    private String fromAccount;
    private String investFlag;
    /**
     * A new instance starts with "2", so getOtpType returns "2" even if setOtpType is never
     * called.
     */
    private String otpType = "2";
    private String periodType;
    private String periodValue;
    private String profitAccount;
    private String renewalOption;
    private String startingDate;
    private String tdCurrCode;
    /**
     * The amount is text with no parsing or range check, so any string, empty or negative
     * included, passes through unchanged.
     */
    private String traAmount;

    public String getBranchCode() {
	return branchCode;
    }

    public String getDepositType() {
	return depositType;
    }

    public String getFromAccount() {
	return fromAccount;
    }

    public String getInvestFlag() {
	return investFlag;
    }

    public String getOtpType() {
	// A null or empty value is replaced by "2" and stored back: after setOtpType("") the getter
	// returns "2" and the field now holds "2", while setOtpType("1") is returned as "1".
	if(otpType == null || otpType.equals(""))
	    otpType="2";
	return otpType;
    }

    public String getPeriodType() {
	return periodType;
    }

    public String getPeriodValue() {
	return periodValue;
    }

    public String getProfitAccount() {
	return profitAccount;
    }

    public String getRenewalOption() {
	return renewalOption;
    }

    public String getStartingDate() {
	return startingDate;
    }

    public String getTdCurrCode() {
	return tdCurrCode;
    }

    public String getTraAmount() {
	return traAmount;
    }

    public void setBranchCode(String branchCode) {
	this.branchCode = branchCode;
    }

    public void setDepositType(String depositType) {
	this.depositType = depositType;
    }

    public void setFromAccount(String fromAccount) {
	this.fromAccount = fromAccount;
    }

    public void setInvestFlag(String investFlag) {
	this.investFlag = investFlag;
    }

    public void setOtpType(String otpType) {
	this.otpType = otpType;
    }

    public void setPeriodType(String periodType) {
	this.periodType = periodType;
    }

    public void setPeriodValue(String periodValue) {
	this.periodValue = periodValue;
    }

    public void setProfitAccount(String profitAccount) {
	this.profitAccount = profitAccount;
    }

    public void setRenewalOption(String renewalOption) {
	this.renewalOption = renewalOption;
    }

    public void setStartingDate(String startingDate) {
	this.startingDate = startingDate;
    }

    public void setTdCurrCode(String tdCurrCode) {
	this.tdCurrCode = tdCurrCode;
    }

    public void setTraAmount(String traAmount) {
	this.traAmount = traAmount;
    }

    @Override
    public String toString() {
	String logInfo = "";
	// Jackson reads otpType through getOtpType, so building the debug JSON also resets an empty or
	// null otpType to "2" as a side effect.
	if (log.isDebugEnabled()) {
	    ObjectMapper objMapper = new ObjectMapper();
	    try {
		logInfo = objMapper.writeValueAsString(this);
	    } catch (Exception ex) {
		// On failure the exception is printed to standard error and the empty string is returned,
		// which is also what IslamicDepositSubmitReqDT then embeds through super.toString().
		System.err.println("ERROR IN PRINT LOG>>>" + ex);
	    }
	}
	return logInfo;
    }

}
