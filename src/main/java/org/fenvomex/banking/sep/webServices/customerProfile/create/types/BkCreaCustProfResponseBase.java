/*
 * Empty JAXB base type for the response wrapper; @XmlSeeAlso makes JAXB also bind its
 * BkCreaCustProfResponseUser subclass.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.create.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkCreaCustProfResponseBase")
@XmlSeeAlso({
    BkCreaCustProfResponseUser.class
})
public class BkCreaCustProfResponseBase {


}
