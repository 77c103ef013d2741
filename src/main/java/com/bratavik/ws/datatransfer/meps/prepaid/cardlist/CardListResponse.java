/*
 * Maps a card list reply to a Java object through JAXB field binding. The root element is
 * qualified by the CardList namespace, while its four children are read with no namespace. The
 * card entries are nested inside a CardsTypeUserArray wrapper.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cardlist;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "cardListResponse", namespace = "https://mepsdb/CardList.wsdl")
@XmlAccessorType(XmlAccessType.FIELD)
public class CardListResponse {
	/**
	 * An empty namespace makes each child unqualified, so a reply that puts these children in the
	 * root namespace leaves the fields null.
	 */
	@XmlElement(name = "result", namespace = "")
	private String result;

	/**
	 * The XML name ends in _out, and field access binds through this annotation, so only that
	 * exact element name fills the field.
	 */
	@XmlElement(name = "cardTypeTabP_out", namespace = "")
	private CardsTypeUserArray cardTypeTabP;

	@XmlElement(name = "responseCode_out", namespace = "")
	private String responseCode;

	@XmlElement(name = "responseLabel_out", namespace = "")
	private String responseLabel;

	public CardsTypeUserArray getCardTypeTabP() {
		return cardTypeTabP;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public String getResponseLabel() {
		return responseLabel;
	}

	public String getResult() {
		return result;
	}

	public void setCardTypeTabP(CardsTypeUserArray cardTypeTabP) {
		this.cardTypeTabP = cardTypeTabP;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public void setResponseLabel(String responseLabel) {
		this.responseLabel = responseLabel;
	}

	public void setResult(String result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "CardListResponse [result=" + result + ", cardTypeTabP=" + cardTypeTabP + ", responseCode=" + responseCode + ", responseLabel=" + responseLabel + "]";
	}

}
