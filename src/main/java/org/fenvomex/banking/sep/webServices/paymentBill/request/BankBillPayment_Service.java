/*
 * Builds the JAX-WS client for the bill payment service. The static block runs once, on first use
 * of the class: it may set JVM-wide proxy and SOAP factory properties, builds the WSDL URL and
 * prints the fetched WSDL text. The no-URL constructors reuse that URL or throw the stored
 * failure, and getBankBillPaymentPort turns a constructed service into a BankBillPayment proxy.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.request;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

import org.fenvomex.banking.sep.common.CommonMethodsSy;

@WebServiceClient(name = "bank_bill_payment", targetNamespace = "http://service/Bank_bill_payment.wsdl", wsdlLocation = "file:/C:/Users/devuser/Desktop/syria/Madfucat%20SY/Bank_WSDL_Files/to_be_deployed_by_sep/bank_bill_payment.wsdl")
public class BankBillPayment_Service
        extends Service {

    /**
     * Set once in the static block; the URL stays null when it was malformed, and the exception
     * field then holds the wrapped cause.
     */
    private final static URL BANKBILLPAYMENT_WSDL_LOCATION;
    private final static WebServiceException BANKBILLPAYMENT_EXCEPTION;
    private final static QName BANKBILLPAYMENT_QNAME = new QName("http://service/Bank_bill_payment.wsdl", "bank_bill_payment");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // set up the new proxy server
            String proxyIp = CommonMethodsSy.getSYItem("PROXY_IP");
            String proxyPort = CommonMethodsSy.getSYItem("PROXY_PORT");
            // A null, empty or whitespace-only proxy address skips every property change;
            // otherwise these are System properties, so they affect the whole JVM, not only this
            // client.
            if (proxyIp != null && !proxyIp.trim().equalsIgnoreCase("")) {
                System.setProperty("javax.xml.soap.SOAPFactory",
                        "oracle.j2ee.ws.saaj.soap.SOAPFactoryImpl");
                System.setProperty(
                        "javax.xml.soap.SOAPConnectionFactory",
                        "oracle.j2ee.ws.saaj.client.p2p.HttpSOAPConnectionFactory");
                System.getProperties().put("proxySet", "true");
                System.getProperties().put("https.proxyHost", proxyIp);
                System.getProperties().put("https.proxyPort", proxyPort.trim());
                System.getProperties().put("http.proxyHost", proxyIp);
                System.getProperties().put("http.proxyPort", proxyPort.trim());
            }
            // The URL comes from CommonMethodsSy.getSYItem for WS_URL_BILL_PAY_REQ and is opened
            // at once, so the WSDL is fetched during class loading.
            url = new URL(CommonMethodsSy.getSYItem("WS_URL_BILL_PAY_REQ"));
            // just to log the wsdl content
            InputStreamReader isr = new InputStreamReader(
                    (InputStream) url.getContent());
            final int charsPerPage = 1024; //read 1k at a time
            final char[] arrayOfChar = new char[charsPerPage];
            final StringBuilder WSDLFileFromSite = new StringBuilder();
            int intBytesRead = 0;
            try {
                // read returns how many chars it filled, at most 1024, or -1 at end of stream, and
                // only that many are appended; a 2500-char WSDL takes reads of 1024, 1024 and 452
                // before -1 ends the loop.
                while ((intBytesRead = isr.read(arrayOfChar)) > -1) {
                    WSDLFileFromSite.append(arrayOfChar, 0, intBytesRead);
                }
                System.out.println(WSDLFileFromSite.toString());
            } catch (IOException e1) {
                e1.printStackTrace();
            }

        } catch (MalformedURLException e1) {
            e = new WebServiceException(e1);
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        BANKBILLPAYMENT_WSDL_LOCATION = url;
        BANKBILLPAYMENT_EXCEPTION = e;
    }

    /**
     * Both feature-less-URL constructors go through __getWsdlLocation, so they throw the stored
     * WebServiceException when the configured URL was malformed.
     */
    public BankBillPayment_Service() {
        super(__getWsdlLocation(), BANKBILLPAYMENT_QNAME);
    }

    public BankBillPayment_Service(WebServiceFeature... features) {
        super(__getWsdlLocation(), BANKBILLPAYMENT_QNAME, features);
    }

    /**
     * Constructors taking a URL bypass the stored location and failure.
     */
    public BankBillPayment_Service(URL wsdlLocation) {
        super(wsdlLocation, BANKBILLPAYMENT_QNAME);
    }

    public BankBillPayment_Service(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, BANKBILLPAYMENT_QNAME, features);
    }

    public BankBillPayment_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public BankBillPayment_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    private static URL __getWsdlLocation() {
        if (BANKBILLPAYMENT_EXCEPTION != null) {
            throw BANKBILLPAYMENT_EXCEPTION;
        }
        return BANKBILLPAYMENT_WSDL_LOCATION;
    }

    /**
     * @return returns BankBillPayment
     */
    @WebEndpoint(name = "bank_bill_paymentPort")
    public BankBillPayment getBankBillPaymentPort() {
        return super.getPort(new QName("http://service/Bank_bill_payment.wsdl", "bank_bill_paymentPort"), BankBillPayment.class);
    }

    /**
     * @param features A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns BankBillPayment
     */
    @WebEndpoint(name = "bank_bill_paymentPort")
    public BankBillPayment getBankBillPaymentPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://service/Bank_bill_payment.wsdl", "bank_bill_paymentPort"), BankBillPayment.class, features);
    }

}
