/*
 * Holds the JSON reply to a login call: a numeric status, a token and a kiosk id, each tied by
 * Jackson to the key named in its annotation. Unknown keys in incoming JSON are skipped and null
 * fields are left out when writing, so a reply carrying only some of these keys still binds.
 */
package com.bratavik.ws.datatransfer.kushuk;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "status", "token","kiosk_id" })
public class KuLoginRespDT implements Serializable {

	private static final long serialVersionUID = 1L;

	@JsonProperty("status")
	private Integer status;
	@JsonProperty("token")
	private String token;
	// The JSON key stays "kiosk_id" whatever the Java member is renamed to, since the annotations
	// on the field and both accessors fix it.
	@JsonProperty("kiosk_id")
	private String kiosk_id;
	
	/**
	 * @return the kiosk_id
	 */
	@JsonProperty("kiosk_id")
	public String getKiosk_id() {
		return kiosk_id;
	}
	/**
	 * @param kiosk_id the kiosk_id to set
	 */
	@JsonProperty("kiosk_id")
	public void setKiosk_id(String kiosk_id) {
		this.kiosk_id = kiosk_id;
	}
	@JsonProperty("status")
	public Integer getStatus() {
		return status;
	}

	@JsonProperty("status")
	public void setStatus(Integer status) {
		this.status = status;
	}

	@JsonProperty("token")
	public String getToken() {
		return token;
	}

	@JsonProperty("token")
	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public String toString() {
		// Prints all three fields, with null fields shown as "null".
		return "KuLoginRespDT [status=" + status + ", token=" + token + ", kiosk_id=" + kiosk_id + "]";
	}
	
	
}
