/*
 * Declares the SOAP contract of the remote bill payment service as an RPC-style interface with one
 * operation: a BkBillPaymentRequestUser sent as the wsRequest part yields a
 * BkBillPaymentResponseUser read back from the result part.
 * BankBillPayment_Service.getBankBillPaymentPort returns a proxy implementing it, and
 * ObjectFactory is listed so its JAXB types are bound too.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.request;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.fenvomex.banking.sep.webServices.paymentBill.request.types.BkBillPaymentRequestUser;
import org.fenvomex.banking.sep.webServices.paymentBill.request.types.BkBillPaymentResponseUser;
import org.fenvomex.banking.sep.webServices.paymentBill.request.types.ObjectFactory;

@WebService(name = "bank_bill_payment", targetNamespace = "http://service/Bank_bill_payment.wsdl")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface BankBillPayment {


    /**
     * @param wsRequest the bill payment request
     * @return returns org.fenvomex.banking.sep.webServices.paymentBill.request.types.BkBillPaymentResponseUser
     */
    @WebMethod(action = "http://service/Bank_bill_payment.wsdl/bankBillPayment")
    @WebResult(name = "result", partName = "result")
    public BkBillPaymentResponseUser bankBillPayment(
            @WebParam(name = "wsRequest", partName = "wsRequest")
            BkBillPaymentRequestUser wsRequest
    );

}
