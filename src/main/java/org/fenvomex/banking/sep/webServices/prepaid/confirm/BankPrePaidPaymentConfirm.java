/*
 * Declares the client contract for one SOAP operation: a proxy of this interface sends a prepaid
 * payment confirmation request and returns the response object bound from the reply.
 */
package org.fenvomex.banking.sep.webServices.prepaid.confirm;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.fenvomex.banking.sep.webServices.prepaid.confirm.types.BkPrepaidPayConfRequestUser;
import org.fenvomex.banking.sep.webServices.prepaid.confirm.types.BkPrepaidPayConfResponseUser;
import org.fenvomex.banking.sep.webServices.prepaid.confirm.types.ObjectFactory;

/**
 * RPC style sends the request as the part wsRequest inside an operation element and reads the
 * reply part named result; XmlSeeAlso adds ObjectFactory to the JAXB context.
 */
@WebService(name = "bank_pre_paid_payment_confirm", targetNamespace = "http://service/Bank_pre_paid_payment_confirm.wsdl")
@SOAPBinding(style = SOAPBinding.Style.RPC)
@SuppressWarnings("all")
@XmlSeeAlso({ ObjectFactory.class })
public interface BankPrePaidPaymentConfirm {

	/*
	 * @param wsRequest
	 * 
	 * @return returns org.fenvomex.banking.sep.webServices.prepaid.confirm.types.
	 * BkPrepaidPayConfResponseUser
	 */
	@WebMethod(action = "http://service/Bank_pre_paid_payment_confirm.wsdl/bankPrePaidPaymentConfirm")
	@WebResult(name = "result", partName = "result")
	public BkPrepaidPayConfResponseUser bankPrePaidPaymentConfirm(@WebParam(name = "wsRequest", partName = "wsRequest") BkPrepaidPayConfRequestUser wsRequest);

}
