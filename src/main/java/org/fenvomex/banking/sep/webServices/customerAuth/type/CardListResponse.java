package org.fenvomex.banking.sep.webServices.customerAuth.type;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * CardListResponse2 maps the same root element with a different shape, so the class handed to the
 * unmarshaller decides which layout is read.
 */
@XmlRootElement(namespace = "http://service/Bank_customer_authentication.wsdl", name = "bankCustomerAuthenticationResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class CardListResponse {

	/**
	 * namespace "" puts the child elements in no namespace, even though the root is qualified.
	 */
	@XmlElement(name = "result", namespace = "")
	private String result;

	@XmlElement(name = "paramOut", namespace = "")
	private BkCustAuthOutUser paramOut;

	@XmlElement(name = "signature", namespace = "")
	private String signature;

	/**
	 * @return the result
	 */
	public String getResult() {
		return result;
	}

	/**
	 * @return the paramOut
	 */
	public BkCustAuthOutUser getParamOut() {
		return paramOut;
	}

	/**
	 * @return the signature
	 */
	public String getSignature() {
		return signature;
	}

	/**
	 * @param result the result to set
	 */
	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * @param paramOut the paramOut to set
	 */
	public void setParamOut(BkCustAuthOutUser paramOut) {
		this.paramOut = paramOut;
	}

	/**
	 * @param signature the signature to set
	 */
	public void setSignature(String signature) {
		this.signature = signature;
	}

	@Override
	public String toString() {
		return "CardListResponse [result=" + result + ", paramOut=" + paramOut + ", signature=" + signature + "]";
	}

}
