/*
 * JSON request to fetch installment transactions for a card. It carries a card code, card token,
 * transaction id, card number and mobile GUID on top of RequestCommonDT. Jackson reads and writes
 * it through the annotated fields and accessors.
 */
package com.bratavik.ws.datatransfer.onlineinstallment;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * NON_NULL leaves unset fields out of the JSON, so a request with only cardToken set serialises to
 * just that key plus any inherited non-null ones. The order list fixes the key order of the
 * output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "cardCode", "cardToken", "transactionId", "cardNumber", "mobileGuid" })
public class GetInstallTransReqDT extends RequestCommonDT {

	// The field and both of its accessors carry the same @JsonProperty name. Renaming the key
	// means changing all three, or Jackson would see two properties.
	@JsonProperty("cardCode")
	private String cardCode;
	@JsonProperty("cardToken")
	private String cardToken;
	// transactionId is a String here, so it is written as a quoted JSON value.
	@JsonProperty("transactionId")
	private String transactionId;
	@JsonProperty("cardNumber")
	private String cardNumber;
	@JsonProperty("mobileGuid")
	private String mobileGuid;

	@JsonProperty("cardCode")
	public String getCardCode() {
		return cardCode;
	}

	@JsonProperty("cardNumber")
	public String getCardNumber() {
		return cardNumber;
	}
	
	@JsonProperty("cardToken")
	public String getCardToken() {
		return cardToken;
	}

	@JsonProperty("mobileGuid")
	public String getMobileGuid() {
		return mobileGuid;
	}

	@JsonProperty("transactionId")
	public String getTransactionId() {
		return transactionId;
	}

	@JsonProperty("cardCode")
	public void setCardCode(String cardCode) {
		this.cardCode = cardCode;
	}

	@JsonProperty("cardNumber")
	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}	
	
	@JsonProperty("cardToken")
	public void setCardToken(String cardToken) {
		this.cardToken = cardToken;
	}

	@JsonProperty("mobileGuid")
	public void setMobileGuid(String mobileGuid) {
		this.mobileGuid = mobileGuid;
	}

	@JsonProperty("transactionId")
	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	@Override
	public String toString() {
		// cardNumber appears before transactionId here, unlike the JSON order; the inherited
		// toString ends the text.
		return "GetInstallTransReqDT [cardCode=" + cardCode + ", cardToken=" + cardToken + ", cardNumber=" + cardNumber
				+ ", transactionId=" + transactionId + ", mobileGuid=" + mobileGuid + ", toString()=" + super.toString()
				+ "]";
	}



}
