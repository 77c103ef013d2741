/*
 * Same configured JAX-WS service class and WSDL service name as
 * BankCustomerAuthentication_Service, but it resolves its location from WS_URL_BANK_AUTH1. Class
 * loading reads the proxy settings and sets JVM-wide SAAJ and proxy properties for a non-blank
 * host. It then records either the URL or a wrapped parse failure, which __getWsdlLocation hands
 * to the no-URL constructors. The static fields belong to this class, so each of these service
 * classes resolves and keeps its own endpoint.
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

@WebServiceClient(name = "bank_customer_authentication", 
                  wsdlLocation = "file:/C:/Users/Samir/Desktop/syria/Madfucat%20SY/Bank_WSDL_Files/to_be_deployed_by_sep/bank_customer_authentication.wsdl", 
                  targetNamespace = "http://service/Bank_customer_authentication.wsdl")
public class BankCustomerAuthentication_Service1
    extends Service
{

    private final static URL BANKCUSTOMERAUTHENTICATION_WSDL_LOCATION;
    /**
     * Set only from a MalformedURLException. When it is non-null, the configured-location
     * constructors throw it.
     */
    private final static WebServiceException BANKCUSTOMERAUTHENTICATION_EXCEPTION;
    private final static QName BANKCUSTOMERAUTHENTICATION_QNAME = new QName("http://service/Bank_customer_authentication.wsdl", "bank_customer_authentication");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            String proxyHost = CommonMethodsSy.getSYItem("PROXY_IP");
            String proxyPort = CommonMethodsSy.getSYItem("PROXY_PORT");
            System.out.println(">>>>>> ...............1");
            // A host that is blank after trimming counts as no proxy, so nothing JVM-wide changes.
            // With a host set, PROXY_PORT is trimmed and used for both schemes.
            if ( proxyHost != null && !proxyHost.trim().equalsIgnoreCase(""))
            {
                System.out.println(">>>>>> ...............2");
                // Selects SAAJ implementations for the whole JVM, so other SOAP code that runs
                // after this class loads uses them too.
                System.setProperty("javax.xml.soap.SOAPFactory", "oracle.j2ee.ws.saaj.soap.SOAPFactoryImpl");
                System.setProperty("javax.xml.soap.SOAPConnectionFactory", "oracle.j2ee.ws.saaj.client.p2p.HttpSOAPConnectionFactory");
                System.getProperties().put("proxySet","true");
                System.getProperties().put("https.proxyHost",proxyHost);
                System.getProperties().put("https.proxyPort",proxyPort.trim());
                System.getProperties().put("http.proxyHost",proxyHost);
                System.getProperties().put("http.proxyPort", proxyPort.trim());
                
            }
            // A missing key gives a null spec, which the URL constructor reports as
            // MalformedURLException.
            url = new URL(CommonMethodsSy.getSYItem("WS_URL_BANK_AUTH1"));
            
            System.out.println(">>>>>> ...............3");
            
            System.out.println(">>>>>> ...............4");
            
            
        } catch ( MalformedURLException ex ) {
            System.out.println("ERROR >>>>>> ...............1");
            e = new WebServiceException(ex);
        } catch ( IOException ex ) {
            System.out.println("ERROR >>>>>> ...............2");
            ex.printStackTrace();
        }
        
        BANKCUSTOMERAUTHENTICATION_WSDL_LOCATION = url;
        BANKCUSTOMERAUTHENTICATION_EXCEPTION = e;
    }

    /**
     * Reads the WSDL from the location resolved at class load. A failed resolution surfaces here
     * as a WebServiceException.
     */
    public BankCustomerAuthentication_Service1() {
        super(__getWsdlLocation(), BANKCUSTOMERAUTHENTICATION_QNAME);
    }

    public BankCustomerAuthentication_Service1(WebServiceFeature ... features) {
        super(__getWsdlLocation(), BANKCUSTOMERAUTHENTICATION_QNAME, features);
    }

    public BankCustomerAuthentication_Service1(URL wsdlLocation) {
        super(wsdlLocation, BANKCUSTOMERAUTHENTICATION_QNAME);
    }

    public BankCustomerAuthentication_Service1(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, BANKCUSTOMERAUTHENTICATION_QNAME, features);
    }

    public BankCustomerAuthentication_Service1(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public BankCustomerAuthentication_Service1(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns BankCustomerAuthentication
     */
    @WebEndpoint(name = "bank_customer_authenticationPort")
    public BankCustomerAuthentication getBankCustomerAuthenticationPort() {
        // The port QName names the endpoint inside the WSDL. The proxy sends each call to the
        // address that port declares.
        return super.getPort(new QName("http://service/Bank_customer_authentication.wsdl", "bank_customer_authenticationPort"), BankCustomerAuthentication.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns BankCustomerAuthentication
     */
    @WebEndpoint(name = "bank_customer_authenticationPort")
    public BankCustomerAuthentication getBankCustomerAuthenticationPort(WebServiceFeature ... features) {
        return super.getPort(new QName("http://service/Bank_customer_authentication.wsdl", "bank_customer_authenticationPort"), BankCustomerAuthentication.class, features);
    }

    /**
     * Checked on every construction, so one bad configured URL makes every no-location
     * construction fail until the class is loaded again.
     */
    private static URL __getWsdlLocation() {
        if (BANKCUSTOMERAUTHENTICATION_EXCEPTION!= null) {
            throw BANKCUSTOMERAUTHENTICATION_EXCEPTION;
        }
        return BANKCUSTOMERAUTHENTICATION_WSDL_LOCATION;
    }

}
