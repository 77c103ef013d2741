/*
 * Root of the set-card-risk reply, bound by JAXB to the namespaced setCardLimitRiskResponse
 * element. It carries the same status fields as the get reply but no limit list, so only the
 * outcome is read back. Child elements use an empty namespace, so only unqualified elements fill
 * these fields. A qualified element is not matched and leaves its field null.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.cardrisk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "setCardLimitRiskResponse", namespace = "https://mepsdb/Ws_set_card_risk.wsdl")
@XmlAccessorType(XmlAccessType.FIELD)
public class SetCardLimitRiskResponse {
	/**
	 * The name attribute, not the field name, decides which element fills each field, which is why
	 * result maps to result but macout maps to macout_out.
	 */
	@XmlElement(name="result", namespace = "")
	private String result;
	
	@XmlElement(name="macout_out", namespace = "")
	private String macout;

	@XmlElement(name="serverdatetime_out", namespace = "")
	private String serverdatetime;
	
	@XmlElement(name="responsecode_out", namespace = "")
	private String responseCode;
	
	@XmlElement(name="addrespcodedesc_out", namespace = "")
	private String addrespCodeDesc;

	public String getAddrespCodeDesc() {
		return addrespCodeDesc;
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
		return "SetCardLimitRiskResponse [result=" + result + ", macout=" + macout + ", serverdatetime=" + serverdatetime + ", responseCode="
				+ responseCode + ", addrespCodeDesc=" + addrespCodeDesc + "]";
	}

	
	
}
