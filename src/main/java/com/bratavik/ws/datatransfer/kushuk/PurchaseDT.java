/*
 * Binds one purchased voucher from JSON: two pins, a serial number, an expiration, an integer
 * value and a transaction reference. Unknown keys are skipped on read, null fields are left out on
 * write, and the keys are written in the order the annotation gives. toString builds a bracketed
 * name=value listing that marks null fields with <null>.
 */
package com.bratavik.ws.datatransfer.kushuk;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "pin1", "pin2", "serialnumber", "expiration", "value", "transaction" })
public class PurchaseDT {

	@JsonProperty("pin1")
	private String pin1;
	@JsonProperty("pin2")
	private String pin2;
	@JsonProperty("serialnumber")
	private String serialnumber;
	@JsonProperty("expiration")
	private String expiration;
	// A JSON number binds here, and a missing key leaves it null rather than 0.
	@JsonProperty("value")
	private Integer value;
	@JsonProperty("transaction")
	private String transaction;

	@JsonProperty("expiration")
	public String getExpiration() {
		return expiration;
	}

	@JsonProperty("pin1")
	public String getPin1() {
		return pin1;
	}

	@JsonProperty("pin2")
	public String getPin2() {
		return pin2;
	}

	@JsonProperty("serialnumber")
	public String getSerialnumber() {
		return serialnumber;
	}

	@JsonProperty("transaction")
	public String getTransaction() {
		return transaction;
	}

	@JsonProperty("value")
	public Integer getValue() {
		return value;
	}

	@JsonProperty("expiration")
	public void setExpiration(String expiration) {
		this.expiration = expiration;
	}

	@JsonProperty("pin1")
	public void setPin1(String pin1) {
		this.pin1 = pin1;
	}

	@JsonProperty("pin2")
	public void setPin2(String pin2) {
		this.pin2 = pin2;
	}

	@JsonProperty("serialnumber")
	public void setSerialnumber(String serialnumber) {
		this.serialnumber = serialnumber;
	}

	@JsonProperty("transaction")
	public void setTransaction(String transaction) {
		this.transaction = transaction;
	}

	@JsonProperty("value")
	public void setValue(Integer value) {
		this.value = value;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The prefix is the class name, '@' and the identity hash in hex, so two instances with
		// equal fields still print different prefixes.
		sb.append(PurchaseDT.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
		sb.append("pin1");
		sb.append('=');
		sb.append(((this.pin1 == null) ? "<null>" : this.pin1));
		sb.append(',');
		sb.append("pin2");
		sb.append('=');
		sb.append(((this.pin2 == null) ? "<null>" : this.pin2));
		sb.append(',');
		sb.append("serialnumber");
		sb.append('=');
		sb.append(((this.serialnumber == null) ? "<null>" : this.serialnumber));
		sb.append(',');
		sb.append("expiration");
		sb.append('=');
		sb.append(((this.expiration == null) ? "<null>" : this.expiration));
		sb.append(',');
		sb.append("value");
		sb.append('=');
		sb.append(((this.value == null) ? "<null>" : this.value));
		sb.append(',');
		sb.append("transaction");
		sb.append('=');
		sb.append(((this.transaction == null) ? "<null>" : this.transaction));
		sb.append(',');
		// the trailing separator becomes the closing bracket
		if (sb.charAt((sb.length() - 1)) == ',') {
			// For example, "...,transaction=T1," becomes "...,transaction=T1]", so no comma is
			// left before the closing bracket.
			sb.setCharAt((sb.length() - 1), ']');
		} else {
			sb.append(']');
		}
		return sb.toString();
	}

}
