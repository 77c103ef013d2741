/*
 * An empty JAXB-bound base type with no fields of its own.
 */
package org.fenvomex.banking.sep.webServices.prepaid.payment.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkTransRecRetTypBase")
@XmlSeeAlso({
    // Lets a context built from this base also bind the subclass.
    BkTransRecRetTypUser.class
})
public class BkTransRecRetTypBase {


}
