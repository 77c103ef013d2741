/*
 * Response holding a list of DepositDT entries on top of ResponseCommonDT. Entries are appended
 * one at a time with addDepositList, since the list has no setter. toString renders the response
 * as Jackson JSON only when debug logging is enabled.
 */
package com.bratavik.ws.datatransfer.islamicDeposit;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * @Description: this class is DataTransfer Object to handle data of deposit list
 *               response
 */

public class IslamicDepositListRespDT extends ResponseCommonDT {

    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(IslamicDepositListRespDT.class.getName());

    private List<DepositDT> depositList;

    public void addDepositList(DepositDT dt) {
	getDepositList().add(dt);
    }

    public List<DepositDT> getDepositList() {
	// The list is created on first access, so neither callers nor addDepositList ever see null.
	// Later calls return the same list object, so changes made through the returned list stay in
	// the response.
	if (depositList == null)
	    depositList = new ArrayList<DepositDT>();
	return depositList;
    }

    @Override
    public String toString() {
	String logInfo = "";
	if (log.isDebugEnabled()) {
	    ObjectMapper objMapper = new ObjectMapper();
	    try {
		// Jackson reaches the list through getDepositList, so serializing a response that never
		// had entries creates the list and writes it as an empty array.
		logInfo = objMapper.writeValueAsString(this);
	    } catch (Exception ex) {
		System.err.println("ERROR IN PRINT LOG>>>" + ex);
	    }
	}
	return logInfo;
    }

}
