/*
 * Builds JAX-WS client proxies for the cutoff-time service. The static initializer parses the WSDL
 * URL once. If parsing fails, the error is stored rather than thrown, so class loading still
 * succeeds and only the constructors without a URL later throw it through __getWsdlLocation.
 * Constructors that take a URL bypass the stored location entirely. The port getters then return a
 * BankCutoffTimeInformation proxy bound to the fixed port name.
 */
package org.fenvomex.banking.sep.webServices.cutoffAndLog.cutOffTime;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "bank_cutoff_time_information", targetNamespace = "http://service/Bank_cutoff_time_information.wsdl", wsdlLocation = "file:/C:/Users/developer/Desktop/project/Bank_WSDL_Files/to_be_deployed_by_bank/bank_cutoff_time_information.wsdl")
public class BankCutoffTimeInformation_Service
    extends Service
{

    private final static URL BANKCUTOFFTIMEINFORMATION_WSDL_LOCATION;
    /**
     * Holds the MalformedURLException wrapped as a WebServiceException, or null when the URL
     * parsed; exactly one of this field and the location field ends up non-null.
     */
    private final static WebServiceException BANKCUTOFFTIMEINFORMATION_EXCEPTION;
    private final static QName BANKCUTOFFTIMEINFORMATION_QNAME = new QName("http://service/Bank_cutoff_time_information.wsdl", "bank_cutoff_time_information");

    static {
        // These temporaries let each of the two final fields be assigned exactly once, whichever
        // branch runs.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/C:/Users/developer/Desktop/project/Bank_WSDL_Files/to_be_deployed_by_bank/bank_cutoff_time_information.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        BANKCUTOFFTIMEINFORMATION_WSDL_LOCATION = url;
        BANKCUTOFFTIMEINFORMATION_EXCEPTION = e;
    }

    /**
     * Uses the compiled-in WSDL location, so this constructor throws the stored exception if that
     * URL failed to parse.
     */
    public BankCutoffTimeInformation_Service() {
        super(__getWsdlLocation(), BANKCUTOFFTIMEINFORMATION_QNAME);
    }

    public BankCutoffTimeInformation_Service(URL wsdlLocation) {
        super(wsdlLocation, BANKCUTOFFTIMEINFORMATION_QNAME);
    }

    public BankCutoffTimeInformation_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public BankCutoffTimeInformation_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    public BankCutoffTimeInformation_Service(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, BANKCUTOFFTIMEINFORMATION_QNAME, features);
    }

    public BankCutoffTimeInformation_Service(WebServiceFeature... features) {
        super(__getWsdlLocation(), BANKCUTOFFTIMEINFORMATION_QNAME, features);
    }

    /**
     * Rethrows the same stored exception instance on every call instead of parsing the URL again.
     */
    private static URL __getWsdlLocation() {
        if (BANKCUTOFFTIMEINFORMATION_EXCEPTION!= null) {
            throw BANKCUTOFFTIMEINFORMATION_EXCEPTION;
        }
        return BANKCUTOFFTIMEINFORMATION_WSDL_LOCATION;
    }

    /**
     * 
     * @return
     *     returns BankCutoffTimeInformation
     */
    @WebEndpoint(name = "bank_cutoff_time_informationPort")
    public BankCutoffTimeInformation getBankCutoffTimeInformationPort() {
        // The port QName must match the port name in the WSDL; getPort uses it to pick the
        // endpoint that the returned proxy calls.
        return super.getPort(new QName("http://service/Bank_cutoff_time_information.wsdl", "bank_cutoff_time_informationPort"), BankCutoffTimeInformation.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns BankCutoffTimeInformation
     */
    @WebEndpoint(name = "bank_cutoff_time_informationPort")
    public BankCutoffTimeInformation getBankCutoffTimeInformationPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://service/Bank_cutoff_time_information.wsdl", "bank_cutoff_time_informationPort"), BankCutoffTimeInformation.class, features);
    }

}
