/*
 * JAXB wrapper that binds a list of BkBillingsRecoTypUser records to repeated "array" elements.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.presentment.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkBillingsRecoTab", propOrder = { "array" })
public class BkBillingsRecoTab
{

	@XmlElement(nillable = true)
	public List<BkBillingsRecoTypUser> array;

	public List<BkBillingsRecoTypUser> getArray()
	{
		// Creates the list on first call, so callers can add to the returned live list; toString
		// reads the field directly and can print null.
		if (array == null)
		{
			array = new ArrayList<BkBillingsRecoTypUser>();
		}
		return this.array;
	}

	@Override
	public String toString()
	{
		return "BkBillingsRecoTab [array=" + array + "]";
	}

}
