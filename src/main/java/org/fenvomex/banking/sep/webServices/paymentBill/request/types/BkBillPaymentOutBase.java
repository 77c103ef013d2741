/*
 * Empty JAXB base type; its XmlSeeAlso makes any JAXB context that binds this class also bind
 * BkBillPaymentOutUser.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.request.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkBillPaymentOutBase")
@XmlSeeAlso(BkBillPaymentOutUser.class)
public class BkBillPaymentOutBase {

}
