package org.fenvomex.banking.sep.webServices.cutoffAndLog.cutOffTime.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the wire order: bankCode, then stmtDate. JAXB reads the public fields directly,
 * so the accessors are bypassed during marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkCutoffTimeInfoInUser", propOrder = {
    "bankCode",
    "stmtDate"
})
public class BkCutoffTimeInfoInUser
    extends BkCutoffTimeInfoInBase
{

    // Required but nillable: a null value is sent as a nil element, not omitted. No date format is
    // enforced on stmtDate.
    @XmlElement(required = true, nillable = true)
    public String bankCode;
    @XmlElement(required = true, nillable = true)
    public String stmtDate;

    /**
     * Gets the value of the bankCode property.
     * 
     */
    public String getBankCode() {
        return bankCode;
    }

    /**
     * Gets the value of the stmtDate property.
     * 
     */
    public String getStmtDate() {
        return stmtDate;
    }

    /**
     * Sets the value of the bankCode property.
     */
    public void setBankCode(String value) {
        this.bankCode = value;
    }

    /**
     * Sets the value of the stmtDate property.
     */
    public void setStmtDate(String value) {
        this.stmtDate = value;
    }

}
