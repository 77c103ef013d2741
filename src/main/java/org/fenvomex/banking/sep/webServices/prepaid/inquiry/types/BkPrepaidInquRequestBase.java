/*
 * Empty JAXB base type for the XML type BkPrepaidInquRequestBase. Its @XmlSeeAlso pulls
 * BkPrepaidInquRequestUser into any binding context built on it.
 */
package org.fenvomex.banking.sep.webServices.prepaid.inquiry.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPrepaidInquRequestBase")
@XmlSeeAlso({BkPrepaidInquRequestUser.class})
public class BkPrepaidInquRequestBase {

}
