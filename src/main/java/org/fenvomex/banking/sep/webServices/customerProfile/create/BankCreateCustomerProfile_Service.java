/*
 * Builds the JAX-WS client for the create-customer-profile operation. A static initializer runs
 * once, when the class is first used. It reads settings through CommonMethodsSy.getSYItem, may set
 * JVM-wide proxy and SAAJ system properties, builds the WSDL URL from the WS_URL_C_PRO_CRE item,
 * then fetches and prints that WSDL. The resulting URL, or a construction error, is stored in
 * static finals that the no-argument and features-only constructors read through
 * __getWsdlLocation. Callers create the service and then call getBankCreateCustomerProfilePort to
 * get a proxy implementing BankCreateCustomerProfile.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.create;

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

/**
 * The no-argument and features-only constructors do not use this annotated wsdlLocation; they pass
 * the URL read from configuration.
 */
@WebServiceClient(name = "bank_create_customer_profile", 
                  wsdlLocation = "file:/C:/Users/devuser/Desktop/syria/Client%20App/Bank_WSDL_Files/to_be_deployed_by_sep/bank_create_customer_profile.wsdl",
                  targetNamespace = "http://service/Bank_create_customer_profile.wsdl") 
public class BankCreateCustomerProfile_Service extends Service{

    private final static URL BANKCREATECUSTOMERPROFILE_WSDL_LOCATION;
    /**
     * Set only when the configured URL string is malformed; __getWsdlLocation then throws it
     * instead of returning a null location.
     */
    private final static WebServiceException BANKCREATECUSTOMERPROFILE_EXCEPTION;
    private final static QName BANKCREATECUSTOMERPROFILE_QNAME = new QName("http://service/Bank_create_customer_profile.wsdl", "bank_create_customer_profile");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
        	String proxyIP = CommonMethodsSy.getSYItem("PROXY_IP");
    	    String proxyPort = CommonMethodsSy.getSYItem("PROXY_PORT");
    			
    			// The proxy is applied only when PROXY_IP is non-null and not blank after
    			// trimming. These properties are process-wide, so they also affect other HTTP and
    			// HTTPS connections in the same JVM.
    			if((proxyIP != null) && !proxyIP.trim().equalsIgnoreCase("")){
    				System.setProperty("javax.xml.soap.SOAPFactory", "oracle.j2ee.ws.saaj.soap.SOAPFactoryImpl"); 
    				System.setProperty("javax.xml.soap.SOAPConnectionFactory", "oracle.j2ee.ws.saaj.client.p2p.HttpSOAPConnectionFactory"); 
    				// SET PROXY
    				System.getProperties().put("proxySet", "true");
    				System.getProperties().put("https.proxyHost", proxyIP);
    				System.getProperties().put("https.proxyPort", proxyPort.trim());
    				System.getProperties().put("http.proxyHost", proxyIP);
    				System.getProperties().put("http.proxyPort", proxyPort.trim());
    			}
    			
            // The content of this configured URL is read below, so the endpoint is contacted while
            // the class loads.
            url = new URL(CommonMethodsSy.getSYItem("WS_URL_C_PRO_CRE"));
						
			//checking the WSDL ............................
			InputStreamReader is = new InputStreamReader((InputStream) url.getContent());
			StringBuilder sb = new StringBuilder();
			int cp;
			int BUFFER_SIZE = 1024;
			char[] chars = new char[BUFFER_SIZE];
			// read returns -1 at end of stream and otherwise the number of chars filled, so only
			// cp chars are appended; a 2500-char WSDL reads as 1024, 1024, then 452.
			while((cp = is.read(chars)) > -1){
			 sb.append(chars,0 , cp);
			}
			System.out.println(sb.toString());
			//..............................................................
        } catch (MalformedURLException e1) {
            e = new WebServiceException(e1);
        } catch (IOException e1) {
            // A read failure is only printed: url stays set and no exception is stored, so the
            // constructors still proceed with that URL.
            e1.printStackTrace();
        }
        
        BANKCREATECUSTOMERPROFILE_WSDL_LOCATION = url;
        BANKCREATECUSTOMERPROFILE_EXCEPTION = e;
    }

    public BankCreateCustomerProfile_Service() {
        super(__getWsdlLocation(), BANKCREATECUSTOMERPROFILE_QNAME);
    }

    public BankCreateCustomerProfile_Service(WebServiceFeature ... features) {
        super(__getWsdlLocation(), BANKCREATECUSTOMERPROFILE_QNAME, features);
    }

    public BankCreateCustomerProfile_Service(URL wsdlLocation) {
        super(wsdlLocation, BANKCREATECUSTOMERPROFILE_QNAME);
    }

    public BankCreateCustomerProfile_Service(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, BANKCREATECUSTOMERPROFILE_QNAME, features);
    }

    public BankCreateCustomerProfile_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public BankCreateCustomerProfile_Service(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    private static URL __getWsdlLocation() {
        // Constructors that take an explicit URL bypass this check and the stored location.
        if (BANKCREATECUSTOMERPROFILE_EXCEPTION!= null) {
            throw BANKCREATECUSTOMERPROFILE_EXCEPTION;
        }
        return BANKCREATECUSTOMERPROFILE_WSDL_LOCATION;
    }

    /**     * @return     *     returns BankCreateCustomerProfilePort
     */
    @WebEndpoint(name = "bank_create_customer_profilePort")
    public BankCreateCustomerProfile getBankCreateCustomerProfilePort() {
        // The port QName must name a port in the loaded WSDL's service.
        BankCreateCustomerProfile port = (BankCreateCustomerProfile) super.getPort(new QName("http://service/Bank_create_customer_profile.wsdl", "bank_create_customer_profilePort"), BankCreateCustomerProfile.class);
		return port;
    }

    /**     
     * @param features     
     * A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.    
      * @return     *     
      * returns BankCreateCustomerProfilePort    **/
    @WebEndpoint(name = "bank_create_customer_profilePort")
    public BankCreateCustomerProfile getBankCreateCustomerProfilePort(WebServiceFeature... features) {
    	BankCreateCustomerProfile port = (BankCreateCustomerProfile) super.getPort(new QName("http://service/Bank_create_customer_profile.wsdl", "bank_create_customer_profilePort"), BankCreateCustomerProfile.class, features);
		return port;	
	}

}
