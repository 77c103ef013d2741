/*
 * Empty base type; XmlSeeAlso registers BkInquCustProfInUser so JAXB can bind that subclass
 * wherever this base is known.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.inquiry.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkInquCustProfInBase")
@XmlSeeAlso({ BkInquCustProfInUser.class })
public class BkInquCustProfInBase {

}
