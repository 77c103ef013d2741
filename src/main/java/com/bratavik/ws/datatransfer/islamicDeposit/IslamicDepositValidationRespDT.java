package com.bratavik.ws.datatransfer.islamicDeposit;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import org.apache.log4j.Logger;

/**
 * Response data for deposit validation. Every value except otpFlag is held as text and is neither
 * parsed nor checked here.
 */
public class IslamicDepositValidationRespDT extends ResponseCommonDT {
    
    /**
     * This version id is fixed, so adding or removing fields does not change it. Previously
     * serialized copies still load, and any new fields come back null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This logger is static and named after this class. toString checks its debug level to decide
     * whether to build any output.
     */
    private static final Logger log = Logger.getLogger(IslamicDepositValidationRespDT.class.getName());
    
    private String branchCode;
    private String cardAccount;
    private String curDesc;
    private String depositType;
    private String fromAccount;
    private String initMatDate;
    private String investFlag;
    private String maturityDate;
    /**
     * This is a primitive, so it is false when never set and can never be null, unlike the text
     * fields around it.
     */
    private boolean otpFlag;
    private String periodType;
    private String periodValue;
    private String renewalOption;
    private String startingDate;
    private String tdCurrCode;
    private String traAmount;

    /**
     * @return the branchCode
     */
    public String getBranchCode() {
        return branchCode;
    }

    /**
     * @return the cardAccount
     */
    public String getCardAccount() {
        return cardAccount;
    }

    /**
     * @return the curDesc
     */
    public String getCurDesc() {
        return curDesc;
    }

    /**
     * @return the depositType
     */
    public String getDepositType() {
        return depositType;
    }

    /**
     * @return the fromAccount
     */
    public String getFromAccount() {
        return fromAccount;
    }

    /**
     * @return the initMatDate
     */
    public String getInitMatDate() {
        return initMatDate;
    }

    /**
     * @return the investFlag
     */
    public String getInvestFlag() {
        return investFlag;
    }

    /**
     * @return the maturityDate
     */
    public String getMaturityDate() {
        return maturityDate;
    }

    /**
     * @return the periodType
     */
    public String getPeriodType() {
        return periodType;
    }

    /**
     * @return the periodValue
     */
    public String getPeriodValue() {
        return periodValue;
    }

    /**
     * @return the renewalOption
     */
    public String getRenewalOption() {
        return renewalOption;
    }

    /**
     * @return the startingDate
     */
    public String getStartingDate() {
        return startingDate;
    }

    /**
     * @return the tdCurrCode
     */
    public String getTdCurrCode() {
        return tdCurrCode;
    }

    /**
     * @return the traAmount
     */
    public String getTraAmount() {
        return traAmount;
    }

    /**
     * @return the otpFlag
     */
    public boolean isOtpFlag() {
        // The "is" prefix still yields the bean property name otpFlag, so Jackson writes it under
        // that key.
        return otpFlag;
    }

    /**
     * @param branchCode the branchCode to set
     */
    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    /**
     * @param cardAccount the cardAccount to set
     */
    public void setCardAccount(String cardAccount) {
        this.cardAccount = cardAccount;
    }

    /**
     * @param curDesc the curDesc to set
     */
    public void setCurDesc(String curDesc) {
        this.curDesc = curDesc;
    }

    /**
     * @param depositType the depositType to set
     */
    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    /**
     * @param fromAccount the fromAccount to set
     */
    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    /**
     * @param initMatDate the initMatDate to set
     */
    public void setInitMatDate(String initMatDate) {
        this.initMatDate = initMatDate;
    }

    /**
     * @param investFlag the investFlag to set
     */
    public void setInvestFlag(String investFlag) {
        this.investFlag = investFlag;
    }

    /**
     * @param maturityDate the maturityDate to set
     */
    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    /**
     * @param otpFlag the otpFlag to set
     */
    public void setOtpFlag(boolean otpFlag) {
        this.otpFlag = otpFlag;
    }

    /**
     * @param periodType the periodType to set
     */
    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    /**
     * @param periodValue the periodValue to set
     */
    public void setPeriodValue(String periodValue) {
        this.periodValue = periodValue;
    }

    /**
     * @param renewalOption the renewalOption to set
     */
    public void setRenewalOption(String renewalOption) {
        this.renewalOption = renewalOption;
    }

    /**
     * @param startingDate the startingDate to set
     */
    public void setStartingDate(String startingDate) {
        this.startingDate = startingDate;
    }

    /**
     * @param tdCurrCode the tdCurrCode to set
     */
    public void setTdCurrCode(String tdCurrCode) {
        this.tdCurrCode = tdCurrCode;
    }

    /**
     * @param traAmount the traAmount to set
     */
    public void setTraAmount(String traAmount) {
        this.traAmount = traAmount;
    }
    
    
    /**
     * Returns JSON built from every public getter, inherited ones included, but only when debug
     * logging is enabled for this class. Otherwise it returns an empty string, so logging the
     * object at any other level prints nothing. toString is not a getter, so Jackson never calls
     * it while serializing and there is no recursion.
     */
    @Override
    public String toString() {
        
        if (log.isDebugEnabled()) {
            // A new mapper is created on each call, but only on the debug path.
            ObjectMapper debugLog = new ObjectMapper();
            try {
                return debugLog.writeValueAsString(this);
            } catch (Exception e) {
                // A serialization failure goes to standard error and is not rethrown. The method
                // then falls through to the empty string.
                System.err.println("ERROR IN PRINT LOG>>>" + e);
            }
        }
        
        return "";
    }
}
