/*
 * Plain serializable holder of biller billing status records, without JAXB annotations.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.inquiry.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BkInquCustProfResponse implements Serializable {

	public List<BkBillerBillingStatusTypUser>	billerInquCustArray;

	/**
	 * Goes through the getter, so adding to a fresh instance first creates the list.
	 */
	public void addBillerInquCustArray(
			BkBillerBillingStatusTypUser arrayElement) {
		getBillerInquCustArray().add(arrayElement);
	}

	public List<BkBillerBillingStatusTypUser> getBillerInquCustArray() {
		if (billerInquCustArray == null)
			billerInquCustArray = new ArrayList<BkBillerBillingStatusTypUser>();
		return billerInquCustArray;
	}

	/**
	 * Setting null is allowed; the next get or add then starts a new empty list.
	 */
	public void setBillerInquCustArray(
			List<BkBillerBillingStatusTypUser> billerInquCustArray) {
		this.billerInquCustArray = billerInquCustArray;
	}

	@Override
	public String toString() {
		return "BkInquCustProfResponse [billerInquCustarray="
				+ billerInquCustArray + "]";
	}

}
