/*
 * Returns three lists of SYEnumDT entries: billers, services and service fields. Each list is
 * created on first access, so its getter never returns null. The add methods go through those
 * getters, which lets a freshly built object accept entries at once. There are no setters: callers
 * fill the lists through the add methods or by changing the list a getter returns. It extends the
 * ResponseCommonDT from the efawatercom package, not the ws one used by the other responses here.
 */
package org.fenvomex.banking.sep;

import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class SYBillersRespDT extends ResponseCommonDT {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Stays null until the matching getter or add method is first called.
     */
    private List<SYEnumDT> billerList;
    private List<SYEnumDT> serviceList;
    private List<SYEnumDT> serviceFieldList;   
     
    
    public void addBillerList(SYEnumDT biller) {
        
        // Goes through the getter rather than the field so the list is created on the first add.
        getBillerList().add(biller);
    }

    
    public void addServiceFieldList(SYEnumDT serviceField) {
        
        getServiceFieldList().add(serviceField);
    }
    
    
    public void addServiceList(SYEnumDT serviceField) {
        
        getServiceList().add(serviceField);
    }

    
    public List<SYEnumDT> getBillerList() {

        // Lazy creation: the first call creates an empty ArrayList, and later calls return that
        // same list, so what one caller adds is visible to all.
        if (billerList == null) {

            billerList = new ArrayList<SYEnumDT>();
        }
        return billerList;
    }


	public List<SYEnumDT> getServiceFieldList() {
		
		if (serviceFieldList == null) {

			serviceFieldList = new ArrayList<SYEnumDT>();
        }
		return serviceFieldList;
	}

	
	public List<SYEnumDT> getServiceList() {
		
		if (serviceList == null) {

			serviceList = new ArrayList<SYEnumDT>();
        }
		return serviceList;
	}
	
	@Override
	public String toString() {
		// Reads the fields directly, so a list that was never touched prints as "null" rather than
		// "[]".
		return "SYBillersRespDT [billerList=" + billerList + ", serviceList=" + serviceList + ", serviceFieldList="
				+ serviceFieldList + ", toString()=" + super.toString() + "]";
	}
}
