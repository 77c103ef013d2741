/*
 * Holds the repeated AccFullTypeUser elements of a full-details reply. JAXB fills the public list
 * field directly, and the getter creates an empty list on first call, so callers going through it
 * never receive null.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.fulldetails;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccFullTypeUserArray", propOrder = { "accFullTypeUser" })
public class AccFullTypeUserArray {

	// With nillable set, a null entry in the list is written as an element marked xsi:nil instead
	// of being dropped.
	@XmlElement(name = "AccFullTypeUser", nillable = true)
	public List<AccFullTypeUser> accFullTypeUser;

	public AccFullTypeUserArray() {
	}

	public List<AccFullTypeUser> getAccFullTypeUser() {
		if (accFullTypeUser == null) {
			accFullTypeUser = new ArrayList<>();
		}
		return accFullTypeUser;
	}

	public void setAccFullTypeUser(List<AccFullTypeUser> accFullTypeUser) {
		this.accFullTypeUser = accFullTypeUser;
	}

	@Override
	public String toString() {
		return "AccFullTypeUserArray [accFullTypeUser=" + accFullTypeUser + "]";
	}

}
