/*
 * Wraps the list of transaction records sent in a confirmation request, and JAXB writes each list
 * item as a repeated array element.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.confirmation.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkTransRecoTab", propOrder = { "array" })
public class BkTransRecoTab {

    @XmlElement(nillable = true)
    public List<BkTransRecoTypUser> array;

    // Creates the list on first access, so this never returns null. There is no setter, so callers
    // add records to the returned live list.
    public List<BkTransRecoTypUser> getArray() {
        if (array == null) {
            array = new ArrayList<BkTransRecoTypUser>();
        }
        return this.array;
    }

}
