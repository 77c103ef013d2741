/*
 * Holds the entry layout of a service: an optional billNo block and an optional billingNumber
 * block, each built from Field definitions.
 */
package com.evvalio.it.bean.bean.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * XmlRootElement lets an inputConfig fragment be marshalled or unmarshalled on its own, apart from
 * the full SepBillersCfg document, and unknown JSON keys are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement(name = "inputConfig")
public class InputConfig implements Serializable {

	private static final long serialVersionUID = 1L;
	private BillNo billNo;

	private BillingNumber billingNumber;

	@JsonProperty("billNo")
	@XmlElement(name = "billNo")
	public BillNo getbillNo() {
		return billNo;
	}

	@JsonProperty("billingNumber")
	@XmlElement(name = "billingNumber")
	public BillingNumber getbillingNumber() {
		return billingNumber;
	}

	public void setbillNo(BillNo billNo) {
		this.billNo = billNo;
	}

	public void setbillingNumber(BillingNumber billingNumber) {
		this.billingNumber = billingNumber;
	}

}
