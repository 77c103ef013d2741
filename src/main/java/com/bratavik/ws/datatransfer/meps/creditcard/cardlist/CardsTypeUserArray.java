/*
 * Wraps the repeated CardsTypeUser elements of a card list reply in one list.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cardlist;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardsTypeUserArray", propOrder = {"cardsTypeUser"})
public class CardsTypeUserArray {

	@XmlElement(name = "CardsTypeUser", nillable = true)
	public List<CardsTypeUser> cardsTypeUser;

	public CardsTypeUserArray() {
		
	}
	
	// Creates an empty ArrayList when the field is null, so callers get a non-null list they can
	// modify; there is no setter.
	public List<CardsTypeUser> getCardsTypeUser() {
		if(cardsTypeUser == null) {
			cardsTypeUser = new ArrayList<CardsTypeUser>();
		}
		return cardsTypeUser;
	}

	// Reads the field rather than the getter, so it prints null when the list was never created.
	@Override
	public String toString() {
		return "CardsTypeUserArray [cardsTypeUser=" + cardsTypeUser + "]";
	}

	 
    
    
    
}
