/*
 * Empty JAXB base type whose XmlSeeAlso registers BkBillPresentmentInUser, so a field declared as
 * the base can be bound to that subclass via xsi:type.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.presentment.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkBillPresentmentInBase")
@XmlSeeAlso({org.fenvomex.banking.sep.webServices.paymentBill.presentment.types.BkBillPresentmentInUser.class})
public class BkBillPresentmentInBase {


    public BkBillPresentmentInBase() {
    }

}
