/*
 * Holds one month as an id and description pair, both plain strings, and serializes itself to JSON
 * in toString only when debug logging is enabled.
 */
package com.bratavik.ws.datatransfer.islamicDeposit;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class MonthDT implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private static final Logger log = Logger.getLogger(MonthDT.class.getName());
    
    private String monthDesc;
    private String monthId;

    /**
     * @return the monthDesc
     */
    public String getMonthDesc() {
        return monthDesc;
    }

    /**
     * @return the monthId
     */
    public String getMonthId() {
        return monthId;
    }

    /**
     * @param monthDesc the monthDesc to set
     */
    public void setMonthDesc(String monthDesc) {
        this.monthDesc = monthDesc;
    }

    /**
     * @param monthId the monthId to set
     */
    public void setMonthId(String monthId) {
        this.monthId = monthId;
    }
    
    
    @Override
    public String toString() {
        
        // With debug off, or if Jackson fails, the method falls through to the empty string below.
        if (log.isDebugEnabled()) {
            ObjectMapper debugLog = new ObjectMapper();
            try {
                return debugLog.writeValueAsString(this);
            } catch (Exception e) {
                // A serialization failure is written to standard error rather than rethrown.
                System.err.println("ERROR IN PRINT LOG>>>" + e);
            }
        }
        
        return "";
    }
}
