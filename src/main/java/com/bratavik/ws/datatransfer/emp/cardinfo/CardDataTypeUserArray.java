/*
 * JAXB-bound wrapper around a list of CardDataTypeUser entries, written under its own root
 * element; it is the type carried in the INOUT holder of the card-information call in ExecutePtt.
 */
package com.bratavik.ws.datatransfer.emp.cardinfo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardDataTypeUserArray", propOrder = { "cardDataTypeUser" })
@XmlRootElement(name = "arrayOfCardDataTypeUser_7")
public class CardDataTypeUserArray {

	// Each list entry maps to one repeated CardDataTypeUser element; nillable lets a null entry be
	// written as an element marked nil instead of being dropped.
	@XmlElement(name = "CardDataTypeUser", nillable = true)
	public List<CardDataTypeUser> cardDataTypeUser;

	// Creates an empty list on first access, so callers always get a list they can add to; until
	// this runs the field can be null, which toString then prints as null.
	public List<CardDataTypeUser> getCardDataTypeUser() {
		if (cardDataTypeUser == null) {
			cardDataTypeUser = new ArrayList<CardDataTypeUser>();
		}
		return this.cardDataTypeUser;
	}

	@Override
	public String toString() {
		return "CardDataTypeUserArray [cardDataTypeUser=" + cardDataTypeUser + "]";
	}

}
