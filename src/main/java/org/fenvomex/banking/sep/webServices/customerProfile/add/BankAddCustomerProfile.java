/*
 * Declares the JAX-WS contract for adding a customer profile: a single RPC-style operation that
 * sends a BkAddCustProfRequestUser as the wsRequest part and gets a BkAddCustProfResponseUser back
 * as the result part.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.add;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.fenvomex.banking.sep.webServices.customerProfile.add.types.BkAddCustProfRequestUser;
import org.fenvomex.banking.sep.webServices.customerProfile.add.types.BkAddCustProfResponseUser;
import org.fenvomex.banking.sep.webServices.customerProfile.add.types.ObjectFactory;

/**
 * RPC style wraps the call in an element named after the operation, so the part names below must
 * match those in the WSDL.
 */
@SOAPBinding(style = SOAPBinding.Style.RPC)
@WebService(targetNamespace = "http://service/Bank_add_customer_profile.wsdl", name = "bank_add_customer_profile")
@XmlSeeAlso({ObjectFactory.class})
public interface BankAddCustomerProfile {

    @WebMethod(action = "http://service/Bank_add_customer_profile.wsdl/bankAddCustomerProfile")
    @WebResult(name = "result", targetNamespace = "", partName = "result")
    public BkAddCustProfResponseUser bankAddCustomerProfile(
        @WebParam(partName = "wsRequest", name = "wsRequest")
        BkAddCustProfRequestUser wsRequest
    );
}
