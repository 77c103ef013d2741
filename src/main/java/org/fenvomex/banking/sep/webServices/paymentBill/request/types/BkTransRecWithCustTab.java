package org.fenvomex.banking.sep.webServices.paymentBill.request.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkTransRecWithCustTab", propOrder = { "array" })
public class BkTransRecWithCustTab {

	@XmlElement(nillable = true)
	public List<BkTransRecWithCustTypUser> array;

	/**
	 * Gets the value of the array property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will be
	 * present inside the JAXB object.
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
	 * Objects of the following type(s) are allowed in the list
	 * {@link BkTransRecWithCustTypUser }
	 *
	 *
	 */
	public List<BkTransRecWithCustTypUser> getArray() {
		// The list is created lazily, so getArray never returns null. After setArray(null), the
		// next call replaces it with an empty list.
		if (this.array == null) {
			this.array = new ArrayList<>();
		}
		return this.array;
	}

	// Stores the caller's list itself, so later changes to that list show in this object.
	public void setArray(List<BkTransRecWithCustTypUser> array) {
		this.array = array;
	}

	@Override
	public String toString() {
		// super.toString() here is Object's, so it adds the class name and hash code.
		return "BkTransRecWithCustTab [array=" + array + ", toString()=" + super.toString() + "]";
	}

}
