/*
 * Request carrying branch code, currency code, deposit type id and invest flag on top of
 * RequestCommonDT. Each value is stored and returned unchanged by its accessors, with no defaults
 * or checks. toString produces Jackson JSON of the object, inherited getters included, only when
 * debug logging is on for this class.
 */
package com.bratavik.ws.datatransfer.islamicDeposit;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.bratavik.ws.datatransfer.RequestCommonDT;

import org.apache.log4j.Logger;

/**
 * @Description: this class is DataTransfer Object to handle data of islamic
 *               deposit request
 */

public class IslamicDepositReqDT extends RequestCommonDT {

    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(IslamicDepositReqDT.class.getName());

    private String branchCode;
    private String currCode;
    /**
     * depositTypeId and investFlag have the same names as the fields of DepositTypeDT and
     * InvestDT, which IslamicDepositRespDT returns in its lists.
     */
    private String depositTypeId;
    private String investFlag;

    public String getBranchCode() {
	return branchCode;
    }

    public String getCurrCode() {
	return currCode;
    }

    public String getDepositTypeId() {
	return depositTypeId;
    }

    public String getInvestFlag() {
	return investFlag;
    }

    public void setBranchCode(String branchCode) {
	this.branchCode = branchCode;
    }

    public void setCurrCode(String currCode) {
	this.currCode = currCode;
    }

    public void setDepositTypeId(String depositTypeId) {
	this.depositTypeId = depositTypeId;
    }

    public void setInvestFlag(String investFlag) {
	this.investFlag = investFlag;
    }

    @Override
    public String toString() {
	String logInfo = "";
	// Debug logging gates the JSON; without it, or after a Jackson error that is printed to
	// standard error, the result is the empty string.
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
