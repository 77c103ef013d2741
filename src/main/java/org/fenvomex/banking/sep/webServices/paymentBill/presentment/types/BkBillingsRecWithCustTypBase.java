/*
 * Empty JAXB base type whose XmlSeeAlso registers BkBillingsRecWithCustTypUser, so base-typed
 * record elements can be bound to that subclass.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.presentment.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkBillingsRecWithCustTypBase")
@XmlSeeAlso({org.fenvomex.banking.sep.webServices.paymentBill.presentment.types.BkBillingsRecWithCustTypUser.class})
public class BkBillingsRecWithCustTypBase {


    public BkBillingsRecWithCustTypBase() {
    }

}
