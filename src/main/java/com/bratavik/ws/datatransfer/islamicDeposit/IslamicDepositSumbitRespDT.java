/*
 * Submit response extending IslamicDepositValidationRespDT with a currency description, a
 * reference key and a time deposit account number, all strings passed through accessors unchanged.
 * toString gives Jackson JSON of the object, inherited getters included, only when debug logging
 * is on for this class.
 */
package com.bratavik.ws.datatransfer.islamicDeposit;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.log4j.Logger;

/**
 * @Description: this class is DataTransfer Object to handle data islamic deposit
 *               response
 */
public class IslamicDepositSumbitRespDT extends IslamicDepositValidationRespDT {

    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(IslamicDepositSumbitRespDT.class.getName());

    private String currDesc;
    private String refKey;
    private String tdAccount;

    public String getCurrDesc() {
	return currDesc;
    }

    public String getRefKey() {
	return refKey;
    }

    public String getTdAccount() {
	return tdAccount;
    }

    public void setCurrDesc(String currDesc) {
	this.currDesc = currDesc;
    }

    public void setRefKey(String refKey) {
	this.refKey = refKey;
    }

    public void setTdAccount(String tdAccount) {
	this.tdAccount = tdAccount;
    }

    @Override
    public String toString() {
	String logInfo = "";
	// With debug off the empty string is returned; a Jackson error is printed to standard error
	// and also leaves the empty string.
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
