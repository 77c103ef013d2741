/*
 * Carries a payment validation's fee, currency description and formatted amounts as plain strings,
 * on top of the shared response fields inherited from ResponseCommonDT. The setters store each
 * value and the getters return it unchanged. toString renders the object as JSON only when debug
 * logging is on.
 */
package com.bratavik.ws.datatransfer.islamicDeposit;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import org.apache.log4j.Logger;

public class KuValidatePayRespDT extends ResponseCommonDT {
    
    private static final long serialVersionUID = 1L;
    
    private static final Logger log = Logger.getLogger(KuValidatePayRespDT.class.getName());
    
    /**
     * All four values are kept as display-ready strings. Nothing here parses or checks their
     * format, so a null stays null.
     */
    private String chargeFeesAmount;
    private String currDesc;
    private String paidAmountFormat;
    private String totalAmountAndFees;

    /**
     * @return the chargeFeesAmount
     */
    public String getChargeFeesAmount() {
        return chargeFeesAmount;
    }

    /**
     * @return the currDesc
     */
    public String getCurrDesc() {
        return currDesc;
    }

    /**
     * @return the paidAmountFormat
     */
    public String getPaidAmountFormat() {
        return paidAmountFormat;
    }

    /**
     * @return the totalAmountAndFees
     */
    public String getTotalAmountAndFees() {
        return totalAmountAndFees;
    }

    /**
     * @param chargeFeesAmount the chargeFeesAmount to set
     */
    public void setChargeFeesAmount(String chargeFeesAmount) {
        this.chargeFeesAmount = chargeFeesAmount;
    }

    /**
     * @param currDesc the currDesc to set
     */
    public void setCurrDesc(String currDesc) {
        this.currDesc = currDesc;
    }

    /**
     * @param paidAmountFormat the paidAmountFormat to set
     */
    public void setPaidAmountFormat(String paidAmountFormat) {
        this.paidAmountFormat = paidAmountFormat;
    }

    /**
     * @param totalAmountAndFees the totalAmountAndFees to set
     */
    public void setTotalAmountAndFees(String totalAmountAndFees) {
        this.totalAmountAndFees = totalAmountAndFees;
    }
    
    
    @Override
    public String toString() {
        
        // Building the JSON is skipped unless debug is enabled, so with debug off every call
        // returns an empty string.
        if (log.isDebugEnabled()) {
            ObjectMapper debugLog = new ObjectMapper();
            try {
                // Jackson reads the public getters, so each getter becomes a JSON property.
                return debugLog.writeValueAsString(this);
            } catch (Exception e) {
                System.err.println("ERROR IN PRINT LOG>>>" + e);
            }
        }
        
        return "";
    }
    
    
}
