/*
 * JAXB binding for a CARD_FULL_DETAILS root element carrying the same kinds of data as
 * CardFullDetailsResponse. It has no @XmlElement annotations, so each child element name is taken
 * from its field name. A reply shaped like cardFullDetailsResponse, with names such as
 * responsecode_out, therefore does not fill these fields. The nested list goes through
 * AccFullTypeUserArrayNew instead of AccFullTypeUserArray.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.fulldetails;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "CARD_FULL_DETAILS", namespace = "https://mepsdb/CARD_FULL_DETAILS.wsdl")
public class CardFullDetailsResponseNew {

	private String					result;

	private String					macout;

	/**
	 * Bound to an element named accFullTypeUser, and stays null when that element is absent.
	 */
	private AccFullTypeUserArrayNew	accFullTypeUser;

	private String					serverdatetime;

	/**
	 * Because the element name equals the field name, the XML must use esponsecode here, not
	 * responsecode.
	 */
	private String					esponsecode;

	private String					addrespcodedesc;

	public CardFullDetailsResponseNew() {
	}

	public AccFullTypeUserArrayNew getAccFullTypeUser() {
		return accFullTypeUser;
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

	public void setAccFullTypeUser(AccFullTypeUserArrayNew accFullTypeUser) {
		this.accFullTypeUser = accFullTypeUser;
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
		return "CardFullDetailsResponseNew [result=" + result + ", macout=" + macout + ", accFullTypeUser="
				+ accFullTypeUser + ", serverdatetime=" + serverdatetime + ", esponsecode=" + esponsecode
				+ ", addrespcodedesc=" + addrespcodedesc + "]";
	}

}
