/*
 * Empty JAXB base type. XmlSeeAlso brings BkCustProfIdTypUser into any JAXB context that is built
 * from this class.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.remove.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkCustProfIdTypBase")
@XmlSeeAlso({ BkCustProfIdTypUser.class })
public class BkCustProfIdTypBase {

}
