/*
 * Carries one deposit entry as plain strings: account number, amount, raw and formatted reference
 * key, maturity date and period. Values go in through the setters and come back unchanged through
 * the getters, with no parsing or checks. IslamicDepositListRespDT gathers these objects into its
 * deposit list. toString renders the whole object as JSON through Jackson, but only while this
 * class's logger has debug enabled.
 */
package com.bratavik.ws.datatransfer.islamicDeposit;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * @Description: this class is DataTransfer Object to handle data of
 *               DepositDT
 */

public class DepositDT implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(DepositDT.class.getName());

    private String acctNo;
    private String amount;
    private String formatedRefKey;
    private String matDate;
    private String period;
    private String refKey;

    public String getAcctNo() {
	return acctNo;
    }

    public String getAmount() {
	return amount;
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

    public String getRefKey() {
	return refKey;
    }

    public void setAcctNo(String acctNo) {
	this.acctNo = acctNo;
    }

    public void setAmount(String amount) {
	this.amount = amount;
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

    public void setRefKey(String refKey) {
	this.refKey = refKey;
    }

    @Override
    public String toString() {
	String logInfo = "";
	// The level is checked first so the JSON is built only when debug output is on; otherwise the
	// empty string above is returned. Jackson reads the public getters, so every field here
	// appears, with unset ones written as null.
	if (log.isDebugEnabled()) {
	    ObjectMapper objMapper = new ObjectMapper();
	    try {
		logInfo = objMapper.writeValueAsString(this);
	    } catch (Exception ex) {
		// A failed serialization is reported on standard error and the empty string is still
		// returned, so toString does not throw.
		System.err.println("ERROR IN PRINT LOG>>>" + ex);
	    }
	}
	return logInfo;
    }

}
