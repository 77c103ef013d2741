/*
 * Root object of the card list reply, carrying a result, a response code and label, and the cards
 * in a CardsTypeUserArray. As in the account inquiry reply, the root element is namespaced while
 * its children are unqualified.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cardlist;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "cardListResponse", namespace = "https://mepsdb/CARD_LIST_WS.wsdl")
public class CardListResponse {

    @XmlElement(name = "result", namespace = "")
    private String result;
    
    /**
     * Field and accessor names follow the element name cardTypeTabP_out, not the
     * CardsTypeUserArray type. The getter returns null when the element is absent.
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

	/**
	 * Prints the card list through CardsTypeUserArray's toString, which prints each card with its
	 * number replaced by a fixed literal.
	 */
	@Override
	public String toString() {
		return "CardListResponse [result=" + result + ", cardTypeTabP=" + cardTypeTabP + ", responseCode="
				+ responseCode + ", responseLabel=" + responseLabel + "]";
	}
	
	
}
