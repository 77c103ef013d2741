/*
 * Holds one deposit type as an id and a description, both strings set and read through accessors.
 * IslamicDepositRespDT collects these in its deposit type list. toString yields Jackson JSON of
 * the two values when debug logging is enabled for this class, and an empty string otherwise.
 */
package com.bratavik.ws.datatransfer.islamicDeposit;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * @Description: this class is DataTransfer Object to handle data of
 *               DepositTypeDT
 */
public class DepositTypeDT implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(DepositTypeDT.class.getName());

    private String depositTypeDesc;
    private String depositTypeId;

    public String getDepositTypeDesc() {
	return depositTypeDesc;
    }

    public String getDepositTypeId() {
	return depositTypeId;
    }

    public void setDepositTypeDesc(String depositTypeDesc) {
	this.depositTypeDesc = depositTypeDesc;
    }

    public void setDepositTypeId(String depositTypeId) {
	this.depositTypeId = depositTypeId;
    }

    @Override
    public String toString() {
	String logInfo = "";
	if (log.isDebugEnabled()) {
	    ObjectMapper objMapper = new ObjectMapper();
	    try {
		logInfo = objMapper.writeValueAsString(this);
	    } catch (Exception ex) {
		// On a Jackson error the message goes to standard error and the method falls back to the
		// empty string set above.
		System.err.println("ERROR IN PRINT LOG>>>" + ex);
	    }
	}
	return logInfo;
    }

}
