/*
 * Declares the single RPC-style SOAP operation of the customer authentication service, which
 * JAX-WS turns into a client proxy that takes a request object and returns a response object.
 */
package org.fenvomex.banking.sep.webServices.customerAuth;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.fenvomex.banking.sep.webServices.customerAuth.type.BkCustAuthRequestUser;
import org.fenvomex.banking.sep.webServices.customerAuth.type.BkCustAuthResponseUser;
import org.fenvomex.banking.sep.webServices.customerAuth.type.ObjectFactory;

@WebService(targetNamespace = "http://service/Bank_customer_authentication.wsdl", name = "bank_customer_authentication")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface BankCustomerAuthentication {

    // The action value is sent as the SOAPAction header, and the part names must match those in
    // the service's WSDL.
    @WebResult(name = "result", partName = "result")
    @WebMethod(action = "http://service/Bank_customer_authentication.wsdl/bankCustomerAuthentication")
    public BkCustAuthResponseUser bankCustomerAuthentication(
        @WebParam(partName = "wsRequest", name = "wsRequest")
        BkCustAuthRequestUser wsRequest);
    
}
