/*
 * Binds a voucher reply with "status", "voucher_id" and "message" keys, skipping unknown keys on
 * read and leaving out null ones on write. Unlike the other reply classes here, it neither extends
 * a common base nor implements Serializable.
 */
package com.bratavik.ws.datatransfer.kushuk;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "status", "voucher_id", "message" })
public class KuSecureVoucherWSRespDT {

	private static final long serialVersionUID = 1L;

	@JsonProperty("status")
	private Integer status;
	@JsonProperty("voucher_id")
	private Integer voucher_id;
	@JsonProperty("message")
	private String message;
	
	
	// The setter for message is named Message rather than setMessage. Its @JsonProperty("message")
	// annotation is what lets Jackson use it to fill the field when reading JSON.
	@JsonProperty("message")
	public void Message(String message) {
		this.message = message;
	}

	@JsonProperty("message")
	public String getMessage() {
		return message;
	}

	@JsonProperty("status")
	public Integer getStatus() {
		return status;
	}

	@JsonProperty("voucher_id")
	public Integer getVoucher_id() {
		return voucher_id;
	}

	@JsonProperty("status")
	public void setStatus(Integer status) {
		this.status = status;
	}

	@JsonProperty("voucher_id")
	public void setVoucher_id(Integer voucher_id) {
		this.voucher_id = voucher_id;
	}

	@Override
	public String toString() {
		// Prints all three fields in the same order as the JSON property order.
		return "KuSecureVoucherWSRespDT [status=" + status + ", voucher_id=" + voucher_id + ", message=" + message
				+ "]";
	}
	
}
