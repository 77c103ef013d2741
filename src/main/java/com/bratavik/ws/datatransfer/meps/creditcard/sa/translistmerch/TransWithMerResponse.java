/*
 * Maps the root element of the merchant transaction list reply: a result, response fields and the
 * wrapped list of TransMerTypeUser rows, all bound through the private fields.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.translistmerch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Only the root element carries the service namespace. Every child is declared with namespace "",
 * so children must arrive unqualified, and a namespaced child would be skipped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "transWithMerlistV2Response", namespace = "https://mepsdb/TRANS_WITH_MERLIST_V2.wsdl")
public class TransWithMerResponse {
	@XmlElement(name = "addrespcodedesc_out", namespace = "")
	private String addrespcodedesc;
	@XmlElement(name = "macout_out", namespace = "")
	private String macout;
	/**
	 * The responsecode_out element is stored in responseLabel, so getResponseLabel returns that
	 * element's value.
	 */
	@XmlElement(name = "responsecode_out", namespace = "")
	private String responseLabel;
	@XmlElement(name = "result", namespace = "")
	private String result;
	/**
	 * Stays null when the reply has no transTypeTabP_out element. Unlike the wrapper's list
	 * getter, nothing here creates it on demand.
	 */
	@XmlElement(name = "transTypeTabP_out", namespace = "")
	private TransMerTypeUserArray transMerTypeUser;

	public String getAddrespcodedesc() {
		return addrespcodedesc;
	}

	public String getMacout() {
		return macout;
	}

	public String getResponseLabel() {
		return responseLabel;
	}

	public String getResult() {
		return result;
	}

	public TransMerTypeUserArray getTransMerTypeUser() {
		return transMerTypeUser;
	}

	public void setAddrespcodedesc(String addrespcodedesc) {
		this.addrespcodedesc = addrespcodedesc;
	}

	public void setMacout(String macout) {
		this.macout = macout;
	}

	public void setResponseLabel(String responseLabel) {
		this.responseLabel = responseLabel;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setTransMerTypeUser(TransMerTypeUserArray transMerTypeUser) {
		this.transMerTypeUser = transMerTypeUser;
	}

	@Override
	public String toString() {
		// TransMerTypeUserArray defines no toString, so the list part prints as an identity string
		// rather than its rows.
		return "TransWithMerResponse [result=" + result + ", macout=" + macout + ", transMerTypeUser=" + transMerTypeUser + ", addrespcodedesc=" + addrespcodedesc + ", responseLabel="
				+ responseLabel + "]";
	}

}
