/*
 * Empty JAXB base mapped to the XML type BkPrepaidVoucherRecoTypBase; @XmlSeeAlso lets the binding
 * context also know its subclass BkPrepaidVoucherRecoTypUser.
 */
package org.fenvomex.banking.sep.webServices.prepaid.confirm.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPrepaidVoucherRecoTypBase")
@XmlSeeAlso({BkPrepaidVoucherRecoTypUser.class})
public class BkPrepaidVoucherRecoTypBase {


}
