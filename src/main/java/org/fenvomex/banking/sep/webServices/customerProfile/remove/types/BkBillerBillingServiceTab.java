package org.fenvomex.banking.sep.webServices.customerProfile.remove.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for a repeated list of billing-service entries. JAXB binds the field directly, and
 * nillable lets a single entry be sent as xsi:nil.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkBillerBillingServiceTab", propOrder = { "array" })
public class BkBillerBillingServiceTab {

	@XmlElement(nillable = true)
	public List<BkBillerBillingServiceTypUser>	array;

	public BkBillerBillingServiceTab() {

	}

	/**
	 * Gets the value of the array property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the array property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getArray().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link BkBillerBillingServiceTypUser }
	 * 
	 * 
	 */
	public List<BkBillerBillingServiceTypUser> getArray() {
		// Creates the list on first access, so this never returns null, even after the public
		// field has been set to null.
		if (array == null) {
			array = new ArrayList<BkBillerBillingServiceTypUser>();
		}
		return this.array;
	}

}
