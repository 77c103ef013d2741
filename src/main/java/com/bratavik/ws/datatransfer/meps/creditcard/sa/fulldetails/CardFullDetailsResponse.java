/*
 * JAXB binding for the cardFullDetailsResponse root element, with five unqualified String children
 * and one accTypeTabP_out child. That child unmarshals into an AccFullTypeUserArray holding the
 * per-account AccFullTypeUser entries. JAXB reads and writes the fields directly, so each XML name
 * comes from its @XmlElement and not from the getter names. toString nests the array's own
 * toString, which prints its list.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.fulldetails;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * <br/>
 * <p>
 * Title : RESPONSE CREDIT CARD FULL DETAILS
 * </p>
 * <br/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "cardFullDetailsResponse", namespace = "https://mepsdb/CARD_FULL_DETAILS.wsdl")
public class CardFullDetailsResponse {

	@XmlElement(name = "result", namespace = "")
	private String					result;

	@XmlElement(name = "macout_out", namespace = "")
	private String					macout;

	/**
	 * Stays null when the reply has no accTypeTabP_out element, so callers must check it before
	 * calling getAccFullTypeUser on it.
	 */
	@XmlElement(name = "accTypeTabP_out", namespace = "")
	private AccFullTypeUserArray	accFullTypeUserOut;

	@XmlElement(name = "serverdatetime_out", namespace = "")
	private String					serverdatetime;

	/**
	 * The responsecode_out element is bound to the field esponsecode, so Java callers reach it
	 * through getEsponsecode and setEsponsecode.
	 */
	@XmlElement(name = "responsecode_out", namespace = "")
	private String					esponsecode;

	@XmlElement(name = "addrespcodedesc_out", namespace = "")
	private String					addrespcodedesc;

	/**
	 * JAXB needs this no-argument constructor to create the object before it fills the fields.
	 */
	public CardFullDetailsResponse() {
	}

	public AccFullTypeUserArray getAccFullTypeUserOut() {
		return accFullTypeUserOut;
	}

	public String getAddrespcodedesc() {
		return addrespcodedesc;
	}

	public String getEsponsecode() {
		return esponsecode;
	}

	public String getMacout() {
		return macout;
	}

	public String getResult() {
		return result;
	}

	public String getServerdatetime() {
		return serverdatetime;
	}

	public void setAccFullTypeUserOut(AccFullTypeUserArray accFullTypeUserOut) {
		this.accFullTypeUserOut = accFullTypeUserOut;
	}

	public void setAddrespcodedesc(String addrespcodedesc) {
		this.addrespcodedesc = addrespcodedesc;
	}

	public void setEsponsecode(String esponsecode) {
		this.esponsecode = esponsecode;
	}

	public void setMacout(String macout) {
		this.macout = macout;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setServerdatetime(String serverdatetime) {
		this.serverdatetime = serverdatetime;
	}

	@Override
	public String toString() {
		return "CardFullDetailsResponse [result=" + result + ", macout=" + macout + ", accFullTypeUserOut="
				+ accFullTypeUserOut + ", serverdatetime=" + serverdatetime + ", esponsecode=" + esponsecode
				+ ", addrespcodedesc=" + addrespcodedesc + "]";
	}

}
