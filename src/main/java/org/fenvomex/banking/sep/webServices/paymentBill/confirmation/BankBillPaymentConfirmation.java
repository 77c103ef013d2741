/*
 * Declares the SOAP contract for confirming bill payments. Its one operation takes a
 * BkPaymentConfirmRequestUser and returns a BkPaymentConfirmResponseUser, and the JAX-WS runtime
 * builds a client proxy from this interface when
 * BankBillPaymentConfirmation_Service.getBankBillPaymentConfirmationPort is called.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.confirmation;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.fenvomex.banking.sep.webServices.paymentBill.confirmation.types.BkPaymentConfirmRequestUser;
import org.fenvomex.banking.sep.webServices.paymentBill.confirmation.types.BkPaymentConfirmResponseUser;
import org.fenvomex.banking.sep.webServices.paymentBill.confirmation.types.ObjectFactory;

/**
 * RPC style sends the request as a message part named wsRequest and reads the reply from a part
 * named result. XmlSeeAlso makes the ObjectFactory types known to JAXB for that binding.
 */
@WebService(targetNamespace = "http://service/Bank_bill_payment_confirmation.wsdl", name = "bank_bill_payment_confirmation")
@XmlSeeAlso({ ObjectFactory.class })
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface BankBillPaymentConfirmation {

	/**
	 * 
	 * @param wsRequest
	 * @return returns org.fenvomex.banking.sep.webServices.paymentBill.confirmation.types.
	 *         BkPaymentConfirmResponseUser
	 */
	@WebMethod(action = "http://service/Bank_bill_payment_confirmation.wsdl/bankBillPaymentConfirmation")
	@WebResult(name = "result", targetNamespace = "", partName = "result")
	public BkPaymentConfirmResponseUser bankBillPaymentConfirmation(
			@WebParam(name = "wsRequest", targetNamespace = "", partName = "wsRequest") BkPaymentConfirmRequestUser wsRequest);

}
