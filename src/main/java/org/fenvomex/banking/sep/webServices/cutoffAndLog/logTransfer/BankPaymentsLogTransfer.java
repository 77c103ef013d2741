/*
 * Declares the client-side contract for one RPC-style SOAP operation that takes a request (input
 * parameters plus a signature string) and returns a response of the same shape. The request and
 * response types are mapped to XML by JAXB, and the proxy obtained from the service class
 * implements this interface.
 */
package org.fenvomex.banking.sep.webServices.cutoffAndLog.logTransfer;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.fenvomex.banking.sep.webServices.cutoffAndLog.logTransfer.types.BkPaymentLogTrsfRequestUser;
import org.fenvomex.banking.sep.webServices.cutoffAndLog.logTransfer.types.BkPaymentLogTrsfResponseUser;
import org.fenvomex.banking.sep.webServices.cutoffAndLog.logTransfer.types.ObjectFactory;

@WebService(targetNamespace = "http://service/Bank_payments_log_transfer.wsdl", name = "bank_payments_log_transfer")
@XmlSeeAlso({
    // Listing the factory makes JAXB aware of every type it creates, so the base classes and their
    // user subclasses are all known when parameters are marshalled.
    ObjectFactory.class
})
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface BankPaymentsLogTransfer {


    /**
     *
     * @param wsRequest
     * @return
     *     returns org.fenvomex.banking.sep.webServices.cutoffAndLog.logTransfer.types.BkPaymentLogTrsfResponseUser
     */
    @WebMethod(action = "http://service/Bank_payments_log_transfer.wsdl/bankPaymentsLogTransfer")
    @WebResult(name = "result", partName = "result")
    public BkPaymentLogTrsfResponseUser bankPaymentsLogTransfer(
        @WebParam(name = "wsRequest", targetNamespace = "", partName = "wsRequest")
        BkPaymentLogTrsfRequestUser wsRequest);

}
