/*
 * Registry that JAXB finds through @XmlRegistry. Each method returns a fresh instance from the
 * no-argument constructor, and the return types tell a context built from this package which
 * classes to bind.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.request.types;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public BkBillPaymentInBase createBkBillPaymentInBase() {
		return new BkBillPaymentInBase();
	}

	public BkBillPaymentInUser createBkBillPaymentInUser() {
		return new BkBillPaymentInUser();
	}

	public BkBillPaymentOutBase createBkBillPaymentOutBase() {
		return new BkBillPaymentOutBase();
	}

	public BkBillPaymentOutUser createBkBillPaymentOutUser() {
		return new BkBillPaymentOutUser();
	}

	public BkBillPaymentRequestBase createBkBillPaymentRequestBase() {
		return new BkBillPaymentRequestBase();
	}

	public BkBillPaymentRequestUser createBkBillPaymentRequestUser() {
		return new BkBillPaymentRequestUser();
	}

	public BkBillPaymentResponseBase createBkBillPaymentResponseBase() {
		return new BkBillPaymentResponseBase();
	}

	public BkBillPaymentResponseUser createBkBillPaymentResponseUser() {
		return new BkBillPaymentResponseUser();
	}

	public BkCustProfIdTypBase createBkCustProfIdTypBase() {
		return new BkCustProfIdTypBase();
	}

	public BkCustProfIdTypUser createBkCustProfIdTypUser() {
		return new BkCustProfIdTypUser();
	}

	/**
	 * Wrapper tables start empty; their lists are created lazily on the first getArray call.
	 */
	public BkTransRecRetTab createBkTransRecRetTab() {
		return new BkTransRecRetTab();
	}

	/**
	 * Base types are empty objects; the record data lives in the matching TypUser subtypes.
	 */
	public BkTransRecRetTypBase createBkTransRecRetTypBase() {
		return new BkTransRecRetTypBase();
	}

	public BkTransRecRetTypUser createBkTransRecRetTypUser() {
		return new BkTransRecRetTypUser();
	}

	public BkTransRecWithCustTab createBkTransRecWithCustTab() {
		return new BkTransRecWithCustTab();
	}

	public BkTransRecWithCustTypBase createBkTransRecWithCustTypBase() {
		return new BkTransRecWithCustTypBase();
	}

	/**
	 * No method here creates the serializable New types, which carry no XML annotations.
	 */
	public BkTransRecWithCustTypUser createBkTransRecWithCustTypUser() {
		return new BkTransRecWithCustTypUser();
	}

}
