/*
 * Wraps the list of biller billing status records so JAXB maps it to a repeated array element.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.inquiry.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkBillerBillingStatusTab", propOrder = { "array" })
public class BkBillerBillingStatusTab {

	@XmlElement(nillable = true)
	public List<BkBillerBillingStatusTypUser> array;

	// Creates the list on first call so callers can add to it directly. toString reads the field,
	// so it prints array=null until this has run.
	public List<BkBillerBillingStatusTypUser> getArray() {
		if (array == null)
			array = new ArrayList<BkBillerBillingStatusTypUser>();
		return array;
	}

	@Override
	public String toString() {
		return "BkBillerBillingStatusTab [array=" + array + "]";
	}

}
