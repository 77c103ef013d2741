/*
 * Response for a single deposit's details, extending ResponseCommonDT with fourteen string fields
 * covering account, amounts, currency, type, reference key, dates, period, product, profit
 * account, renewal and status. Values go in through the setters and come out through the getters
 * exactly as given; nothing is computed, parsed or validated here. toString returns Jackson JSON
 * of every public getter, inherited ones included, when debug logging is on for this class, and an
 * empty string otherwise.
 */
package com.bratavik.ws.datatransfer.islamicDeposit;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import org.apache.log4j.Logger;

/**
 * @Description: this class is DataTransfer Object to handle data of deposit
 *               details response
 */

public class IslamicDepositDetailsRespDT extends ResponseCommonDT {

    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(IslamicDepositDetailsRespDT.class.getName());

    private String acctNo;
    /**
     * Amounts are kept as text with no parsing or rounding, so a value set as 1500.00 is returned
     * and serialized as the same characters.
     */
    private String amount;
    private String currency;
    private String depositType;
    private String formatedRefKey;
    /**
     * The date fields here (matDate, renDate and valDate) are plain strings with no format check;
     * whatever format is set is what the getters and the JSON return.
     */
    private String matDate;
    private String period;
    private String prodName;
    private String profitPayAccount;
    private String renDate;
    private String renOption;
    private String status;
    /**
     * Jackson names the property after the getter, so it is written as totAccumlatAmount in the
     * JSON.
     */
    private String totAccumlatAmount;
    private String valDate;

    public String getAcctNo() {
        return acctNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDepositType() {
        return depositType;
    }

    public String getFormatedRefKey() {
        return formatedRefKey;
    }

    public String getMatDate() {
        return matDate;
    }

    public String getPeriod() {
        return period;
    }

    public String getProdName() {
        return prodName;
    }

    public String getProfitPayAccount() {
        return profitPayAccount;
    }

    public String getRenDate() {
        return renDate;
    }

    public String getRenOption() {
        return renOption;
    }

    public String getStatus() {
        return status;
    }

    public String getTotAccumlatAmount() {
        return totAccumlatAmount;
    }

    public String getValDate() {
        return valDate;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    public void setFormatedRefKey(String formatedRefKey) {
        this.formatedRefKey = formatedRefKey;
    }

    public void setMatDate(String matDate) {
        this.matDate = matDate;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setProfitPayAccount(String profitPayAccount) {
        this.profitPayAccount = profitPayAccount;
    }

    public void setRenDate(String renDate) {
        this.renDate = renDate;
    }

    public void setRenOption(String renOption) {
        this.renOption = renOption;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotAccumlatAmount(String totAccumlatAmount) {
        this.totAccumlatAmount = totAccumlatAmount;
    }

    public void setValDate(String valDate) {
        this.valDate = valDate;
    }

    @Override
    public String toString() {
        String logInfo = "";
        // Debug must be enabled for the JSON to be built; otherwise, or if Jackson throws, the
        // caller gets the empty string, and the error is printed to standard error.
        if (log.isDebugEnabled()) {
            ObjectMapper objMapper = new ObjectMapper();
            try {
                logInfo = objMapper.writeValueAsString(this);
            } catch (Exception ex) {
                System.err.println("ERROR IN PRINT LOG>>>" + ex);
            }
        }
        return logInfo;
    }

}
