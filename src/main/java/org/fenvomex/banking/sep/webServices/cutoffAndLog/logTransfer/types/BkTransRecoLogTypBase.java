/*
 * Empty JAXB base type for one transaction record; XmlSeeAlso ensures the binding knows the user
 * subclass holding the record fields.
 */
package org.fenvomex.banking.sep.webServices.cutoffAndLog.logTransfer.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkTransRecoLogTypBase")
@XmlSeeAlso({
    BkTransRecoLogTypUser.class
})
public class BkTransRecoLogTypBase {


}
