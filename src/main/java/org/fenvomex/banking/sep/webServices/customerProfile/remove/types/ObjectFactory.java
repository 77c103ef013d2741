package org.fenvomex.banking.sep.webServices.customerProfile.remove.types;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry that JAXB uses to create every bound type in this package. It is reached through
 * XmlSeeAlso on the service interface, so a type missing here may not be bound. Each method
 * returns a new instance.
 */
@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {

	}

	/**
	 * Create a new BkBillerBillingServiceTab object.
	 * 
	 * @return possible object is {@link BkBillerBillingServiceTab }
	 * 
	 */
	public BkBillerBillingServiceTab createBkBillerBillingServiceTab() {
		// The returned wrapper holds a null list until getArray is first called.
		return new BkBillerBillingServiceTab();
	}

	/**
	 * Create a new BkBillerBillingServiceTypBase object.
	 * 
	 * @return possible object is {@link BkBillerBillingServiceTypBase }
	 * 
	 */
	public BkBillerBillingServiceTypBase createBkBillerBillingServiceTypBase() {
		return new BkBillerBillingServiceTypBase();
	}

	/**
	 * Create a new BkBillerBillingServiceTypUser object.
	 * 
	 * @return possible object is {@link BkBillerBillingServiceTypUser }
	 * 
	 */
	public BkBillerBillingServiceTypUser createBkBillerBillingServiceTypUser() {
		return new BkBillerBillingServiceTypUser();
	}

	/**
	 * Create a new BkCustProfIdTypBase object.
	 * 
	 * @return possible object is {@link BkCustProfIdTypBase }
	 * 
	 */
	public BkCustProfIdTypBase createBkCustProfIdTypBase() {
		return new BkCustProfIdTypBase();
	}

	/**
	 * Create a new BkCustProfIdTypUser object.
	 * 
	 * @return possible object is {@link BkCustProfIdTypUser }
	 * 
	 */
	public BkCustProfIdTypUser createBkCustProfIdTypUser() {
		return new BkCustProfIdTypUser();
	}

	/**
	 * Create a new BkRemoCustProfInBase object.
	 * 
	 * @return possible object is {@link BkRemoCustProfInBase }
	 * 
	 */
	public BkRemoCustProfInBase createBkRemoCustProfInBase() {
		return new BkRemoCustProfInBase();
	}

	/**
	 * Create a new BkRemoCustProfInUser object.
	 * 
	 * @return possible object is {@link BkRemoCustProfInUser }
	 * 
	 */
	public BkRemoCustProfInUser createBkRemoCustProfInUser() {
		return new BkRemoCustProfInUser();
	}

	/**
	 * Create a new BkRemoCustProfOutBase object.
	 * 
	 * @return possible object is {@link BkRemoCustProfOutBase }
	 * 
	 */
	public BkRemoCustProfOutBase createBkRemoCustProfOutBase() {
		return new BkRemoCustProfOutBase();
	}

	/**
	 * Create a new BkRemoCustProfOutUser object.
	 * 
	 * @return possible object is {@link BkRemoCustProfOutUser }
	 * 
	 */
	public BkRemoCustProfOutUser createBkRemoCustProfOutUser() {
		// Registering BkRemoCustProfOutUser here puts the type of the response's paramOut into the
		// JAXB context.
		return new BkRemoCustProfOutUser();
	}

	/**
	 * Create a new BkRemoCustProfRequestBase object.
	 * 
	 * @return possible object is {@link BkRemoCustProfRequestBase }
	 * 
	 */
	public BkRemoCustProfRequestBase createBkRemoCustProfRequestBase() {
		return new BkRemoCustProfRequestBase();
	}

	/**
	 * Create a new BkRemoCustProfRequestUser object.
	 * 
	 * @return possible object is {@link BkRemoCustProfRequestUser }
	 * 
	 */
	public BkRemoCustProfRequestUser createBkRemoCustProfRequestUser() {
		return new BkRemoCustProfRequestUser();
	}

	/**
	 * Create a new BkRemoCustProfResponseBase object.
	 * 
	 * @return possible object is {@link BkRemoCustProfResponseBase }
	 * 
	 */
	public BkRemoCustProfResponseBase createBkRemoCustProfResponseBase() {
		return new BkRemoCustProfResponseBase();
	}

	/**
	 * Create a new BkRemoCustProfResponseUser object.
	 * 
	 * @return possible object is {@link BkRemoCustProfResponseUser }
	 * 
	 */
	public BkRemoCustProfResponseUser createBkRemoCustProfResponseUser() {
		return new BkRemoCustProfResponseUser();
	}
}
