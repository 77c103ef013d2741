/*
 * A response that collects time deposit entries in a list created on first access, alongside the
 * inherited shared response fields.
 */
package com.bratavik.ws.datatransfer.islamicDeposit;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class TimeDepositListRespDT extends ResponseCommonDT {
    
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TimeDepositListRespDT.class.getName());
    
    private List<TimeDepositDT> timeDepositList;
    
    /**
     * @param d the TimeDepositDT object to add to the list
     */
    public void addTimeDepositList(TimeDepositDT d) {
        // Goes through the getter so the list exists before the add. Duplicates and nulls are
        // appended as given.
        getTimeDepositList().add(d);
    }

    /**
     * @return the timeDepositList
     */
    public List<TimeDepositDT> getTimeDepositList() {
        if (timeDepositList == null)
            timeDepositList = new ArrayList<TimeDepositDT>();
        return timeDepositList;
    }
    
    @Override
    public String toString() {
        // Reads the field directly, so it prints null if no entry was ever added or fetched.
        return "TimeDepositListRespDT [timeDepositList=" + timeDepositList + ", toString()=" + super.toString() + "]";
    }
    
}
