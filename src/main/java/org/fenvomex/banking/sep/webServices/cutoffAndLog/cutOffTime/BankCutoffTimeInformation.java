/*
 * Declares the SOAP contract, in RPC style, for one operation. The operation takes a request that
 * wraps the input parameters plus a signature, and returns a response that wraps the output
 * parameters plus a signature.
 */
package org.fenvomex.banking.sep.webServices.cutoffAndLog.cutOffTime;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.fenvomex.banking.sep.webServices.cutoffAndLog.cutOffTime.types.BkCutoffTimeInfoRequestUser;
import org.fenvomex.banking.sep.webServices.cutoffAndLog.cutOffTime.types.BkCutoffTimeInfoResponseUser;
import org.fenvomex.banking.sep.webServices.cutoffAndLog.cutOffTime.types.ObjectFactory;

@WebService(targetNamespace = "http://service/Bank_cutoff_time_information.wsdl", name = "bank_cutoff_time_information")
@XmlSeeAlso({
	// Listing the factory makes JAXB bind the nested parameter types and their base types too, not
	// only the two classes named in the method.
	ObjectFactory.class
})
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface BankCutoffTimeInformation {


    /**
     * 
     * @param wsRequest
     * @return
     *     returns org.fenvomex.banking.sep.webServices.cutoffAndLog.cutOffTime.types.BkCutoffTimeInfoResponseUser
     */
    @WebMethod(action = "http://service/Bank_cutoff_time_information.wsdl/bankCutoffTimeInformation")
    @WebResult(name = "result", partName = "result")
    public BkCutoffTimeInfoResponseUser bankCutoffTimeInformation(
        @WebParam(name = "wsRequest", partName = "wsRequest")
        BkCutoffTimeInfoRequestUser wsRequest);

}
