/*
 * Binds the customer account inquiry reply: a result string plus an accTypeTabP_out element, whose
 * AccTypeUser children JAXB collects into an AccTypeUserArray. The root element matched is
 * cusAccountInquiry in the service's WSDL namespace, and both children are unqualified.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cusaccountinquiry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "cusAccountInquiry", namespace = "https://mepsdb/CUS_ACCOUNT_INQUIRY_WS.wsdl")
public class CusAccountInquiryResponse {

	@XmlElement(name = "result", namespace = "")
	private String result;

	@XmlElement(name = "accTypeTabP_out", namespace = "")
	private AccTypeUserArray accTypeUserArray;

	/**
	 * Returns null when the reply had no accTypeTabP_out element, so check it before calling
	 * getAccTypeUser().
	 */
	public AccTypeUserArray getAccTypeUserArray() {
		return accTypeUserArray;
	}

	public String getResult() {
		return result;
	}

	public void setAccTypeUserArray(AccTypeUserArray accTypeUserArray) {
		this.accTypeUserArray = accTypeUserArray;
	}

	public void setResult(String result) {
		this.result = result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// AccTypeUserArray does not override toString, so the entries show up as a class name and
		// hash code, not as their values.
		return "CusAccountInquiryResponse [result=" + result + ", accTypeUserArray=" + accTypeUserArray + "]";
	}

}
