/*
 * Wraps the repeated CardsTypeUser elements of a card list reply in a list that JAXB fills field
 * by field.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cardlist;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class CardsTypeUserArray {
	@XmlElement(name = "CardsTypeUser", nillable = true, namespace = "https://mepsdb/CardList.wsdl/types/")
	public List<CardsTypeUser> cardsTypeUser;

	public List<CardsTypeUser> getCardsTypeUser() {

		// The list is created on first read, so callers get an empty list rather than null when
		// the reply held no card entries.
		if (cardsTypeUser == null) {

			cardsTypeUser = new ArrayList<>();
		}
		return cardsTypeUser;
	}

	@Override
	public String toString() {
		return "CardsTypeUserArray [cardsTypeUser=" + cardsTypeUser + "]";
	}

}
