/*
 * Root element bankCustomerAuthenticationResponse in the service namespace, holding a single
 * result child that unmarshals into BkCustAuthResponseUser with its paramOut and signature.
 */
package org.fenvomex.banking.sep.webServices.customerAuth.type;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(namespace = "http://service/Bank_customer_authentication.wsdl", name = "bankCustomerAuthenticationResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class CardListResponse2 {

	/**
	 * The empty namespace keeps the result child unqualified even though the root element is
	 * namespaced.
	 */
	@XmlElement(name = "result", namespace = "")
	private BkCustAuthResponseUser result;

	/**
	 * @return the result
	 */
	public BkCustAuthResponseUser getResult() {
		return result;
	}

	/**
	 * @param result the result to set
	 */
	public void setResult(BkCustAuthResponseUser result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "CardListResponse2 [result=" + result + "]";
	}

}
