/*
 * Empty JAXB base type; listing BkPrepaidPayOutUser lets a context built from this base also bind
 * that subclass.
 */
package org.fenvomex.banking.sep.webServices.prepaid.payment.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPrepaidPayOutBase")
@XmlSeeAlso(
    {
        BkPrepaidPayOutUser.class
    }
)
public class BkPrepaidPayOutBase {

}
