/*
 * JSON request that chooses an installment plan for one transaction. It sends the transaction id,
 * the mobile GUID and the id of the chosen installment, on top of RequestCommonDT. NON_NULL drops
 * unset values from the request body.
 */
package com.bratavik.ws.datatransfer.onlineinstallment;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.bratavik.ws.datatransfer.RequestCommonDT;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "transactionId", "mobileGuid", "InstallmentId" })
public class SetInstallmentReqDT extends RequestCommonDT {

	// transactionId is an Integer here but a String in GetInstallTransReqDT. A value carried over
	// has to be converted, and it is written as a bare JSON number.
	@JsonProperty("transactionId")
	private Integer transactionId;
	@JsonProperty("mobileGuid")
	private String mobileGuid;
	// Only this key is capitalised ("InstallmentId"). It is meant to hold an Installment's Id
	// value, and renaming it changes the wire format.
	@JsonProperty("InstallmentId")
	private Integer installmentId;

	@JsonProperty("InstallmentId")
	public Integer getInstallmentId() {
		return installmentId;
	}

	@JsonProperty("mobileGuid")
	public String getMobileGuid() {
		return mobileGuid;
	}

	@JsonProperty("transactionId")
	public Integer getTransactionId() {
		return transactionId;
	}

	@JsonProperty("InstallmentId")
	public void setInstallmentId(Integer installmentId) {
		this.installmentId = installmentId;
	}

	@JsonProperty("mobileGuid")
	public void setMobileGuid(String mobileGuid) {
		this.mobileGuid = mobileGuid;
	}

	@JsonProperty("transactionId")
	public void setTransactionId(Integer transactionId) {
		this.transactionId = transactionId;
	}

	
	// Unlike the other request DTOs, this toString leaves out the inherited toString, so it shows
	// only these three fields.
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(SetInstallmentReqDT.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
		sb.append("transactionId");
		sb.append('=');
		sb.append(((this.transactionId == null)?"<null>":this.transactionId));
		sb.append(',');
		sb.append("mobileGuid");
		sb.append('=');
		sb.append(((this.mobileGuid == null)?"<null>":this.mobileGuid));
		sb.append(',');
		sb.append("installmentId");
		sb.append('=');
		sb.append(((this.installmentId == null)?"<null>":this.installmentId));
		sb.append(',');
		// For example, transactionId=42, mobileGuid null and installmentId=7 gives
		// "...SetInstallmentReqDT@<hash>[transactionId=42,mobileGuid=<null>,installmentId=7]",
		// where the trailing comma has become ']'.
		if (sb.charAt((sb.length()-1)) == ',') {
			sb.setCharAt((sb.length()-1), ']');
		} else {
			sb.append(']');
		}
		return sb.toString();
	}


}
