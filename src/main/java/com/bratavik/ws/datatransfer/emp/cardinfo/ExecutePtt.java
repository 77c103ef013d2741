/*
 * Service endpoint interface for the card-information SOAP operation. RPC style makes each
 * parameter a named part of the message, and XmlSeeAlso adds the ObjectFactory types to the JAXB
 * context used to bind those parts.
 */
package com.bratavik.ws.datatransfer.emp.cardinfo;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;

@WebService(targetNamespace = "http://www.AJIB.com/cvs.getCardInformation", name = "execute_ptt")
@SOAPBinding(style = SOAPBinding.Style.RPC)
@XmlSeeAlso({ ObjectFactory.class })
public interface ExecutePtt {

	// The result part comes back as the return value, while the card list travels both ways
	// through the INOUT holder: its value is sent and then replaced with the array from the
	// response, so callers read the Holder after the call.
	@WebResult(name = "result", partName = "result")
	@WebMethod(action = "http://www.AJIB.com/cvs.getCardInformation")
	public String getCardInformation(@WebParam(name = "RimNumber", partName = "RimNumber") String rimNumber,
			@WebParam(name = "GetCardsFlag", partName = "GetCardsFlag") String getCardsFlag,
			@WebParam(name = "PciFlag", partName = "PciFlag") String pciFlag,
			@WebParam(name = "Channel", partName = "Channel") String channel,
			@WebParam(name = "User", partName = "User") String user,
			@WebParam(name = "Password", partName = "Password") String password,
			@WebParam(name = "arrayOfCardDataTypeUser_7", partName = "arrayOfCardDataTypeUser_7", mode = WebParam.Mode.INOUT) Holder<CardDataTypeUserArray> cardDataTypeUserArray);

}
