/*
 * Declares the client-side contract for one RPC-style SOAP operation. It sends a
 * BkCreaCustProfRequestUser as the wsRequest part and receives a BkCreaCustProfResponseUser as the
 * result part. BankCreateCustomerProfile_Service returns proxies that implement this interface.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.create;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.fenvomex.banking.sep.webServices.customerProfile.create.types.BkCreaCustProfRequestUser;
import org.fenvomex.banking.sep.webServices.customerProfile.create.types.BkCreaCustProfResponseUser;
import org.fenvomex.banking.sep.webServices.customerProfile.create.types.ObjectFactory;

@WebService(targetNamespace = "http://service/Bank_create_customer_profile.wsdl", name = "bank_create_customer_profile")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface BankCreateCustomerProfile {

    // In RPC style the partName values name the WSDL message parts, so they must match the WSDL.
    @WebResult(name = "result", partName = "result")
    @WebMethod(action = "http://service/Bank_create_customer_profile.wsdl/bankCreateCustomerProfile")
    public BkCreaCustProfResponseUser bankCreateCustomerProfile(
        @WebParam(partName = "wsRequest", name = "wsRequest")
        BkCreaCustProfRequestUser wsRequest
    );
}
