/*
 * Declares the client-side contract for the bill presentment SOAP service, with one operation that
 * sends a BkBillPresentmentRequestUser and returns a BkBillPresentmentResponseUser. The types
 * ObjectFactory is listed with XmlSeeAlso so JAXB knows every generated type of that package when
 * it binds the request and the result.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.presentment;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.fenvomex.banking.sep.webServices.paymentBill.presentment.types.BkBillPresentmentRequestUser;
import org.fenvomex.banking.sep.webServices.paymentBill.presentment.types.BkBillPresentmentResponseUser;

/**
 * RPC style sends the argument as a message part named wsRequest and reads the reply from a part
 * named result, which matches the root element name of BkBillPresentmentResponseUser.
 */
@WebService(name = "bank_bill_presentment", targetNamespace = "http://service/Bank_bill_presentment.wsdl")
@SOAPBinding(style = SOAPBinding.Style.RPC)
@XmlSeeAlso({org.fenvomex.banking.sep.webServices.paymentBill.presentment.types.ObjectFactory.class})
public interface BankBillPresentment {

  /**
   * payment bill presentation web services
   */
  @WebResult(name = "result", partName = "result")
  @WebMethod(action = "http://service/Bank_bill_presentment.wsdl/bankBillPresentment")
  public BkBillPresentmentResponseUser bankBillPresentment(
      @WebParam(name = "wsRequest", partName = "wsRequest") BkBillPresentmentRequestUser wsRequest);
}
