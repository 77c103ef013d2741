package org.fenvomex.banking.sep.webServices.customerProfile.add.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BkBillerBillingServiceTab complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkBillerBillingServiceTab", propOrder = {
    "array"
})
public class BkBillerBillingServiceTab {

	// When an object is sent to the bank without anything inside it, it should be sent with attribute (nil="true") so that the receiver can recognize it as null.
	// But the above rule doesn't apply when the array is empty,  even it's sent as nillable true, but still there is no tag for it at all.
    @XmlElement(nillable = true)
    public List<BkBillerBillingServiceTypUser> array;

    /**
     * Gets the value of the array property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the array property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getArray().add(newItem);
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
        // Creates the list on first call, so any getArray call, even a read, leaves array
        // non-null; an empty list then writes no array elements at all.
        if (array == null) {
            // ArrayList keeps insertion order, which is the order the entries are written.
            array = new ArrayList<BkBillerBillingServiceTypUser>();
        }
        return this.array;
    }

}
