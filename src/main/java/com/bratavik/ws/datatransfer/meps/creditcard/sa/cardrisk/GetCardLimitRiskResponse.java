/*
 * Root of the get-card-risk reply. JAXB binds the namespaced getCardLimitRiskResponse element to
 * this class, and each child element is declared with an empty namespace, so it matches only when
 * unqualified. The XML names carry an _out suffix that the field names lack. Renaming a field does
 * not change matching, but changing a name attribute does. The risk limits come nested in a
 * CardRiskLimitTypeUserArray, and every other value stays a raw String.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.cardrisk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "getCardLimitRiskResponse", namespace = "https://mepsdb/WS_GET_CARD_RISK.wsdl")
@XmlAccessorType(XmlAccessType.FIELD)
public class GetCardLimitRiskResponse {
	
	@XmlElement(name="result", namespace = "")
	private String result;
	
	@XmlElement(name="macout_out", namespace = "")
	private String macout;
	
	/**
	 * Unlike the array's own list getter, this field is not created on demand. If the element is
	 * missing from the reply, getCardRiskLimitList returns null, so callers must check for null
	 * before calling getCardRiskLimitTypeUser.
	 */
	@XmlElement(name="cardRiskLimitTabP_out", namespace = "")
	private CardRiskLimitTypeUserArray cardRiskLimitList;
	
	@XmlElement(name="serverdatetime_out", namespace = "")
	private String serverdatetime;
	
	@XmlElement(name="responsecode_out", namespace = "")
	private String responseCode;
	
	@XmlElement(name="addrespcodedesc_out", namespace = "")
	private String addrespCodeDesc;

	public String getAddrespCodeDesc() {
		return addrespCodeDesc;
	}

	public CardRiskLimitTypeUserArray getCardRiskLimitList() {
		return cardRiskLimitList;
	}

	public String getMacout() {
		return macout;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public String getResult() {
		return result;
	}

	public String getServerdatetime() {
		return serverdatetime;
	}

	public void setAddrespCodeDesc(String addrespCodeDesc) {
		this.addrespCodeDesc = addrespCodeDesc;
	}

	public void setCardRiskLimitList(CardRiskLimitTypeUserArray cardRiskLimitList) {
		this.cardRiskLimitList = cardRiskLimitList;
	}

	public void setMacout(String macout) {
		this.macout = macout;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setServerdatetime(String serverdatetime) {
		this.serverdatetime = serverdatetime;
	}

	@Override
	public String toString() {
		// For the nested list this calls the array's toString, which in turn prints each record's
		// fields.
		return "GetCardLimitRiskResponse [result=" + result + ", macout=" + macout + ", cardRiskLimitList=" + cardRiskLimitList + ", serverdatetime="
				+ serverdatetime + ", responseCode=" + responseCode + ", addrespCodeDesc=" + addrespCodeDesc + "]";
	}

	
	

}
