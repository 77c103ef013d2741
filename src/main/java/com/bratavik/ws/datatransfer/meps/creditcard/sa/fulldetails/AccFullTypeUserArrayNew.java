/*
 * Wraps the account records of the full-details reply in one JAXB-bound list field, which is read
 * through a getter that creates it lazily.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.fulldetails;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Account records of CardFullDetailsResponseNew; field names are the element names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AccFullTypeUserArrayNew {

	private List<AccFullTypeUser> accFullTypeUser;

	public List<AccFullTypeUser> getAccFullTypeUser() {
		// The list is created on the first call, so the getter never returns null. It returns the
		// stored list, so adding to it changes this object.
		if (accFullTypeUser == null) {
			accFullTypeUser = new ArrayList<>();
		}
		return accFullTypeUser;
	}

}
