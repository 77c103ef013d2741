/*
 * Registry that JAXB consults to create each bound type of the inquiry. The service interface
 * lists it in XmlSeeAlso, which brings all these classes into the JAXB context.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.inquiry.types;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	/**
	 * Each factory method returns a new instance with every field unset, so callers fill it
	 * through setters or fields. The billing status table's list exists only once getArray runs.
	 */
	public BkBillerBillingStatusTab createBkBillerBillingStatusTab() {
		return new BkBillerBillingStatusTab();
	}

	/**
	 * Base types are created too, although they carry no fields.
	 */
	public BkBillerBillingStatusTypBase createBkBillerBillingStatusTypBase() {
		return new BkBillerBillingStatusTypBase();
	}

	public BkBillerBillingStatusTypUser createBkBillerBillingStatusTypUser() {
		return new BkBillerBillingStatusTypUser();
	}

	public BkInquCustProfInBase createBkInquCustProfInBase() {
		return new BkInquCustProfInBase();
	}

	public BkInquCustProfInUser createBkInquCustProfInUser() {
		return new BkInquCustProfInUser();
	}

	public BkInquCustProfOutBase createBkInquCustProfOutBase() {
		return new BkInquCustProfOutBase();
	}

	public BkInquCustProfOutUser createBkInquCustProfOutUser() {
		return new BkInquCustProfOutUser();
	}

	public BkInquCustProfRequestBase createBkInquCustProfRequestBase() {
		return new BkInquCustProfRequestBase();
	}

	public BkInquCustProfRequestUser createBkInquCustProfRequestUser() {
		return new BkInquCustProfRequestUser();
	}

	public BkInquCustProfResponseBase createBkInquCustProfResponseBase() {
		return new BkInquCustProfResponseBase();
	}

	public BkInquCustProfResponseUser createBkInquCustProfResponseUser() {
		return new BkInquCustProfResponseUser();
	}

}
