/*
 * Empty JAXB base type whose XmlSeeAlso registers BkBillPresentmentOutUser, so content declared as
 * the base can be read and written as that subclass.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.presentment.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkBillPresentmentOutBase")
@XmlSeeAlso({org.fenvomex.banking.sep.webServices.paymentBill.presentment.types.BkBillPresentmentOutUser.class})
public class BkBillPresentmentOutBase {


    public BkBillPresentmentOutBase() {
    }

}
