/*
 * Wraps the list of billing records sent in a presentment request, each written as a repeated
 * element named array.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.presentment.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkBillingsRecWithCustTab",
         propOrder = { "array" })
public class BkBillingsRecWithCustTab {

    // Nillable but not required, so an empty list writes no elements, while a null entry inside
    // the list is written as a nil element.
    @XmlElement(nillable = true)
    public List<BkBillingsRecWithCustTypUser> array;

    // There is no setter; the list is created on first access and callers fill it through the
    // returned reference.
    public List<BkBillingsRecWithCustTypUser> getArray() {
        if (array == null)
            array = new ArrayList<BkBillingsRecWithCustTypUser>();
        return array;
    }

}
