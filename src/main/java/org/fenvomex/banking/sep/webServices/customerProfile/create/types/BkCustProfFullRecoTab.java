package org.fenvomex.banking.sep.webServices.customerProfile.create.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the profile records, each written as a repeated element named "array".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkCustProfFullRecoTab", propOrder = { "array" })
public class BkCustProfFullRecoTab {

	// Not required, so an absent list leaves this field null. getArray covers that case.
	@XmlElement(nillable = true)
	public List<BkCustProfFullRecoTypUser> array;

	/**
	 * Gets the value of the array property.
	 * 
	 * 
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the array property.
	 * 
	 * 
	 * 
	 * Objects of the following type(s) are allowed in the list
	 * {@link BkCustProfFullRecoTypUser }
	 * 
	 * 
	 */
	public List<BkCustProfFullRecoTypUser> getArray() {
		// Lazy creation means getArray never returns null. With no setter, items are added through
		// the returned list.
		if (array == null) {
			array = new ArrayList<BkCustProfFullRecoTypUser>();
		}
		return this.array;
	}

}
