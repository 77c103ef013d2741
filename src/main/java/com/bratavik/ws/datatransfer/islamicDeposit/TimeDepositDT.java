package com.bratavik.ws.datatransfer.islamicDeposit;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * One time deposit entry, as collected by TimeDepositListRespDT. Every value, balances, rates,
 * amounts and dates included, is text. Nothing here parses, rounds or validates it, so comparisons
 * and arithmetic must parse the values first.
 */
public class TimeDepositDT implements Serializable {
    
    /**
     * This version id is fixed, so fields added later come back null from older serialized copies
     * rather than failing the load.
     */
    private static final long serialVersionUID = 1L;

    private static final Logger log = Logger.getLogger(TimeDepositDT.class.getName());
    
    /**
     * There are no defaults. An unset field stays null, and toString prints it as the word null.
     */
    private String accountNumber;
    private String braCode;
    private String capitalizationDate;
    private String capitalizationDays;
    private String clearedBalance;
    /**
     * currCode and currDesc are set independently, and nothing here keeps them consistent with
     * each other.
     */
    private String currCode;
    private String currDesc;
    private String currentBalance;
    private String cusNo;
    private String debitAccount;
    private String depositDays;
    /**
     * This field and depositPeriodDayMonthDesc are separate values. Setting one leaves the other
     * unchanged.
     */
    private String depositPeriodDayMonth;
    private String depositPeriodDayMonthDesc;
    private String depositTypeDesc;
    private String expiryDate;
    private String intRate;
    /**
     * interestActAmt and intrestAtMaturity are spelled differently. Bean property names follow the
     * getters exactly, so any name-based mapping must keep each spelling as it stands.
     */
    private String interestActAmt;
    private String intrestAtMaturity;
    private String intrestDate;
    private String ledgerCode;
    private String matDate;
    private String productType;
    private String renewalFlag;
    private String renewalTypeDesc;
    private String specialCaptDate;
    /**
     * specialTotalIntrestCap and specialCaptDate are set separately from the regular
     * capitalization fields, and neither pair is derived from the other.
     */
    private String specialTotalIntrestCap;
    private String subAccountCode;
    private String tdProductDesc;
    private String traAmount;
    private String valueDate;

    /**
     * @return the accountNumber
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * @return the braCode
     */
    public String getBraCode() {
        return braCode;
    }

    /**
     * @return the capitalizationDate
     */
    public String getCapitalizationDate() {
        return capitalizationDate;
    }

    /**
     * @return the capitalizationDays
     */
    public String getCapitalizationDays() {
        return capitalizationDays;
    }

    /**
     * @return the clearedBalance
     */
    public String getClearedBalance() {
        return clearedBalance;
    }

    /**
     * @return the currCode
     */
    public String getCurrCode() {
        return currCode;
    }

    /**
     * @return the currDesc
     */
    public String getCurrDesc() {
        return currDesc;
    }

    /**
     * @return the currentBalance
     */
    public String getCurrentBalance() {
        return currentBalance;
    }

    /**
     * @return the cusNo
     */
    public String getCusNo() {
        return cusNo;
    }

    /**
     * @return the debitAccount
     */
    public String getDebitAccount() {
        return debitAccount;
    }

    /**
     * @return the depositDays
     */
    public String getDepositDays() {
        return depositDays;
    }

    /**
     * @return the depositPeriodDayMonth
     */
    public String getDepositPeriodDayMonth() {
        return depositPeriodDayMonth;
    }

    /**
     * @return the depositPeriodDayMonthDesc
     */
    public String getDepositPeriodDayMonthDesc() {
        return depositPeriodDayMonthDesc;
    }

    /**
     * @return the depositTypeDesc
     */
    public String getDepositTypeDesc() {
        return depositTypeDesc;
    }

    /**
     * @return the expiryDate
     */
    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     * @return the intRate
     */
    public String getIntRate() {
        return intRate;
    }

    /**
     * @return the interestActAmt
     */
    public String getInterestActAmt() {
        return interestActAmt;
    }

    /**
     * @return the intrestAtMaturity
     */
    public String getIntrestAtMaturity() {
        return intrestAtMaturity;
    }

