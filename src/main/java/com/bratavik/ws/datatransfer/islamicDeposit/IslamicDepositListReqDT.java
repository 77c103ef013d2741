/*
 * Request for a list of deposits, adding a status string and a welcome account to the fields of
 * RequestCommonDT. The accessors store and return the values unchanged. toString yields Jackson
 * JSON of the object only while debug logging is enabled for this class.
 */
package com.bratavik.ws.datatransfer.islamicDeposit;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.bratavik.ws.datatransfer.RequestCommonDT;

import org.apache.log4j.Logger;

/**
 * @Description: this class is DataTransfer Object to handle data of deposit list
 *               request
 */
public class IslamicDepositListReqDT extends RequestCommonDT {

    private static final long serialVersionUID = 1L;

    private static final Logger log = Logger.getLogger(IslamicDepositListReqDT.class.getName());

    /**
     * The field and its accessors are spelled startus, matching IslamicDepositDetailsReqDT, so the
     * JSON property is startus too.
     */
    private String startus;
    private String welcomeAccount;

    public String getStartus() {
	return startus;
    }

    public String getWelcomeAccount() {
	return welcomeAccount;
    }

    public void setStartus(String startus) {
	this.startus = startus;
    }

    public void setWelcomeAccount(String welcomeAccount) {
	this.welcomeAccount = welcomeAccount;
    }

    @Override
    public String toString() {
	String logInfo = "";
	// If debug is off, or serialization fails, the empty string is returned; a failure is also
	// printed to standard error.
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
