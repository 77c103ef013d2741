/*
 * Declares the client-side contract of one SOAP operation, bankPrePaidPayment, bound in RPC style.
 * A request object goes out as the part wsRequest, and a response object comes back as the part
 * result. ObjectFactory is listed so the JAXB context built for the port also knows the payload
 * types.
 */
package org.fenvomex.banking.sep.webServices.prepaid.payment;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.fenvomex.banking.sep.webServices.prepaid.payment.types.BkPrepaidPayRequestUser;
import org.fenvomex.banking.sep.webServices.prepaid.payment.types.BkPrepaidPayResponseUser;
import org.fenvomex.banking.sep.webServices.prepaid.payment.types.ObjectFactory;

@WebService(targetNamespace = "http://service/Bank_pre_paid_payment.wsdl", name = "bank_pre_paid_payment")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface BankPrePaidPayment {

    @WebResult(name = "result", targetNamespace = "", partName = "result")
    @WebMethod(action = "http://service/Bank_pre_paid_payment.wsdl/bankPrePaidPayment")
    public BkPrepaidPayResponseUser bankPrePaidPayment(
        @WebParam(partName = "wsRequest", name = "wsRequest")
        BkPrepaidPayRequestUser wsRequest
    );
}
