/*
 * Empty JAXB base type for output parameters; XmlSeeAlso pulls the named subclass into the binding
 * context whenever this type is loaded.
 */
package org.fenvomex.banking.sep.webServices.cutoffAndLog.logTransfer.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPaymentLogTrsfOutBase")
@XmlSeeAlso({
    BkPaymentLogTrsfOutUser.class
})
public class BkPaymentLogTrsfOutBase {


}
