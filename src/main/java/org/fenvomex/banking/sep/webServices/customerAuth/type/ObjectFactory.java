package org.fenvomex.banking.sep.webServices.customerAuth.type;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
	
	/**
	 * 
	 * Create a new ObjectFactory that can be used to create new instances of
	 * the schema derived classes of this package.
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link BkCustAuthInUser }
	 */
	public BkCustAuthInUser createBkCustAuthInUser() {
		return new BkCustAuthInUser();
	}

	/**
	 * Create an instance of {@link BkCustAuthInBase }
	 */
	public BkCustAuthInBase createBkCustAuthInBase() {
		return new BkCustAuthInBase();
	}

	/**
	 * Create an instance of {@link BkCustAuthRequestBase }
	 */
	public BkCustAuthRequestBase createBkCustAuthRequestBase() {
		return new BkCustAuthRequestBase();
	}

	/**
	 * Create an instance of {@link BkCustAuthOutBase }
	 */
	public BkCustAuthOutBase createBkCustAuthOutBase() {
		return new BkCustAuthOutBase();
	}

	/**
	 * Create an instance of {@link BkCustAuthRequestUser }
	 */
	public BkCustAuthRequestUser createBkCustAuthRequestUser() {
		return new BkCustAuthRequestUser();
	}

	/**
	 * Create an instance of {@link BkCustAuthOutUser }
	 */
	public BkCustAuthOutUser createBkCustAuthOutUser() {
		return new BkCustAuthOutUser();
	}

	/**
	 * Create an instance of {@link BkCustAuthResponseBase }
	 */
	public BkCustAuthResponseBase createBkCustAuthResponseBase() {
		return new BkCustAuthResponseBase();
	}

	/**
	 * Create an instance of {@link BkCustAuthResponseUser }
	 */
	public BkCustAuthResponseUser createBkCustAuthResponseUser() {
		return new BkCustAuthResponseUser();
	}

}
