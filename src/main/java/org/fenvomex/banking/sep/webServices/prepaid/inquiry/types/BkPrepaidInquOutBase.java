/*
 * Empty JAXB base type for the XML type BkPrepaidInquOutBase. Its @XmlSeeAlso pulls
 * BkPrepaidInquOutUser into any binding context built on it.
 */
package org.fenvomex.banking.sep.webServices.prepaid.inquiry.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPrepaidInquOutBase")
@XmlSeeAlso({BkPrepaidInquOutUser.class})
public class BkPrepaidInquOutBase {

}
