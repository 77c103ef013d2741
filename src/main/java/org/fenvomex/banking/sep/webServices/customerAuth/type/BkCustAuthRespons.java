/*
 * Root XML element named result in the service namespace, wrapping one BkCustAuthResponseUser
 * whose own paramOut and signature elements sit inside it.
 */
package org.fenvomex.banking.sep.webServices.customerAuth.type;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "result", namespace = "http://service/Bank_customer_authentication.wsdl")
@XmlAccessorType(XmlAccessType.FIELD)
public class BkCustAuthRespons extends BkCustAuthResponseBase implements Serializable {
	@XmlElement(required = true, nillable = true)
	public BkCustAuthResponseUser result;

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
		// BkCustAuthResponseBase does not override toString, so this appends Object's default
		// class-name-and-hash text.
		return "BkCustAuthRespons [result=" + result + ", toString()=" + super.toString() + "]";
	}

}
