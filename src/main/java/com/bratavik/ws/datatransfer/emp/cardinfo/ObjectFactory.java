/*
 * JAXB registry whose methods each return a new, empty instance of one card type.
 */
package com.bratavik.ws.datatransfer.emp.cardinfo;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory methods for the JAXB types of the card-information service.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * JAXB creates the registry reflectively, so keep this public no-argument constructor.
	 */
	public ObjectFactory() {
	}

	public CardDataTypeBase createCardDataTypeBase() {
		return new CardDataTypeBase();
	}

	public CardDataTypeUser createCardDataTypeUser() {
		return new CardDataTypeUser();
	}

	public CardDataTypeUserArray createCardDataTypeUserArray() {
		return new CardDataTypeUserArray();
	}

}
