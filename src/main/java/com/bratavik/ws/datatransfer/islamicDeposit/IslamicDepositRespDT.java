/*
 * Response that gathers accounts, currencies, deposit types, invest options, months and period
 * types, plus a deposit date note and a starting date, on top of ResponseCommonDT. Each list is
 * created lazily by its getter and filled one element at a time through its add method, since the
 * lists have no setters. toString serializes the whole response with Jackson only when debug
 * logging is enabled for this class.
 */
package com.bratavik.ws.datatransfer.islamicDeposit;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * @Description: this class is DataTransfer Object to handle data of islamic
 *               deposit response
 */

public class IslamicDepositRespDT extends ResponseCommonDT {

    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(IslamicDepositRespDT.class.getName());

    private List<AccountDT> accountList;
    private List<CurrencyDT> currencyList;
    private String depositDateNote;
    private List<DepositTypeDT> depositTypeList;
    private List<InvestDT> investList;
    private List<MonthDT> monthList;
    private List<PeriodTypeDT> periodTypeList;
    private String startingDate;

    /**
     * Each add method goes through the matching getter rather than the field, so adding to a list
     * that was never touched first creates it instead of hitting null.
     */
    public void addAccountList(AccountDT dt) {
	getAccountList().add(dt);
    }

    public void addCurrencyList(CurrencyDT dt) {
	getCurrencyList().add(dt);
    }

    public void addDepositTypeList(DepositTypeDT dt) {
	getDepositTypeList().add(dt);
    }

    public void addInvestList(InvestDT dt) {
	getInvestList().add(dt);
    }

    public void addMonthList(MonthDT dt) {
	getMonthList().add(dt);
    }

    public void addPeriodTypeList(PeriodTypeDT dt) {
	getPeriodTypeList().add(dt);
    }

    /**
     * The six list getters share one rule: a null list is replaced by a new empty ArrayList and
     * stored, so every call after the first returns that same object and edits made through it
     * persist.
     */
    public List<AccountDT> getAccountList() {
	if (accountList == null)
	    accountList = new ArrayList<AccountDT>();
	return accountList;
    }

    public List<CurrencyDT> getCurrencyList() {
	if (currencyList == null)
	    currencyList = new ArrayList<CurrencyDT>();
	return currencyList;
    }

    public String getDepositDateNote() {
	return depositDateNote;
    }

    public List<DepositTypeDT> getDepositTypeList() {
	if (depositTypeList == null)
	    depositTypeList = new ArrayList<DepositTypeDT>();
	return depositTypeList;
    }

    public List<InvestDT> getInvestList() {
	if (investList == null)
	    investList = new ArrayList<InvestDT>();
	return investList;
    }

    public List<MonthDT> getMonthList() {
	if (monthList == null)
	    monthList = new ArrayList<MonthDT>();
	return monthList;
    }

    public List<PeriodTypeDT> getPeriodTypeList() {
	if (periodTypeList == null)
	    periodTypeList = new ArrayList<PeriodTypeDT>();
	return periodTypeList;
    }

    public String getStartingDate() {
	return startingDate;
    }

    public void setDepositDateNote(String depositDateNote) {
	this.depositDateNote = depositDateNote;
    }

    public void setStartingDate(String startingDate) {
	this.startingDate = startingDate;
    }

    @Override
    public String toString() {
	String logInfo = "";
	// Jackson calls all six list getters while serializing, so a debug toString on an unfilled
	// response creates each list and writes it as an empty array.
	if (log.isDebugEnabled()) {
	    ObjectMapper objMapper = new ObjectMapper();
	    try {
		logInfo = objMapper.writeValueAsString(this);
	    } catch (Exception ex) {
		// A serialization error is printed to standard error and the empty string is returned
		// instead.
		System.err.println("ERROR IN PRINT LOG>>>" + ex);
	    }
	}
	return logInfo;
    }

}
