/*
 * Request for the details of one deposit. It adds an account number, a reference key and a status
 * string to whatever RequestCommonDT supplies. toString emits Jackson JSON of the object,
 * including any public getters inherited from RequestCommonDT, only when debug logging is enabled.
 */
package com.bratavik.ws.datatransfer.islamicDeposit;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.bratavik.ws.datatransfer.RequestCommonDT;

import org.apache.log4j.Logger;

/**
 * @Description: this class is DataTransfer Object to handle data of deposit
 *               details request
 */

public class IslamicDepositDetailsReqDT extends RequestCommonDT {

    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(IslamicDepositDetailsReqDT.class.getName());

    private String acctNo;
    private String refKey;
    /**
     * The field and its accessors are spelled startus, so the JSON property Jackson writes for it
     * is startus as well.
     */
    private String startus;

    public String getAcctNo() {
	return acctNo;
    }

    public String getRefKey() {
	return refKey;
    }

    public String getStartus() {
	return startus;
    }

    public void setAcctNo(String acctNo) {
	this.acctNo = acctNo;
    }

    public void setRefKey(String refKey) {
	this.refKey = refKey;
    }

    public void setStartus(String startus) {
	this.startus = startus;
    }

    @Override
    public String toString() {
	String logInfo = "";
	// With debug disabled the result is the empty string; a Jackson failure is printed to standard
	// error and also yields the empty string.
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
