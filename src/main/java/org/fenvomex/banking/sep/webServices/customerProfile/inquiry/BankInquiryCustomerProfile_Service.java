/*
 * Builds the JAX-WS client for the customer profile inquiry. A static block runs once when the
 * class loads. It may point the whole JVM at an HTTP/HTTPS proxy, then resolves the WSDL URL from
 * configuration, reads that document at once, and stores either the URL or a parse failure.
 * Constructors without a URL take the location from that stored state, and the others use the
 * caller's URL. getBankInquiryCustomerProfilePort then turns a constructed service into a typed
 * BankInquiryCustomerProfile proxy.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.inquiry;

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

@WebServiceClient(name = "bank_inquiry_customer_profile", targetNamespace = "http://service/Bank_inquiry_customer_profile.wsdl", wsdlLocation = "file:/C:/Users/developer/Desktop/syria/Madfucat%20SY/Bank_WSDL_Files/to_be_deployed_by_sep/bank_inquiry_customer_profile.wsdl")
public class BankInquiryCustomerProfile_Service extends Service {

	/**
	 * WSDL URL fixed at class load; it stays null when the configured value could not be parsed.
	 */
	private final static URL BANKINQUIRYCUSTOMERPROFILE_WSDL_LOCATION;

	/**
	 * Parse failure recorded at class load and rethrown by __getWsdlLocation, so a bad URL
	 * surfaces when a default constructor runs rather than failing class initialization.
	 */
	private final static WebServiceException BANKINQUIRYCUSTOMERPROFILE_EXCEPTION;

	/**
	 * Service name that must match the service element in the WSDL; the defaulting constructors
	 * pass it to Service.
	 */
	private final static QName BANKINQUIRYCUSTOMERPROFILE_QNAME = new QName(
			"http://service/Bank_inquiry_customer_profile.wsdl",
			"bank_inquiry_customer_profile");

	static {
		URL url = null;
		WebServiceException e = null;
		try {

			String proxyIp = CommonMethodsSy.getSYItem("PROXY_IP");
			String proxyPort = CommonMethodsSy.getSYItem("PROXY_PORT");
			// A missing or blank PROXY_IP skips this block; otherwise PROXY_PORT must also be set,
			// since it is trimmed without a null check. These are JVM-wide system properties, so
			// every later HTTP and HTTPS connection through the standard networking stack uses
			// this proxy, not just this client, and the named SAAJ factory classes must be on the
			// classpath.
			if (proxyIp != null && !proxyIp.trim().equalsIgnoreCase("")) {
				System.setProperty("javax.xml.soap.SOAPFactory",
						"oracle.j2ee.ws.saaj.soap.SOAPFactoryImpl");
				System.setProperty("javax.xml.soap.SOAPConnectionFactory",
						"oracle.j2ee.ws.saaj.client.p2p.HttpSOAPConnectionFactory");
				System.getProperties().put("proxySet", "true");
				System.getProperties().put("https.proxyHost", proxyIp);
				System.getProperties().put("https.proxyPort", proxyPort.trim());
				System.getProperties().put("http.proxyHost", proxyIp);
				System.getProperties().put("http.proxyPort", proxyPort.trim());
			}

			// A value that is not a valid URL, or is null, throws MalformedURLException here,
			// leaving url null and the exception recorded. An IOException while reading below
			// keeps url assigned and only prints the stack trace.
			url = new URL(CommonMethodsSy.getSYItem("WS_URL_C_PRO_INQ"));
			// Reads the WSDL and echoes it to standard output
			InputStreamReader in = new InputStreamReader((InputStream) ((URL) url)
					.getContent());
			StringBuilder builder = new StringBuilder();
	         char[] buf=new char[1024];
	         int num;
	         // read returns -1 at end of stream, and each chunk is appended by its actual count
	         // num, so a short final read adds no stale characters from buf.
	         while ((num=in.read(buf))>-1)
	        	    builder.append(buf,0,num);
	         
	         System.out.println(builder.toString());
			
		} catch (MalformedURLException ex) {
			e = new WebServiceException(ex);
		} catch (IOException i) {
			i.printStackTrace();
		}
		// Both static finals are assigned exactly once, after the try, whichever path it took.
		BANKINQUIRYCUSTOMERPROFILE_WSDL_LOCATION = url;
		BANKINQUIRYCUSTOMERPROFILE_EXCEPTION = e;
	}

	public BankInquiryCustomerProfile_Service() {
		super(__getWsdlLocation(),
				BANKINQUIRYCUSTOMERPROFILE_QNAME);
	}

	/**
	 * Constructors that take a URL ignore the class-load state, so they still work when the
	 * configured URL was invalid.
	 */
	public BankInquiryCustomerProfile_Service(URL wsdlLocation) {
		super(wsdlLocation, BANKINQUIRYCUSTOMERPROFILE_QNAME);
	}

	public BankInquiryCustomerProfile_Service(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public BankInquiryCustomerProfile_Service(URL wsdlLocation, QName serviceName,
			WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	public BankInquiryCustomerProfile_Service(URL wsdlLocation,
			WebServiceFeature... features) {
		super(wsdlLocation, BANKINQUIRYCUSTOMERPROFILE_QNAME, features);
	}

	public BankInquiryCustomerProfile_Service(WebServiceFeature... features) {
		super(__getWsdlLocation(),
				BANKINQUIRYCUSTOMERPROFILE_QNAME, features);
	}

	/**
	 * Throws the recorded parse failure if there was one, and otherwise returns the stored URL.
	 */
	private static URL __getWsdlLocation() {
		if (BANKINQUIRYCUSTOMERPROFILE_EXCEPTION != null) {
			throw BANKINQUIRYCUSTOMERPROFILE_EXCEPTION;
		}
		return BANKINQUIRYCUSTOMERPROFILE_WSDL_LOCATION;
	}

	/**
	 * Each call asks the service for a new proxy bound to the port QName declared in the WSDL. The
	 * overload below also passes the given WebServiceFeature settings to that proxy.
	 */
	@WebEndpoint(name = "bank_inquiry_customer_profilePort")
	public BankInquiryCustomerProfile getBankInquiryCustomerProfilePort() {
		return super
				.getPort(new QName("http://service/Bank_inquiry_customer_profile.wsdl",
						"bank_inquiry_customer_profilePort"),
						BankInquiryCustomerProfile.class);
	}

	@WebEndpoint(name = "bank_inquiry_customer_profilePort")
	public BankInquiryCustomerProfile getBankInquiryCustomerProfilePort(
			WebServiceFeature... features) {
		return super
				.getPort(new QName("http://service/Bank_inquiry_customer_profile.wsdl",
						"bank_inquiry_customer_profilePort"),
						BankInquiryCustomerProfile.class, features);
	}

}
