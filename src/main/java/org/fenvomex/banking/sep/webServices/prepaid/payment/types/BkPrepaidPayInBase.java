/*
 * Empty JAXB base type; its see-also entry pulls BkPrepaidPayInUser into any JAXB context that
 * loads this class.
 */
package org.fenvomex.banking.sep.webServices.prepaid.payment.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPrepaidPayInBase")
@XmlSeeAlso(
    {
        BkPrepaidPayInUser.class
    }
)
public class BkPrepaidPayInBase {

}
