/*
 * Empty base type; XmlSeeAlso registers BkInquCustProfOutUser so JAXB can bind that subclass
 * wherever this base is known.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.inquiry.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkInquCustProfOutBase")
@XmlSeeAlso({ BkInquCustProfOutUser.class })
public class BkInquCustProfOutBase {

}
