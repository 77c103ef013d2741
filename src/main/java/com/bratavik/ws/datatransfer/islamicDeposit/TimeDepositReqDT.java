package com.bratavik.ws.datatransfer.islamicDeposit;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import org.apache.log4j.Logger;

/**
 * Request carrying branch, customer, currency, ledger and sub-account codes plus productType, all
 * as unchecked text. TimeDepositDT has fields with the same names.
 */
public class TimeDepositReqDT extends RequestCommonDT {
    
    /**
     * This version id is fixed, so fields added later come back null when older serialized copies
     * are read.
     */
    private static final long serialVersionUID = 1L;

    private static final Logger log = Logger.getLogger(TimeDepositReqDT.class.getName());
    
    /**
     * None of these has a default. Any field the caller never sets stays null and is printed as
     * null by toString.
     */
    private String braCode;
    private String currCode;
    private String cusNo;
    private String ledgerCode;
    private String productType;
    private String subAccountCode;

    /**
     * @return the braCode
     */
    public String getBraCode() {
        return braCode;
    }

    /**
     * @return the currCode
     */
    public String getCurrCode() {
        return currCode;
    }

    /**
     * @return the cusNo
     */
    public String getCusNo() {
        return cusNo;
    }

    /**
     * @return the ledgerCode
     */
    public String getLedgerCode() {
        return ledgerCode;
    }

    /**
     * @return the productType
     */
    public String getProductType() {
        return productType;
    }

    /**
     * @return the subAccountCode
     */
    public String getSubAccountCode() {
        return subAccountCode;
    }

    /**
     * @param braCode the braCode to set
     */
    public void setBraCode(String braCode) {
        this.braCode = braCode;
    }

    /**
     * @param currCode the currCode to set
     */
    public void setCurrCode(String currCode) {
        this.currCode = currCode;
    }

    /**
     * @param cusNo the cusNo to set
     */
    public void setCusNo(String cusNo) {
        this.cusNo = cusNo;
    }

    /**
     * @param ledgerCode the ledgerCode to set
     */
    public void setLedgerCode(String ledgerCode) {
        this.ledgerCode = ledgerCode;
    }

    /**
     * @param productType the productType to set
     */
    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * @param subAccountCode the subAccountCode to set
     */
    public void setSubAccountCode(String subAccountCode) {
        this.subAccountCode = subAccountCode;
    }
    
    /**
     * Always builds the string, regardless of log level. Fields appear in an order different from
     * the declarations, and the parent's toString output is appended at the end.
     */
    @Override
    public String toString() {
        return "TimeDepositReqDT [braCode=" + braCode + ", cusNo=" + cusNo + ", productType=" + productType
                + ", currCode=" + currCode + ", ledgerCode=" + ledgerCode + ", subAccountCode=" + subAccountCode
                + ", toString()=" + super.toString() + "]";
    }
}
