/*
 * Provides a JAX-WS client for the bank customer authentication service, with its WSDL URL taken
 * from the configuration key WS_URL_BANK_AUTH4. A static block runs once per class load. It may
 * install JVM-wide proxy and SAAJ factory properties, builds the URL, and records either the URL
 * or a wrapped parse error in final static fields. Constructors without a URL take that result
 * through __getWsdlLocation, and the getters return a BankCustomerAuthentication proxy for the
 * declared port.
 */
package org.fenvomex.banking.sep.webServices.customerAuth;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

import org.fenvomex.banking.sep.common.CommonMethodsSy;

/**
 * The constructors use the configured URL, not the wsdlLocation in this annotation.
 */
@WebServiceClient(name = "bank_customer_authentication", targetNamespace = "http://service/Bank_customer_authentication.wsdl", wsdlLocation = "file:/C:/Users/developer/Desktop/syria/Madfucat%20SY/Bank_WSDL_Files/to_be_deployed_by_sep/bank_customer_authentication.wsdl")
public class BankCustomerAuthentication_Service4
    extends Service
{

    private final static URL BANKCUSTOMERAUTHENTICATION_WSDL_LOCATION;
    private final static WebServiceException BANKCUSTOMERAUTHENTICATION_EXCEPTION;
    private final static QName BANKCUSTOMERAUTHENTICATION_QNAME = new QName("http://service/Bank_customer_authentication.wsdl", "bank_customer_authentication");
    /**
     * Public and non-final, so any class may reassign these values.
     */
    public static String host = "uat-gateway.example";
	public static int port = 443;
	
    
    static {
        // Locals let the try/catch settle the outcome before each static final field is assigned
        // exactly once.
        URL url = null;
        WebServiceException e = null;
        try {
            String proxyHost = CommonMethodsSy.getSYItem("PROXY_IP");
            String proxyPort = CommonMethodsSy.getSYItem("PROXY_PORT");
            if (proxyHost != null) {
	            // Proxy properties are written only when PROXY_IP is present and non-blank after
	            // trimming.
	            if (!proxyHost.trim().equalsIgnoreCase("")) {
		            // These two properties choose the SAAJ SOAPFactory and SOAPConnectionFactory
		            // implementations for the whole JVM.
		            System.setProperty("javax.xml.soap.SOAPFactory", "oracle.j2ee.ws.saaj.soap.SOAPFactoryImpl");
			        System.setProperty("javax.xml.soap.SOAPConnectionFactory", "oracle.j2ee.ws.saaj.client.p2p.HttpSOAPConnectionFactory");
		            System.getProperties().put("proxySet", "true");
		            System.getProperties().put("https.proxyHost", proxyHost);
		            System.getProperties().put("https.proxyPort", proxyPort.trim());
		            System.getProperties().put("http.proxyHost", proxyHost);
		            System.getProperties().put("http.proxyPort", proxyPort.trim());
	            }
            }
            url = new URL(CommonMethodsSy.getSYItem("WS_URL_BANK_AUTH4"));
            // Prints only when the URL was parsed without error, so a missing marker in the output
            // means one of the catches ran.
            System.out.println(">>>>>>");
        } catch (MalformedURLException eM) {
        	e = new WebServiceException(eM);
        } catch (IOException ioe) {
			// Any other IOException is printed and not stored, leaving a null location for the
			// no-URL constructors.
			ioe.printStackTrace();
		}
        BANKCUSTOMERAUTHENTICATION_WSDL_LOCATION = url;
        BANKCUSTOMERAUTHENTICATION_EXCEPTION = e;
    }

    public BankCustomerAuthentication_Service4() {
        super(__getWsdlLocation(), BANKCUSTOMERAUTHENTICATION_QNAME);
    }

    public BankCustomerAuthentication_Service4(WebServiceFeature... features) {
        super(__getWsdlLocation(), BANKCUSTOMERAUTHENTICATION_QNAME, features);
    }

    public BankCustomerAuthentication_Service4(URL wsdlLocation) {
        super(wsdlLocation, BANKCUSTOMERAUTHENTICATION_QNAME);
    }

    public BankCustomerAuthentication_Service4(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, BANKCUSTOMERAUTHENTICATION_QNAME, features);
    }

    public BankCustomerAuthentication_Service4(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public BankCustomerAuthentication_Service4(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns BankCustomerAuthentication
     */
    @WebEndpoint(name = "bank_customer_authenticationPort")
    public BankCustomerAuthentication getBankCustomerAuthenticationPort() {
        // Looks up bank_customer_authenticationPort in the service namespace and casts the proxy
        // Service returns.
        return (BankCustomerAuthentication)super.getPort(new QName("http://service/Bank_customer_authentication.wsdl", "bank_customer_authenticationPort"), BankCustomerAuthentication.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns BankCustomerAuthentication
     */
    @WebEndpoint(name = "bank_customer_authenticationPort")
    public BankCustomerAuthentication getBankCustomerAuthenticationPort(WebServiceFeature... features) {
        return (BankCustomerAuthentication)super.getPort(new QName("http://service/Bank_customer_authentication.wsdl", "bank_customer_authenticationPort"), BankCustomerAuthentication.class, features);
    }

    /**
     * Rethrows the stored parse error, or returns the configured URL, which may be null.
     */
    private static URL __getWsdlLocation() {
        if (BANKCUSTOMERAUTHENTICATION_EXCEPTION!= null) {
            throw BANKCUSTOMERAUTHENTICATION_EXCEPTION;
        }
        return BANKCUSTOMERAUTHENTICATION_WSDL_LOCATION;
    }

	

}
