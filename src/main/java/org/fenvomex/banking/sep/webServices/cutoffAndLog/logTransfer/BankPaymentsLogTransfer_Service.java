/*
 * Builds JAX-WS client proxies for the log transfer operation. A static initializer parses the
 * built-in WSDL location once, and if parsing fails the error is stored rather than thrown, so the
 * class still loads. The constructors that take an explicit URL keep working in that case, while
 * those that fall back to the built-in location rethrow the stored error through
 * __getWsdlLocation. Callers construct the service, then call a getPort method to obtain a
 * BankPaymentsLogTransfer proxy.
 */
package org.fenvomex.banking.sep.webServices.cutoffAndLog.logTransfer;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "bank_payments_log_transfer",
                  targetNamespace = "http://service/Bank_payments_log_transfer.wsdl",
                  wsdlLocation = "file:/C:/Users/developer/Desktop/syria/client/Bank_WSDL_Files/to_be_deployed_by_sep/bank_payments_log_transfer.wsdl")
public class BankPaymentsLogTransfer_Service
    extends Service
{

    private final static URL BANKPAYMENTSLOGTRANSFER_WSDL_LOCATION;
    /**
     * Holds the parse failure, or null when the built-in URL parsed; after static init exactly one
     * of this and the location field is non-null.
     */
    private final static WebServiceException BANKPAYMENTSLOGTRANSFER_EXCEPTION;
    private final static QName BANKPAYMENTSLOGTRANSFER_QNAME = new QName("http://service/Bank_payments_log_transfer.wsdl", "bank_payments_log_transfer");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/C:/Users/developer/Desktop/syria/client/Bank_WSDL_Files/to_be_deployed_by_sep/bank_payments_log_transfer.wsdl");
        } catch (MalformedURLException ex) {
            // Wrapping defers the error, because throwing here would fail class initialization and
            // make even the explicit-URL constructors unusable.
            e = new WebServiceException(ex);
        }
        BANKPAYMENTSLOGTRANSFER_WSDL_LOCATION = url;
        BANKPAYMENTSLOGTRANSFER_EXCEPTION = e;
    }

    public BankPaymentsLogTransfer_Service() {
        super(__getWsdlLocation(), BANKPAYMENTSLOGTRANSFER_QNAME);
    }

    public BankPaymentsLogTransfer_Service(URL wsdlLocation) {
        super(wsdlLocation, BANKPAYMENTSLOGTRANSFER_QNAME);
    }

    /**
     * The superclass looks this service name up in the given WSDL, so it must name a service
     * declared there.
     */
    public BankPaymentsLogTransfer_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public BankPaymentsLogTransfer_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    public BankPaymentsLogTransfer_Service(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, BANKPAYMENTSLOGTRANSFER_QNAME, features);
    }

    public BankPaymentsLogTransfer_Service(WebServiceFeature... features) {
        super(__getWsdlLocation(), BANKPAYMENTSLOGTRANSFER_QNAME, features);
    }

    private static URL __getWsdlLocation() {
        // Rethrows the same stored exception instance on every call, so each use of the default
        // location fails alike until a URL is passed in explicitly.
        if (BANKPAYMENTSLOGTRANSFER_EXCEPTION!= null) {
            throw BANKPAYMENTSLOGTRANSFER_EXCEPTION;
        }
        return BANKPAYMENTSLOGTRANSFER_WSDL_LOCATION;
    }

    /**
     *
     * @return
     *     returns BankPaymentsLogTransfer
     */
    @WebEndpoint(name = "bank_payments_log_transferPort")
    public BankPaymentsLogTransfer getBankPaymentsLogTransferPort() {
        // The port QName must match a port in the WSDL; the returned proxy is typed to the
        // interface, so its operation can be called directly.
        return super.getPort(new QName("http://service/Bank_payments_log_transfer.wsdl", "bank_payments_log_transferPort"), BankPaymentsLogTransfer.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns BankPaymentsLogTransfer
     */
    @WebEndpoint(name = "bank_payments_log_transferPort")
    public BankPaymentsLogTransfer getBankPaymentsLogTransferPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://service/Bank_payments_log_transfer.wsdl", "bank_payments_log_transferPort"), BankPaymentsLogTransfer.class, features);
    }

}
