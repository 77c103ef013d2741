/*
 * Wraps the list of account entries so JAXB can bind a repeated AccTypeUser element. The getter
 * creates the list on first use, and callers add entries to the returned list since there is no
 * setter.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cusaccountinquiry;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "AccTypeUserArray", propOrder = { "accTypeUser" })
public class AccTypeUserArray {

	// Each repeated AccTypeUser child becomes one list item; a nil element becomes a null entry.
	@XmlElement(name = "AccTypeUser", nillable = true)
	public List<AccTypeUser> accTypeUser;

	// Never returns null. When no elements were present, the field stays null until this call
	// replaces it with an empty list.
	public List<AccTypeUser> getAccTypeUser() {
		if (accTypeUser == null) {
			accTypeUser = new ArrayList<>();
		}
		return this.accTypeUser;
	}

}
