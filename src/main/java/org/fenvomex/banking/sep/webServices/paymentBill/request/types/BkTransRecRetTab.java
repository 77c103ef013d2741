package org.fenvomex.banking.sep.webServices.paymentBill.request.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds the public list directly; there is no setter, so callers fill the repeated
 * "array" element through getArray.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkTransRecRetTab", propOrder = { "array" })
public class BkTransRecRetTab {

	@XmlElement(nillable = true)
	public List<BkTransRecRetTypUser> array;

	/**
	 * Gets the value of the array property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will be
	 * present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the array property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getArray()
	 * 		.add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link BkTransRecRetTypUser
	 * }
	 *
	 *
	 */
	public List<BkTransRecRetTypUser> getArray() {
		// The list is created on first access, so getArray never returns null even when no
		// elements were unmarshalled. Reading the public field directly can still give null.
		if (array == null) {
			array = new ArrayList<>();
		}
		return array;
	}

}
