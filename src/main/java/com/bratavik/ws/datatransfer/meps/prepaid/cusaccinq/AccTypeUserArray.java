/*
 * Wraps the repeated AccTypeUser elements of an account inquiry reply in a single JAXB-bound list.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cusaccinq;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccTypeUserArray", propOrder = { "accTypeUser" })
public class AccTypeUserArray {
	@XmlElement(name = "AccTypeUser", nillable = true)
	public List<AccTypeUser> accTypeUser;

	public List<AccTypeUser> getAccTypeUser() {
		// The list is created lazily, so an inquiry with no accounts reads as an empty list, while
		// xsi:nil entries still arrive as null elements.
		if (accTypeUser == null) {
			accTypeUser = new ArrayList<AccTypeUser>();
		}
		return accTypeUser;
	}
}
