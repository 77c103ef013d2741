/*
 * Declares the one remote operation of the customer profile inquiry: an RPC-style SOAP call that
 * sends a signed request wrapper and returns a response wrapper. Its XML types reach JAXB through
 * the ObjectFactory registry.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.inquiry;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.fenvomex.banking.sep.webServices.customerProfile.inquiry.types.BkInquCustProfRequestUser;
import org.fenvomex.banking.sep.webServices.customerProfile.inquiry.types.BkInquCustProfResponseUser;
import org.fenvomex.banking.sep.webServices.customerProfile.inquiry.types.ObjectFactory;

@WebService(targetNamespace = "http://service/Bank_inquiry_customer_profile.wsdl", name = "bank_inquiry_customer_profile")
@XmlSeeAlso({ ObjectFactory.class })
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface BankInquiryCustomerProfile {

	// With RPC style, the argument travels as the message part wsRequest and the return value is
	// read from the part named result.
	@WebMethod(action = "http://service/Bank_inquiry_customer_profile.wsdl/bankInquiryCustomerProfile")
	@WebResult(name = "result", partName = "result")
	public BkInquCustProfResponseUser bankInquiryCustomerProfile(
			@WebParam(partName = "wsRequest", name = "wsRequest") BkInquCustProfRequestUser wsRequest);

}
