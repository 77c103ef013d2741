/*
 * Wraps the repeated transaction rows of the merchant list response: JAXB fills the list, and
 * callers read it through the getter.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist.withmer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransWithMerlistType2UserArray", propOrder = {
	    "transWithMerlistType2User"
	})
public class TransWithMerlistType2UserArray {

	// Each row is its own element with this capitalised name, with no further wrapper element
	// around the rows.
	@XmlElement(name = "TransWithMerlistType2User", nillable = true)
    public List<TransWithMerlistType2User> transWithMerlistType2User;

    /**
     * Gets the value of the transWithMerlistType2User property.
     */
    
    public List<TransWithMerlistType2User> getTransWithMerlistType2User() {
        // Creates the list on the first call, so callers never get null and may add rows to the
        // returned list directly.
        if (transWithMerlistType2User == null) {
            transWithMerlistType2User = new ArrayList<TransWithMerlistType2User>();
        }
        return transWithMerlistType2User;
    }
}
