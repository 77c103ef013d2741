/*
 * Empty JAXB base type whose @XmlSeeAlso pulls BkCustAuthOutUser into any context built from it,
 * so that subclass binds too.
 */
package org.fenvomex.banking.sep.webServices.customerAuth.type;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkCustAuthOutBase")
@XmlSeeAlso(value = { BkCustAuthOutUser.class })
public class BkCustAuthOutBase {
}
