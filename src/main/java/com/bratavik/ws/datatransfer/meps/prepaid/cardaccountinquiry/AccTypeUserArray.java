/*
 * Collects the AccTypeUser rows of the card account inquiry. Each row is an element named
 * AccTypeUser in the types namespace. The getter creates the list on first use, so it never
 * returns null.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cardaccountinquiry;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class AccTypeUserArray {

	@XmlElement(name = "AccTypeUser", namespace = "http://mepsdb/CARDACCOUNTINQUIRY.wsdl/types/", nillable = true)
	public List<AccTypeUser> accTypeUser;

	/**
	 * Gets the value of the accTypeUser property.
	 */

	public List<AccTypeUser> getAccTypeUser() {
		if (accTypeUser == null) {
			accTypeUser = new ArrayList<AccTypeUser>();
		}
		return accTypeUser;
	}
}
