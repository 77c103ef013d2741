/*
 * JAXB registry with one create method for each annotated type in the package, each returning a
 * new empty instance. BkPrepaidInquResponse has no factory method. No method wraps a value in
 * JAXBElement, so other types are bound only as nested elements or through the root-annotated
 * response.
 */
package org.fenvomex.banking.sep.webServices.prepaid.inquiry.types;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	public BkPrepaidInquInBase createBkPrepaidInquInBase() {
		return new BkPrepaidInquInBase();
	}

	/**
	 * The returned object has all fields null, which marshal as xsi:nil elements until they are
	 * set.
	 */
	public BkPrepaidInquInUser createBkPrepaidInquInUser() {
		return new BkPrepaidInquInUser();
	}

	public BkPrepaidInquOutBase createBkPrepaidInquOutBase() {
		return new BkPrepaidInquOutBase();
	}

	public BkPrepaidInquOutUser createBkPrepaidInquOutUser() {
		return new BkPrepaidInquOutUser();
	}

	public BkPrepaidInquRecInTypBase createBkPrepaidInquRecInTypBase() {
		return new BkPrepaidInquRecInTypBase();
	}

	public BkPrepaidInquRecInTypUser createBkPrepaidInquRecInTypUser() {
		return new BkPrepaidInquRecInTypUser();
	}

	public BkPrepaidInquRecOutTypBase createBkPrepaidInquRecOutTypBase() {
		return new BkPrepaidInquRecOutTypBase();
	}

	public BkPrepaidInquRecOutTypUser createBkPrepaidInquRecOutTypUser() {
		return new BkPrepaidInquRecOutTypUser();
	}

	public BkPrepaidInquRequestBase createBkPrepaidInquRequestBase() {
		return new BkPrepaidInquRequestBase();
	}
	
	public BkPrepaidInquRequestUser createBkPrepaidInquRequestUser() {
		return new BkPrepaidInquRequestUser();
	}

	public BkPrepaidInquResponseBase createBkPrepaidInquResponseBase() {
		return new BkPrepaidInquResponseBase();
	}

	/**
	 * Creates the root response type. Its paramOut and signature start null.
	 */
	public BkPrepaidInquResponseUser createBkPrepaidInquResponseUser() {
		return new BkPrepaidInquResponseUser();
	}
}
