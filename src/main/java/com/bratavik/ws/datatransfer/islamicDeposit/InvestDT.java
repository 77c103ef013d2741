/*
 * Holds one invest option as a flag string and its description, stored and returned unchanged by
 * the accessors. IslamicDepositRespDT collects these in its invest list. toString gives Jackson
 * JSON of both fields only while debug logging is on for this class.
 */
package com.bratavik.ws.datatransfer.islamicDeposit;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * @Description: this class is DataTransfer Object to handle data of invest
 */
public class InvestDT implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(InvestDT.class.getName());

    private String investFlag;
    private String investFlagDesc;

    public String getInvestFlag() {
	return investFlag;
    }

    public String getInvestFlagDesc() {
	return investFlagDesc;
    }

    public void setInvestFlag(String investFlag) {
	this.investFlag = investFlag;
    }

    public void setInvestFlagDesc(String investFlagDesc) {
	this.investFlagDesc = investFlagDesc;
    }

    @Override
    public String toString() {
	String logInfo = "";
	// When debug is off nothing is serialized and the empty string is returned, so a log line
	// built from this object carries no field data.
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
