/*
 * Jackson-bound reply listing installment transactions. It holds a list of Transaction items, a
 * text message, a list of Installment options, a success flag and an untyped error list. Unset
 * values stay null and are omitted when the object is written back out.
 */
package com.bratavik.ws.datatransfer.onlineinstallment;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "transactions", "text", "installments", "isSuccess", "errors" })
public class GetInstallTransRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	// Each list starts as null, not empty. With NON_NULL an unset list is left out of the output,
	// and readers must null-check before iterating.
	@JsonProperty("transactions")
	private List<Transaction> transactions = null;
	@JsonProperty("text")
	private String text;
	@JsonProperty("installments")
	private List<Installment> installments = null;
	// A boxed Boolean has three states: true, false, or null when the key is missing. Unboxing a
	// null would throw a NullPointerException.
	@JsonProperty("isSuccess")
	private Boolean isSuccess;
	// With element type Object, Jackson fills this list with generic values such as maps, strings
	// or numbers, depending on the JSON.
	@JsonProperty("errors")
	private List<Object> errors = null;

	@JsonProperty("errors")
	public List<Object> getErrors() {
		return errors;
	}

	@JsonProperty("installments")
	public List<Installment> getInstallments() {
		return installments;
	}

	@JsonProperty("isSuccess")
	public Boolean getIsSuccess() {
		return isSuccess;
	}

	@JsonProperty("text")
	public String getText() {
		return text;
	}

	@JsonProperty("transactions")
	public List<Transaction> getTransactions() {
		return transactions;
	}

	@JsonProperty("errors")
	public void setErrors(List<Object> errors) {
		this.errors = errors;
	}

	@JsonProperty("installments")
	public void setInstallments(List<Installment> installments) {
		this.installments = installments;
	}

	@JsonProperty("isSuccess")
	public void setIsSuccess(Boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	@JsonProperty("text")
	public void setText(String text) {
		this.text = text;
	}

	@JsonProperty("transactions")
	public void setTransactions(List<Transaction> transactions) {
		this.transactions = transactions;
	}

	
	// The text is built from identity rather than content and skips the inherited toString, so
	// parent fields are not shown.
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The identity hash sets apart two instances that hold equal data.
		sb.append(GetInstallTransRespDT.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
		sb.append("transactions");
		sb.append('=');
		// A null field prints as "<null>". A list prints through its own toString.
		sb.append(((this.transactions == null)?"<null>":this.transactions));
		sb.append(',');
		sb.append("text");
		sb.append('=');
		sb.append(((this.text == null)?"<null>":this.text));
		sb.append(',');
		sb.append("installments");
		sb.append('=');
		sb.append(((this.installments == null)?"<null>":this.installments));
		sb.append(',');
		sb.append("isSuccess");
		sb.append('=');
		sb.append(((this.isSuccess == null)?"<null>":this.isSuccess));
		sb.append(',');
		sb.append("errors");
		sb.append('=');
		sb.append(((this.errors == null)?"<null>":this.errors));
		sb.append(',');
		if (sb.charAt((sb.length()-1)) == ',') {
			sb.setCharAt((sb.length()-1), ']');
		} else {
			sb.append(']');
		}
		return sb.toString();
	}

}
