/*
 * Builds the JAX-WS client factory for the add-customer-profile service. A static initializer runs
 * once at class load: it reads proxy settings from CommonMethodsSy, sets JVM-wide proxy and SAAJ
 * properties when a proxy host is configured, then resolves the WSDL URL from configuration and
 * fetches its content. An IOException there is stored rather than thrown, and the no-URL
 * constructors rethrow it through __getWsdlLocation, so a failed WSDL read surfaces whenever such
 * a service is built. getBankAddCustomerProfilePort then hands out a proxy for the
 * BankAddCustomerProfile interface.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.add;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

import org.fenvomex.banking.sep.common.CommonMethodsSy;

@WebServiceClient(name = "bank_add_customer_profile", targetNamespace = "http://service/Bank_add_customer_profile.wsdl", wsdlLocation = "file:/C:/Users/developer/Desktop/syria/Madfucat%20SY/Bank_WSDL_Files/to_be_deployed_by_sep/bank_add_customer_profile.wsdl")
public class BankAddCustomerProfile_Service extends Service {

    private final static URL BANKADDCUSTOMERPROFILE_WSDL_LOCATION;
    /**
     * Non-null only when the static block caught an IOException; the URL may still be set then, if
     * the failure came while reading the WSDL content rather than while parsing the URL.
     */
    private final static WebServiceException BANKADDCUSTOMERPROFILE_EXCEPTION;
    private final static QName BANKADDCUSTOMERPROFILE_QNAME = new QName("http://service/Bank_add_customer_profile.wsdl", "bank_add_customer_profile");

    static {
    	URL url = null;
    	WebServiceException e = null;
    	try {  
    		
    		final String PROXY_IP = CommonMethodsSy.getSYItem("PROXY_IP");
    		final String PROXY_PORT = CommonMethodsSy.getSYItem("PROXY_PORT");
    		
	    	// A missing or blank PROXY_IP skips every property change below. These are system
	    	// properties, so they apply to all later HTTP and HTTPS connections in the same JVM,
	    	// not just this client.
	    	if (PROXY_IP != null && !PROXY_IP.trim().equalsIgnoreCase("")) {
	    		System.setProperty("javax.xml.soap.SOAPFactory", "oracle.j2ee.ws.saaj.soap.SOAPFactoryImpl"); 
	    		System.setProperty("javax.xml.soap.SOAPConnectionFactory", "oracle.j2ee.ws.saaj.client.p2p.HttpSOAPConnectionFactory");  	    		
	    		
	    		System.getProperties().put("proxySet", "true");
				System.getProperties().put("https.proxyHost", PROXY_IP);
				System.getProperties().put("https.proxyPort", PROXY_PORT.trim());
				System.getProperties().put("http.proxyHost" , PROXY_IP);
				System.getProperties().put("http.proxyPort" , PROXY_PORT.trim());
	    	}
	    	
    		// The WSDL location comes from the configuration key WS_URL_C_PRO_ADD; a malformed
    		// value raises MalformedURLException, which is an IOException and so is caught below.
    		url = new URL(CommonMethodsSy.getSYItem("WS_URL_C_PRO_ADD")); 
    		
    		  // Reads the WSDL from the service URL and prints it.
    		  InputStreamReader inputStream = new InputStreamReader((InputStream)url.getContent());
    		  StringBuilder sb = new StringBuilder();
    		  char cbuf[] = new char[1024];
			  int n=-1;
			  // read returns -1 at end of stream, and each pass appends only the n chars actually
			  // read; for example, a 1500-char document could arrive as 1024 and then 476.
			  while((n = inputStream.read(cbuf))>-1) {
				  sb.append(cbuf, 0, n);
			  }
			  System.out.println(sb.toString());
			 
    	} catch (IOException ex) { 
            e = new WebServiceException(ex);
        } 
    	
    	BANKADDCUSTOMERPROFILE_WSDL_LOCATION = url;
        BANKADDCUSTOMERPROFILE_EXCEPTION = e;
    }

    /**
     * These two constructors use the configured WSDL URL and throw the stored WebServiceException
     * if loading it failed; the URL-taking constructors below bypass that check.
     */
    public BankAddCustomerProfile_Service() {
        super(__getWsdlLocation(), BANKADDCUSTOMERPROFILE_QNAME);
    }

    public BankAddCustomerProfile_Service(WebServiceFeature... features) {
        super(__getWsdlLocation(), BANKADDCUSTOMERPROFILE_QNAME, features);
    }

    public BankAddCustomerProfile_Service(URL wsdlLocation) {
        super(wsdlLocation, BANKADDCUSTOMERPROFILE_QNAME);
    }

    public BankAddCustomerProfile_Service(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, BANKADDCUSTOMERPROFILE_QNAME, features);
    }

    public BankAddCustomerProfile_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public BankAddCustomerProfile_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns BankAddCustomerProfile
     */
    @WebEndpoint(name = "bank_add_customer_profilePort")
    public BankAddCustomerProfile getBankAddCustomerProfilePort() {
        return super.getPort(new QName("http://service/Bank_add_customer_profile.wsdl", "bank_add_customer_profilePort"), BankAddCustomerProfile.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns BankAddCustomerProfile
     */
    @WebEndpoint(name = "bank_add_customer_profilePort")
    public BankAddCustomerProfile getBankAddCustomerProfilePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://service/Bank_add_customer_profile.wsdl", "bank_add_customer_profilePort"), BankAddCustomerProfile.class, features);
    }

    private static URL __getWsdlLocation() {
        if (BANKADDCUSTOMERPROFILE_EXCEPTION!= null) {
            throw BANKADDCUSTOMERPROFILE_EXCEPTION;
        }
        return BANKADDCUSTOMERPROFILE_WSDL_LOCATION;
    }

}
