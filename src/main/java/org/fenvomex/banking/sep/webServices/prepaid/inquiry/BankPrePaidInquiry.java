/*
 * Declares the SOAP endpoint interface for the prepaid inquiry call, with one operation that sends
 * a BkPrepaidInquRequestUser as part wsRequest and receives a BkPrepaidInquResponseUser as part
 * result.
 */
package org.fenvomex.banking.sep.webServices.prepaid.inquiry;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.fenvomex.banking.sep.webServices.prepaid.inquiry.types.BkPrepaidInquRequestUser;
import org.fenvomex.banking.sep.webServices.prepaid.inquiry.types.BkPrepaidInquResponseUser;
import org.fenvomex.banking.sep.webServices.prepaid.inquiry.types.ObjectFactory;

@WebService(targetNamespace = "http://service/Bank_pre_paid_inquiry.wsdl", name = "bank_pre_paid_inquiry")
@XmlSeeAlso({ ObjectFactory.class })
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface BankPrePaidInquiry {

	// RPC style wraps the wsRequest part in an element named after this operation.
	@WebMethod(action = "http://service/Bank_pre_paid_inquiry.wsdl/bankPrePaidInquiry")
	@WebResult(name = "result", partName = "result")
	public BkPrepaidInquResponseUser bankPrePaidInquiry(
			@WebParam(partName = "wsRequest", name = "wsRequest") BkPrepaidInquRequestUser wsRequest);

}
