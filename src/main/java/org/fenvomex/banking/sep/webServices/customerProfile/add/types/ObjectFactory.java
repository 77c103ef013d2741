package org.fenvomex.banking.sep.webServices.customerProfile.add.types;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in this package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for this package.
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link BkAddCustProfInBase }
	 * 
	 */
	public BkAddCustProfInBase createBkAddCustProfInBase() {
		// Each create method registers its return type with JAXB, reached through @XmlSeeAlso on
		// the service interface; deleting one can leave that type unknown when marshalling.
		return new BkAddCustProfInBase();
	}

	/**
	 * Create an instance of {@link BkAddCustProfInUser }
	 * 
	 */
	public BkAddCustProfInUser createBkAddCustProfInUser() {
		// Returns a request with all four elements null; each then marshals as an xsi:nil element,
		// because they are nillable and required.
		return new BkAddCustProfInUser();
	}

	/**
	 * Create an instance of {@link BkAddCustProfOutBase }
	 * 
	 */
	public BkAddCustProfOutBase createBkAddCustProfOutBase() {
		return new BkAddCustProfOutBase();
	}

	/**
	 * Create an instance of {@link BkAddCustProfOutUser }
	 * 
	 */
	public BkAddCustProfOutUser createBkAddCustProfOutUser() {
		return new BkAddCustProfOutUser();
	}

	/**
	 * Create an instance of {@link BkAddCustProfRequestBase }
	 * 
	 */
	public BkAddCustProfRequestBase createBkAddCustProfRequestBase() {
		return new BkAddCustProfRequestBase();
	}

	/**
	 * Create an instance of {@link BkAddCustProfRequestUser }
	 * 
	 */
	public BkAddCustProfRequestUser createBkAddCustProfRequestUser() {
		return new BkAddCustProfRequestUser();
	}

	/**
	 * Create an instance of {@link BkAddCustProfResponseBase }
	 * 
	 */
	public BkAddCustProfResponseBase createBkAddCustProfResponseBase() {
		return new BkAddCustProfResponseBase();
	}

	/**
	 * Create an instance of {@link BkAddCustProfResponseUser }
	 * 
	 */
	public BkAddCustProfResponseUser createBkAddCustProfResponseUser() {
		// Returns a response whose paramOut and signature both start null.
		return new BkAddCustProfResponseUser();
	}

	/**
	 * Create an instance of {@link BkBillerBillingServiceTab }
	 * 
	 */
	public BkBillerBillingServiceTab createBkBillerBillingServiceTab() {
		// The array field starts null; getArray creates the list on its first call.
		return new BkBillerBillingServiceTab();
	}

	/**
	 * Create an instance of {@link BkBillerBillingServiceTypBase }
	 * 
	 */
	public BkBillerBillingServiceTypBase createBkBillerBillingServiceTypBase() {
		return new BkBillerBillingServiceTypBase();
	}

	/**
	 * Create an instance of {@link BkBillerBillingServiceTypUser }
	 * 
	 */
	public BkBillerBillingServiceTypUser createBkBillerBillingServiceTypUser() {
		// New entries start with all three fields null, which marshal as nil elements.
		return new BkBillerBillingServiceTypUser();
	}

	/**
	 * Create an instance of {@link BkCustProfIdTypBase }
	 * 
	 */
	public BkCustProfIdTypBase createBkCustProfIdTypBase() {
		return new BkCustProfIdTypBase();
	}

	/**
	 * Create an instance of {@link BkCustProfIdTypUser }
	 * 
	 */
	public BkCustProfIdTypUser createBkCustProfIdTypUser() {
		// New instances start with idType, id and nation null, sent as nil elements.
		return new BkCustProfIdTypUser();
	}

}