    /**
     * @return the intrestDate
     */
    public String getIntrestDate() {
        return intrestDate;
    }

    /**
     * @return the ledgerCode
     */
    public String getLedgerCode() {
        return ledgerCode;
    }

    /**
     * @return the matDate
     */
    public String getMatDate() {
        return matDate;
    }

    /**
     * @return the productType
     */
    public String getProductType() {
        return productType;
    }

    /**
     * @return the renewalFlag
     */
    public String getRenewalFlag() {
        return renewalFlag;
    }

    /**
     * @return the renewalTypeDesc
     */
    public String getRenewalTypeDesc() {
        return renewalTypeDesc;
    }

    /**
     * @return the specialCaptDate
     */
    public String getSpecialCaptDate() {
        return specialCaptDate;
    }

    /**
     * @return the specialTotalIntrestCap
     */
    public String getSpecialTotalIntrestCap() {
        return specialTotalIntrestCap;
    }

    /**
     * @return the subAccountCode
     */
    public String getSubAccountCode() {
        return subAccountCode;
    }

    /**
     * @return the tdProductDesc
     */
    public String getTdProductDesc() {
        return tdProductDesc;
    }

    /**
     * @return the traAmount
     */
    public String getTraAmount() {
        return traAmount;
    }

    /**
     * @return the valueDate
     */
    public String getValueDate() {
        return valueDate;
    }

    /**
     * @param accountNumber the accountNumber to set
     */
    public void setAccountNumber(String accountNumber) {
        // Setters store the value exactly as given, with no trimming, null check or format check.
        // The same holds for every setter in this class.
        this.accountNumber = accountNumber;
    }

    /**
     * @param braCode the braCode to set
     */
    public void setBraCode(String braCode) {
        this.braCode = braCode;
    }

    /**
     * @param capitalizationDate the capitalizationDate to set
     */
    public void setCapitalizationDate(String capitalizationDate) {
        this.capitalizationDate = capitalizationDate;
    }

    /**
     * @param capitalizationDays the capitalizationDays to set
     */
    public void setCapitalizationDays(String capitalizationDays) {
        this.capitalizationDays = capitalizationDays;
    }

    /**
     * @param clearedBalance the clearedBalance to set
     */
    public void setClearedBalance(String clearedBalance) {
        this.clearedBalance = clearedBalance;
    }

    /**
     * @param currCode the currCode to set
     */
    public void setCurrCode(String currCode) {
        this.currCode = currCode;
    }

    /**
     * @param currDesc the currDesc to set
     */
    public void setCurrDesc(String currDesc) {
        this.currDesc = currDesc;
    }

    /**
     * @param currentBalance the currentBalance to set
     */
    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    /**
     * @param cusNo the cusNo to set
     */
    public void setCusNo(String cusNo) {
        this.cusNo = cusNo;
    }

    /**
     * @param debitAccount the debitAccount to set
     */
    public void setDebitAccount(String debitAccount) {
        this.debitAccount = debitAccount;
    }

    /**
     * @param depositDays the depositDays to set
     */
    public void setDepositDays(String depositDays) {
        this.depositDays = depositDays;
    }

    /**
     * @param depositPeriodDayMonth the depositPeriodDayMonth to set
     */
    public void setDepositPeriodDayMonth(String depositPeriodDayMonth) {
        this.depositPeriodDayMonth = depositPeriodDayMonth;
    }

    /**
     * @param depositPeriodDayMonthDesc the depositPeriodDayMonthDesc to set
     */
    public void setDepositPeriodDayMonthDesc(String depositPeriodDayMonthDesc) {
        this.depositPeriodDayMonthDesc = depositPeriodDayMonthDesc;
    }

    /**
     * @param depositTypeDesc the depositTypeDesc to set
     */
    public void setDepositTypeDesc(String depositTypeDesc) {
        this.depositTypeDesc = depositTypeDesc;
    }

    /**
     * @param expiryDate the expiryDate to set
     */
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * @param intRate the intRate to set
     */
    public void setIntRate(String intRate) {
        this.intRate = intRate;
    }

