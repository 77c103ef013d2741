/*
 * Declares the single remote SOAP operation, which takes a BkRemoCustProfRequestUser and returns a
 * BkRemoCustProfResponseUser. JAX-WS builds a client proxy for it through the service class in
 * this package.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.remove;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.fenvomex.banking.sep.webServices.customerProfile.remove.types.BkRemoCustProfRequestUser;
import org.fenvomex.banking.sep.webServices.customerProfile.remove.types.BkRemoCustProfResponseUser;
import org.fenvomex.banking.sep.webServices.customerProfile.remove.types.ObjectFactory;

/**
 * RPC style sends the request as the message part named wsRequest and reads the reply from the
 * part named result. XmlSeeAlso on ObjectFactory lets JAXB bind every type that the factory
 * creates.
 */
@WebService(name = "bank_remove_customer_profile", targetNamespace = "http://service/Bank_remove_customer_profile.wsdl")
@SOAPBinding(style = SOAPBinding.Style.RPC)
@XmlSeeAlso(value = { ObjectFactory.class })
public interface BankRemoveCustomerProfile {

	/**
	 * 
	 * @param wsRequest
	 * @return returns
	 *         org.fenvomex.banking.sep.webServices.customerProfile.remove.
	 *         types.BkRemoCustProfResponseUser
	 */
	@WebMethod(action = "http://service/Bank_remove_customer_profile.wsdl/bankRemoveCustomerProfile")
	@WebResult(name = "result", partName = "result")
	public BkRemoCustProfResponseUser bankRemoveCustomerProfile(
			@WebParam(name = "wsRequest", partName = "wsRequest") BkRemoCustProfRequestUser wsRequest);

}
