package org.fenvomex.banking.sep.webServices.paymentBill.presentment.types;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the org.fenvomex.banking.sep.webServices.paymentBill.presentment.types package.
 * <p/>
 * An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.fenvomex.banking.sep.webServices.paymentBill.presentment.types
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link BkBillPresentmentInBase }
	 */
	public BkBillPresentmentInBase createBkBillPresentmentInBase() {
		// Each method returns a new, empty instance. JAXB loads this @XmlRegistry class when a
		// context is built from the package name. A class reached only through this factory would
		// be unknown to that context if its method were removed.
		return new BkBillPresentmentInBase();
	}

	/**
	 * Create an instance of {@link BkBillPresentmentInUser }
	 */
	public BkBillPresentmentInUser createBkBillPresentmentInUser() {
		return new BkBillPresentmentInUser();
	}

	/**
	 * Create an instance of {@link BkBillPresentmentOutBase }
	 */
	public BkBillPresentmentOutBase createBkBillPresentmentOutBase() {
		return new BkBillPresentmentOutBase();
	}

	/**
	 * Create an instance of {@link BkBillPresentmentOutUser }
	 */
	public BkBillPresentmentOutUser createBkBillPresentmentOutUser() {
		return new BkBillPresentmentOutUser();
	}

	/**
	 * Create an instance of {@link BkBillPresentmentRequestBase }
	 */
	public BkBillPresentmentRequestBase createBkBillPresentmentRequestBase() {
		return new BkBillPresentmentRequestBase();
	}

	/**
	 * Create an instance of {@link BkBillPresentmentRequestUser }
	 */
	public BkBillPresentmentRequestUser createBkBillPresentmentRequestUser() {
		return new BkBillPresentmentRequestUser();
	}

	/**
	 * Create an instance of {@link BkBillPresentmentResponseBase }
	 */
	public BkBillPresentmentResponseBase createBkBillPresentmentResponseBase() {
		return new BkBillPresentmentResponseBase();
	}

	/**
	 * Create an instance of {@link BkBillPresentmentResponseUser }
	 */
	public BkBillPresentmentResponseUser createBkBillPresentmentResponseUser() {
		return new BkBillPresentmentResponseUser();
	}

	/**
	 * Create an instance of {@link BkBillingsRecWithCustTab }
	 */
	public BkBillingsRecWithCustTab createBkBillingsRecWithCustTab() {
		return new BkBillingsRecWithCustTab();
	}

	/**
	 * Create an instance of {@link BkBillingsRecWithCustTypBase }
	 */
	public BkBillingsRecWithCustTypBase createBkBillingsRecWithCustTypBase() {
		return new BkBillingsRecWithCustTypBase();
	}

	/**
	 * Create an instance of {@link BkBillingsRecWithCustTypUser }
	 */
	public BkBillingsRecWithCustTypUser createBkBillingsRecWithCustTypUser() {
		// All fields of the returned object are null. Since every element is required and
		// nillable, marshalling it unchanged writes each element as nil.
		return new BkBillingsRecWithCustTypUser();
	}

	/**
	 * Create an instance of {@link BkBillingsRecoTab }
	 */
	public BkBillingsRecoTab createBkBillingsRecoTab() {
		// The list inside starts null and is created on the first getArray call.
		return new BkBillingsRecoTab();
	}

	/**
	 * Create an instance of {@link BkBillingsRecoTypBase }
	 */
	public BkBillingsRecoTypBase createBkBillingsRecoTypBase() {
		return new BkBillingsRecoTypBase();
	}

	/**
	 * Create an instance of {@link BkBillingsRecoTypUser }
	 */
	public BkBillingsRecoTypUser createBkBillingsRecoTypUser() {
		return new BkBillingsRecoTypUser();
	}

	/**
	 * Create an instance of {@link BkCustProfIdTypBase }
	 */
	public BkCustProfIdTypBase createBkCustProfIdTypBase() {
		return new BkCustProfIdTypBase();
	}

	/**
	 * Create an instance of {@link BkCustProfIdTypUser }
	 */
	public BkCustProfIdTypUser createBkCustProfIdTypUser() {
		// The New classes have no create method because they carry no JAXB binding.
		return new BkCustProfIdTypUser();
	}

}
