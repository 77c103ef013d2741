/*
 * Binds a price-list reply, a status plus a list of KuPriceDT entries under "data", on top of the
 * common response fields inherited from ResponseCommonDT. tokenId has no JsonProperty annotation,
 * so Jackson maps it under its default bean name "tokenId" through its getter and setter.
 */
package com.bratavik.ws.datatransfer.kushuk;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "status", "data" })
public class KuPriceListRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	@JsonProperty("status")
	private Integer status;
	@JsonProperty("data")
	private List<KuPriceDT> data = null;

	private String tokenId;

	@JsonProperty("data")
	public List<KuPriceDT> getData() {
		return data;
	}

	@JsonProperty("status")
	public Integer getStatus() {
		return status;
	}

	public String getTokenId() {
		return tokenId;
	}

	@JsonProperty("data")
	public void setData(List<KuPriceDT> data) {
		this.data = data;
	}

	@JsonProperty("status")
	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

	@Override
	public String toString() {
		// Leaves out tokenId and appends the parent's toString for the inherited fields.
		return "KuPriceListRespDT [status=" + status + ", data=" + data + ", toString()=" + super.toString() + "]";
	}

}
