/*
 * Pairs a period type id with its description as plain strings, both stored and returned as given
 * with no validation. toString yields JSON of the getter values under debug logging and an empty
 * string otherwise.
 */
package com.bratavik.ws.datatransfer.islamicDeposit;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class PeriodTypeDT implements Serializable {
    
    private static final long serialVersionUID = 1L;

    private static final Logger log = Logger.getLogger(PeriodTypeDT.class.getName());
    
    private String periodTypeDesc;
    private String periodTypeId;

    /**
     * @return the periodTypeDesc
     */
    public String getPeriodTypeDesc() {
        return periodTypeDesc;
    }

    /**
     * @return the periodTypeId
     */
    public String getPeriodTypeId() {
        return periodTypeId;
    }

    /**
     * @param periodTypeDesc the periodTypeDesc to set
     */
    public void setPeriodTypeDesc(String periodTypeDesc) {
        this.periodTypeDesc = periodTypeDesc;
    }

    /**
     * @param periodTypeId the periodTypeId to set
     */
    public void setPeriodTypeId(String periodTypeId) {
        this.periodTypeId = periodTypeId;
    }
    
    
    @Override
    public String toString() {
        
        if (log.isDebugEnabled()) {
            // A new ObjectMapper is built on each call, so no mapper state is shared between
            // calls.
            ObjectMapper debugLog = new ObjectMapper();
            try {
                return debugLog.writeValueAsString(this);
            } catch (Exception e) {
                // The error is printed to standard error and then swallowed, leaving the empty
                // string below as the result.
                System.err.println("ERROR IN PRINT LOG>>>" + e);
            }
        }
        
        return "";
    }
}
