package org.fenvomex.banking.sep.webServices.cutoffAndLog.logTransfer.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps the record list in its own type, so each record is an "array" element inside this wrapper.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkTransRecoLogTab", propOrder = {
    "array"
})
public class BkTransRecoLogTab
{

    // nillable without required: an empty or null list writes no elements, and a null entry is
    // written as a nil "array" element.
    @XmlElement(nillable = true)
    public List<BkTransRecoLogTypUser> array;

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
     * {@link BkTransRecoLogTypUser }
     *
     *
     */
    public List<BkTransRecoLogTypUser> getArray() {
        // Created lazily so callers never get null. Until this getter runs, the field itself may
        // still be null, for example after new or unmarshalling a wrapper with no entries.
        if (array == null) {
            array = new ArrayList<BkTransRecoLogTypUser>();
        }
        return this.array;
    }

}
