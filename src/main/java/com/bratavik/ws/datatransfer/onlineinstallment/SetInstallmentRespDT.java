/*
 * Holds the result of an installment call for Jackson JSON binding: a success flag, a text
 * message, an errors list and two untyped payloads, on top of ResponseCommonDT. Null properties
 * are left out of the output, and the rest are written as transactions, text, installments,
 * isSuccess, errors.
 */
package com.bratavik.ws.datatransfer.onlineinstallment;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "transactions", "text", "installments", "isSuccess", "errors" })
public class SetInstallmentRespDT extends ResponseCommonDT {

	// Starts as null, so the errors key is omitted until setErrors stores a list, even an empty
	// one.
	@JsonProperty("errors")
	private List<Object> errors = null;
	// Typed as Object, so Jackson binds any incoming JSON here to generic maps, lists or scalars;
	// transactions works the same way.
	@JsonProperty("installments")
	private Object installments;
	// Boxed Boolean allows a null third state that is dropped from output, where a primitive would
	// always be written as false.
	@JsonProperty("isSuccess")
	private Boolean isSuccess;
	@JsonProperty("text")
	private String text;
	@JsonProperty("transactions")
	private Object transactions;

	@JsonProperty("errors")
	public List<Object> getErrors() {
		return errors;
	}

	@JsonProperty("installments")
	public Object getInstallments() {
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
	public Object getTransactions() {
		return transactions;
	}

	@JsonProperty("errors")
	public void setErrors(List<Object> errors) {
		this.errors = errors;
	}

	@JsonProperty("installments")
	public void setInstallments(Object installments) {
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
	public void setTransactions(Object transactions) {
		this.transactions = transactions;
	}

	@Override
	public String toString() {
		// Prints fields in the same order as the JSON output, with <null> for unset ones.
		StringBuilder sb = new StringBuilder();
		sb.append(SetInstallmentRespDT.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
		sb.append("transactions");
		sb.append('=');
		sb.append(((this.transactions == null) ? "<null>" : this.transactions));
		sb.append(',');
		sb.append("text");
		sb.append('=');
		sb.append(((this.text == null) ? "<null>" : this.text));
		sb.append(',');
		sb.append("installments");
		sb.append('=');
		sb.append(((this.installments == null) ? "<null>" : this.installments));
		sb.append(',');
		sb.append("isSuccess");
		sb.append('=');
		sb.append(((this.isSuccess == null) ? "<null>" : this.isSuccess));
		sb.append(',');
		sb.append("errors");
		sb.append('=');
		sb.append(((this.errors == null) ? "<null>" : this.errors));
		sb.append(',');
		// Each field leaves a trailing comma, so the last one becomes the closing bracket; with
		// nothing set, the text ends in errors=<null>].
		if (sb.charAt((sb.length() - 1)) == ',') {
			sb.setCharAt((sb.length() - 1), ']');
		} else {
			sb.append(']');
		}
		return sb.toString();
	}

}
