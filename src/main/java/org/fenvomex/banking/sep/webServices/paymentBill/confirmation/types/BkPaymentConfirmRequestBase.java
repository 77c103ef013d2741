package org.fenvomex.banking.sep.webServices.paymentBill.confirmation.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * This type is a general type that can be used by restriction or extension to create a user or bank type .
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPaymentConfirmRequestBase")
@XmlSeeAlso({ BkPaymentConfirmRequestUser.class })
public class BkPaymentConfirmRequestBase {

}