    /**
     * @param interestActAmt the interestActAmt to set
     */
    public void setInterestActAmt(String interestActAmt) {
        this.interestActAmt = interestActAmt;
    }

    /**
     * @param intrestAtMaturity the intrestAtMaturity to set
     */
    public void setIntrestAtMaturity(String intrestAtMaturity) {
        this.intrestAtMaturity = intrestAtMaturity;
    }

    /**
     * @param intrestDate the intrestDate to set
     */
    public void setIntrestDate(String intrestDate) {
        this.intrestDate = intrestDate;
    }

    /**
     * @param ledgerCode the ledgerCode to set
     */
    public void setLedgerCode(String ledgerCode) {
        this.ledgerCode = ledgerCode;
    }

    /**
     * @param matDate the matDate to set
     */
    public void setMatDate(String matDate) {
        this.matDate = matDate;
    }

    /**
     * @param productType the productType to set
     */
    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * @param renewalFlag the renewalFlag to set
     */
    public void setRenewalFlag(String renewalFlag) {
        this.renewalFlag = renewalFlag;
    }

    /**
     * @param renewalTypeDesc the renewalTypeDesc to set
     */
    public void setRenewalTypeDesc(String renewalTypeDesc) {
        this.renewalTypeDesc = renewalTypeDesc;
    }

    /**
     * @param specialCaptDate the specialCaptDate to set
     */
    public void setSpecialCaptDate(String specialCaptDate) {
        this.specialCaptDate = specialCaptDate;
    }

    /**
     * @param specialTotalIntrestCap the specialTotalIntrestCap to set
     */
    public void setSpecialTotalIntrestCap(String specialTotalIntrestCap) {
        this.specialTotalIntrestCap = specialTotalIntrestCap;
    }

    /**
     * @param subAccountCode the subAccountCode to set
     */
    public void setSubAccountCode(String subAccountCode) {
        this.subAccountCode = subAccountCode;
    }

    /**
     * @param tdProductDesc the tdProductDesc to set
     */
    public void setTdProductDesc(String tdProductDesc) {
        this.tdProductDesc = tdProductDesc;
    }

    /**
     * @param traAmount the traAmount to set
     */
    public void setTraAmount(String traAmount) {
        this.traAmount = traAmount;
    }

    /**
     * @param valueDate the valueDate to set
     */
    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }
    
    
    
    /**
     * Unlike the JSON toString of the sibling classes, this one always builds the full string,
     * whatever the log level. It includes account numbers and balances as they are. All thirty
     * fields currently appear, but in an order different from the declarations. A new field shows
     * up here only if it is added by hand. Because the parent is Object, no parent part is
     * appended.
     */
    @Override
    public String toString() {
        return "TimeDepositDT [braCode=" + braCode + ", cusNo=" + cusNo + ", currCode=" + currCode + ", ledgerCode="
                + ledgerCode + ", subAccountCode=" + subAccountCode + ", accountNumber=" + accountNumber
                + ", tdProductDesc=" + tdProductDesc + ", currentBalance=" + currentBalance + ", clearedBalance="
                + clearedBalance + ", currDesc=" + currDesc + ", depositPeriodDayMonth=" + depositPeriodDayMonth
                + ", depositPeriodDayMonthDesc=" + depositPeriodDayMonthDesc + ", traAmount=" + traAmount
                + ", valueDate=" + valueDate + ", intrestDate=" + intrestDate + ", depositDays=" + depositDays
                + ", matDate=" + matDate + ", intrestAtMaturity=" + intrestAtMaturity + ", renewalFlag=" + renewalFlag
                + ", specialTotalIntrestCap=" + specialTotalIntrestCap + ", debitAccount=" + debitAccount
                + ", productType=" + productType + ", depositTypeDesc=" + depositTypeDesc + ", intRate=" + intRate
                + ", capitalizationDate=" + capitalizationDate + ", expiryDate=" + expiryDate + ", renewalTypeDesc="
                + renewalTypeDesc + ", interestActAmt=" + interestActAmt + ", specialCaptDate=" + specialCaptDate
                + ", capitalizationDays=" + capitalizationDays + "]";
    }
    
    
}
