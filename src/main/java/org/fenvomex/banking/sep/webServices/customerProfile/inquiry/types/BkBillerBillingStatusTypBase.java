/*
 * Empty base type whose XmlSeeAlso pulls BkBillerBillingStatusTypUser into any JAXB context built
 * from the base, so the subclass can be bound.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.inquiry.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkBillerBillingStatusTypBase")
@XmlSeeAlso({ BkBillerBillingStatusTypUser.class })
public class BkBillerBillingStatusTypBase {

}
