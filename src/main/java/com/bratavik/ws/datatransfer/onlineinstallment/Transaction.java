/*
 * Maps one transaction record between Java and JSON with Jackson, binding capitalized JSON keys
 * such as "Id" and "BillingAmount" to camel-case fields. Null properties are omitted on output,
 * and present ones are written in the property-order list's order, not the order the fields are
 * declared. Getters and setters only read and write fields, with no checks. toString prints the
 * same fields in that same order for logging.
 */
package com.bratavik.ws.datatransfer.onlineinstallment;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "MerchantId", "MerchantName", "MerchantCountry", "BillingAmount", "BillingCurrency",
		"MobileNumber", "TransactionDateTime" })
public class Transaction {
	// The amount is kept as a String, so its text passes through unchanged with no numeric parsing
	// or rounding; the currency is stored separately.
	@JsonProperty("BillingAmount")
	private String billingAmount;
	@JsonProperty("BillingCurrency")
	private String billingCurrency;
	// A boxed Integer lets a missing Id stay null and be left out of output rather than written as
	// 0.
	@JsonProperty("Id")
	private Integer id;
	@JsonProperty("MerchantCountry")
	private String merchantCountry;
	@JsonProperty("MerchantId")
	private String merchantId;
	@JsonProperty("MerchantName")
	private String merchantName;
	@JsonProperty("MobileNumber")
	private String mobileNumber;
	// The date-time is kept as plain text; no format is parsed or checked here.
	@JsonProperty("TransactionDateTime")
	private String transactionDateTime;

	@JsonProperty("BillingAmount")
	public String getBillingAmount() {
		return billingAmount;
	}

	@JsonProperty("BillingCurrency")
	public String getBillingCurrency() {
		return billingCurrency;
	}

	@JsonProperty("Id")
	public Integer getId() {
		return id;
	}

	@JsonProperty("MerchantCountry")
	public String getMerchantCountry() {
		return merchantCountry;
	}

	@JsonProperty("MerchantId")
	public String getMerchantId() {
		return merchantId;
	}

	@JsonProperty("MerchantName")
	public String getMerchantName() {
		return merchantName;
	}

	@JsonProperty("MobileNumber")
	public String getMobileNumber() {
		return mobileNumber;
	}

	@JsonProperty("TransactionDateTime")
	public String getTransactionDateTime() {
		return transactionDateTime;
	}

	@JsonProperty("BillingAmount")
	public void setBillingAmount(String billingAmount) {
		this.billingAmount = billingAmount;
	}

	@JsonProperty("BillingCurrency")
	public void setBillingCurrency(String billingCurrency) {
		this.billingCurrency = billingCurrency;
	}

	// Passing null removes Id from the serialized output because of NON_NULL.
	@JsonProperty("Id")
	public void setId(Integer id) {
		this.id = id;
	}

	@JsonProperty("MerchantCountry")
	public void setMerchantCountry(String merchantCountry) {
		this.merchantCountry = merchantCountry;
	}

	@JsonProperty("MerchantId")
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	@JsonProperty("MerchantName")
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	@JsonProperty("MobileNumber")
	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	@JsonProperty("TransactionDateTime")
	public void setTransactionDateTime(String transactionDateTime) {
		this.transactionDateTime = transactionDateTime;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The header is the class name, '@' and the identity hash in hex, so two objects with
		// equal fields still print differently.
		sb.append(Transaction.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)))
				.append('[');
		sb.append("id");
		sb.append('=');
		sb.append(((this.id == null) ? "<null>" : this.id));
		sb.append(',');
		sb.append("merchantId");
		sb.append('=');
		sb.append(((this.merchantId == null) ? "<null>" : this.merchantId));
		sb.append(',');
		sb.append("merchantName");
		sb.append('=');
		sb.append(((this.merchantName == null) ? "<null>" : this.merchantName));
		sb.append(',');
		sb.append("merchantCountry");
		sb.append('=');
		sb.append(((this.merchantCountry == null) ? "<null>" : this.merchantCountry));
		sb.append(',');
		sb.append("billingAmount");
		sb.append('=');
		sb.append(((this.billingAmount == null) ? "<null>" : this.billingAmount));
		sb.append(',');
		sb.append("billingCurrency");
		sb.append('=');
		sb.append(((this.billingCurrency == null) ? "<null>" : this.billingCurrency));
		sb.append(',');
		sb.append("mobileNumber");
		sb.append('=');
		sb.append(((this.mobileNumber == null) ? "<null>" : this.mobileNumber));
		sb.append(',');
		sb.append("transactionDateTime");
		sb.append('=');
		sb.append(((this.transactionDateTime == null) ? "<null>" : this.transactionDateTime));
		sb.append(',');
		// The last field always leaves a trailing comma, which becomes ']'. For example, with only
		// id 7 set, the output is ...[id=7,merchantId=<null>,...,transactionDateTime=<null>].
		if (sb.charAt((sb.length() - 1)) == ',') {
			sb.setCharAt((sb.length() - 1), ']');
		} else {
			sb.append(']');
		}
		return sb.toString();
	}
}
