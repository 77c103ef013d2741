/*
 * Builds the JAX-WS client service for the prepaid payment port, taking its WSDL location from
 * values that CommonMethodsSy.getSYItem returns, read once when the class loads. The static block
 * may first set JVM-wide proxy and SAAJ properties. It then resolves the WSDL URL, fetches and
 * prints its content, and records either the URL or a failure. The constructors without a URL get
 * that location through __getWsdlLocation, and the port getters hand back typed BankPrePaidPayment
 * proxies.
 */
package org.fenvomex.banking.sep.webServices.prepaid.payment;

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

@WebServiceClient(name = "bank_pre_paid_payment", 
                  wsdlLocation = "file:/C:/Users/devuser/Desktop/syria/Madfucat%20SY/Bank_WSDL_Files/to_be_deployed_by_sep/bank_pre_paid_payment.wsdl",
                  targetNamespace = "http://service/Bank_pre_paid_payment.wsdl") 
public class BankPrePaidPayment_Service extends Service
{

    /**
     * Set once in the static block, and null when building the URL throws MalformedURLException.
     */
    private final static URL BANKPREPAIDPAYMENT_WSDL_LOCATION;

    /**
     * Non-null only when the URL could not be built; __getWsdlLocation rethrows it on every
     * construction that uses the default location.
     */
    private final static WebServiceException BANKPREPAIDPAYMENT_EXCEPTION;
    private final static QName BANKPREPAIDPAYMENT_QNAME = new QName("http://service/Bank_pre_paid_payment.wsdl", "bank_pre_paid_payment");

    static {
        // The values are collected in locals so that each static final is assigned exactly once
        // after the try, as Java requires.
        URL url = null;
        WebServiceException e = null;
        
        try {
            
            // Proxy settings apply only when the host value is non-null and not blank; the port
            // value is trimmed before use.
            String proxyHost = CommonMethodsSy.getSYItem("PROXY_IP");
			String proxyPort = CommonMethodsSy.getSYItem("PROXY_PORT");
			
			// set a proxy
			if (proxyHost != null && !proxyHost.trim().equalsIgnoreCase("")) {
				// These are system properties, so every SAAJ and HTTP client in the JVM picks up
				// these factory classes and this proxy, not only this service.
				System.setProperty("javax.xml.soap.SOAPFactory", "oracle.j2ee.ws.saaj.soap.SOAPFactoryImpl");
				System.setProperty("javax.xml.soap.SOAPConnectionFactory", "oracle.j2ee.ws.saaj.client.p2p.HttpSOAPConnectionFactory");
				System.getProperties().put("proxySet", "true");
				System.getProperties().put("https.proxyHost", proxyHost);
				System.getProperties().put("https.proxyPort", proxyPort.trim());
				System.getProperties().put("http.proxyHost", proxyHost);
				System.getProperties().put("http.proxyPort", proxyPort.trim());
			}
            
			// url is assigned before the content is read, so an IOException during the fetch still
			// leaves the location set and records no exception; only a malformed URL leaves it
			// null.
			URL url2 = new URL(CommonMethodsSy.getSYItem("WS_URL_PRE_REQ"));
			url = url2;
			
			// No charset is given, so the body is decoded with the platform default and read in
			// 1024-char chunks; read returns -1 at end of stream, which ends the loop.
			InputStreamReader i = new InputStreamReader(
					(InputStream)url2.getContent());
			StringBuilder builder = new StringBuilder();
			char[] c = new char[1024];
			int numChars;
			while ((numChars = i.read(c)) > -1) {
				builder.append(c, 0, numChars);
				
			}
			
			// The fetched document is only echoed to standard output; the Service constructor
			// loads the WSDL again from the same URL.
			System.out.println(builder.toString());
			
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        } catch (IOException e1) {
			// A fetch failure is printed and not rethrown, so class loading still completes with
			// whatever URL was stored.
			e1.printStackTrace();
		}
        BANKPREPAIDPAYMENT_WSDL_LOCATION = url;
        BANKPREPAIDPAYMENT_EXCEPTION = e;
    }

    /**
     * Uses the location from the static block and the fixed service QName; it throws the stored
     * WebServiceException if the configured URL was malformed.
     */
    public BankPrePaidPayment_Service() {
        super(__getWsdlLocation(), BANKPREPAIDPAYMENT_QNAME);
    }

    public BankPrePaidPayment_Service(WebServiceFeature ... features) {
        super(__getWsdlLocation(), BANKPREPAIDPAYMENT_QNAME, features);
    }

    /**
     * A caller-supplied WSDL URL bypasses __getWsdlLocation, so a malformed configured URL does
     * not block this path, although the static block has still run.
     */
    public BankPrePaidPayment_Service(URL wsdlLocation) {
        super(wsdlLocation, BANKPREPAIDPAYMENT_QNAME);
    }

    public BankPrePaidPayment_Service(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, BANKPREPAIDPAYMENT_QNAME, features);
    }

    public BankPrePaidPayment_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public BankPrePaidPayment_Service(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }
    
    private static URL __getWsdlLocation() {
        if (BANKPREPAIDPAYMENT_EXCEPTION!= null) {
            throw BANKPREPAIDPAYMENT_EXCEPTION;
        }
        return BANKPREPAIDPAYMENT_WSDL_LOCATION;
    }
    
    @WebEndpoint(name = "bank_pre_paid_paymentPort")
    public BankPrePaidPayment getBankPrePaidPaymentPort() {
        // Asks the Service for a dynamic proxy of the port bank_pre_paid_paymentPort in the same
        // namespace, typed to the BankPrePaidPayment interface.
        return (BankPrePaidPayment)super.getPort(new QName("http://service/Bank_pre_paid_payment.wsdl", "bank_pre_paid_paymentPort"), BankPrePaidPayment.class);
    }
    
    @WebEndpoint(name = "bank_pre_paid_paymentPort")
    public BankPrePaidPayment getBankPrePaidPaymentPort(WebServiceFeature ... features) {
        // Same port lookup, with the given features applied to the returned proxy.
        return (BankPrePaidPayment)super.getPort(new QName("http://service/Bank_pre_paid_payment.wsdl", "bank_pre_paid_paymentPort"), BankPrePaidPayment.class, features);
    }
    

}
