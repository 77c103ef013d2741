/*
 * Wraps the repeated AccTypeUser elements of an inquiry reply in a single list.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cardaccountinquiry;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccTypeUserArray", propOrder = {"accTypeUser"})
public class AccTypeUserArray {
	
    // Each list entry maps to an element named AccTypeUser; a null entry is written as a nil
    // element.
    @XmlElement(name = "AccTypeUser", nillable = true)
    public List<AccTypeUser> accTypeUser;
    
    public AccTypeUserArray() {
    	
	}

    // Creates an empty ArrayList on the first call when the field is null, so callers always get a
    // non-null list they can add to; there is no setter.
    public List<AccTypeUser> getAccTypeUser() {
        if(accTypeUser == null) {
        	accTypeUser = new ArrayList<AccTypeUser>();
        }
        return accTypeUser;
    }
}
