/*
 * Service endpoint interface, in RPC style, for the internet and mail order limit management
 * operation; the ExecuteBindQSService in this package returns proxies of this type.
 */
package com.bratavik.ws.datatransfer.emp.internetMailOrder;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.ws.Holder;

@WebService(targetNamespace = "http://www.AJIB.com/cvs.InternetMailOrderManagement", name = "execute_ptt")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface ExecutePtt {

	/**
	 * operationName binds the Java method to the capitalised WSDL operation. The card code,
	 * internet and mail actions and limits, periodicity, channel and credentials go out as input
	 * parts; the response code, message and date come back through the three INOUT holders, whose
	 * values are sent and then overwritten from the reply, so callers pass Holder objects and read
	 * them after the call along with the returned result string.
	 */
	@WebResult(name = "result", partName = "result")
	@WebMethod(operationName = "InternetMailOrderManagement", action = "http://www.AJIB.com/cvs.InternetMailOrderManagement")
	public String internetMailOrderManagement(@WebParam(name = "CardCode", partName = "CardCode") String cardCode,
			@WebParam(name = "InternetAction", partName = "InternetAction") String internetAction,
			@WebParam(name = "InternetLimit", partName = "InternetLimit") String internetLimit,
			@WebParam(name = "MailAction", partName = "MailAction") String mailAction,
			@WebParam(name = "MailLimit", partName = "MailLimit") String mailLimit,
			@WebParam(name = "Periodicity", partName = "Periodicity") String periodicity,
			@WebParam(name = "Channel", partName = "Channel") String channel,
			@WebParam(name = "User", partName = "User") String user,
			@WebParam(name = "Password", partName = "Password") String password,
			@WebParam(name = "ResponseCode", partName = "ResponseCode", mode = WebParam.Mode.INOUT) Holder<String> responseCode,
			@WebParam(name = "ResponseMessage", partName = "ResponseMessage", mode = WebParam.Mode.INOUT) Holder<String> responseMessage,
			@WebParam(name = "ResponseDate", partName = "ResponseDate", mode = WebParam.Mode.INOUT) Holder<String> responseDate);

}
