/*
 * Builds the JAX-WS client for the prepaid inquiry service, taking its WSDL address from the
 * WS_URL_PRE_INQ setting rather than the annotation's wsdlLocation. A static initializer runs once
 * at class load: it may set JVM-wide proxy and SAAJ properties, resolves the URL, fetches the WSDL
 * and prints it, and stores either the URL or an error. The constructors without a URL read that
 * stored result, and getBankPrePaidInquiryPort turns the service into a BankPrePaidInquiry proxy.
 */
package org.fenvomex.banking.sep.webServices.prepaid.inquiry;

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

@WebServiceClient(name = "bank_pre_paid_inquiry", wsdlLocation = "file:/C:/Users/devuser/Desktop/syria/Madfucat%20SY/Bank_WSDL_Files/to_be_deployed_by_sep/bank_pre_paid_inquiry.wsdl", targetNamespace = "http://service/Bank_pre_paid_inquiry.wsdl")
public class BankPrePaidInquiry_Service extends Service {

	/**
	 * the qualified name of the service: {http://service/Bank_pre_paid_inquiry.wsdl} bank_pre_paid_inquiry
	 **/
	private final static QName BANKPREPAIDINQUIRY_QNAME = new QName("http://service/Bank_pre_paid_inquiry.wsdl", "bank_pre_paid_inquiry");
	
	/** the url of the WSDL **/
	private final static URL BANKPREPAIDINQUIRY_WSDL_LOCATION;
	
	/** the exception in case of error **/
	private final static WebServiceException BANKPREPAIDINQUIRY_EXCEPTION;

	static {
		// Locals collect the result so that each static final field below is assigned exactly
		// once, whatever path the try takes.
		URL url = null;
		WebServiceException e = null;
		try {
			final String proxyIPAddress = CommonMethodsSy.getSYItem("PROXY_IP");
			final String proxyPort = CommonMethodsSy.getSYItem("PROXY_PORT");

			// Proxy settings apply only when PROXY_IP is non-null and not blank; as system
			// properties they affect every HTTP and HTTPS connection in the JVM, not just this
			// client.
			if (proxyIPAddress != null && !proxyIPAddress.trim().equalsIgnoreCase("")) {
				// Picks the SAAJ factory implementations by class name; these are process-wide as
				// well.
				System.setProperty("javax.xml.soap.SOAPFactory", "oracle.j2ee.ws.saaj.soap.SOAPFactoryImpl");
				System.setProperty("javax.xml.soap.SOAPConnectionFactory", "oracle.j2ee.ws.saaj.client.p2p.HttpSOAPConnectionFactory");
				System.getProperties().put("proxySet", "true");
				System.getProperties().put("https.proxyHost", proxyIPAddress);
				System.getProperties().put("https.proxyPort", proxyPort.trim());
				System.getProperties().put("http.proxyHost", proxyIPAddress);
				System.getProperties().put("http.proxyPort", proxyPort.trim());
			}

			// The endpoint WSDL URL comes from configuration; a malformed value is caught below
			// and kept as the stored error.
			url = new URL(CommonMethodsSy.getSYItem("WS_URL_PRE_INQ"));

			// fetch the WSDL and print it to the console
			final InputStreamReader inputStreamReader = new InputStreamReader((InputStream) url.getContent());
			final StringBuilder stringBuilder = new StringBuilder();
			final char[] charBuffer = new char[1024];
			int bytesRead;

			// Reads 1024 chars at a time and appends only the count actually read, stopping when
			// read returns -1 at end of stream.
			while ((bytesRead = inputStreamReader.read(charBuffer)) > -1) {
				stringBuilder.append(charBuffer, 0, bytesRead);
			}

			// The whole WSDL text is printed to standard output on class load.
			System.out.println(stringBuilder.toString());
		} catch (MalformedURLException ex) {
			e = new WebServiceException(ex);
		} catch (IOException ex) {
			// An IOException is only printed: url keeps any value already set and no stored error
			// is recorded, so constructors still go ahead.
			ex.printStackTrace();
		}

		BANKPREPAIDINQUIRY_WSDL_LOCATION = url;
		BANKPREPAIDINQUIRY_EXCEPTION = e;
	}

	
	/**
	 * Uses the URL resolved at class load; __getWsdlLocation throws the stored error first if the
	 * URL was malformed.
	 */
	public BankPrePaidInquiry_Service() {
		super(__getWsdlLocation(), BANKPREPAIDINQUIRY_QNAME);
	}

	public BankPrePaidInquiry_Service(final WebServiceFeature ... features) {
		super(__getWsdlLocation(), BANKPREPAIDINQUIRY_QNAME, features);
	}

	/**
	 * A caller-supplied WSDL location bypasses both the configured URL and the stored error.
	 */
	public BankPrePaidInquiry_Service(final URL wsdlLocation) {
		super(wsdlLocation, BANKPREPAIDINQUIRY_QNAME);
	}

	public BankPrePaidInquiry_Service(final URL wsdlLocation,
	    final WebServiceFeature ... features) {
		super(wsdlLocation, BANKPREPAIDINQUIRY_QNAME, features);
	}

	public BankPrePaidInquiry_Service(final URL wsdlLocation,
	    final QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public BankPrePaidInquiry_Service(final URL wsdlLocation,
	    final QName serviceName, final WebServiceFeature ... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * This method returns the URL of the BANKPREPAIDINQUIRY_WSDL_LOCATION
	 * @return the URL of the BANKPREPAIDINQUIRY_WSDL_LOCATION constant
	 **/
	private static URL __getWsdlLocation() {
		if (BANKPREPAIDINQUIRY_EXCEPTION != null) {
			throw BANKPREPAIDINQUIRY_EXCEPTION;
		}
		return BANKPREPAIDINQUIRY_WSDL_LOCATION;
	}

	/**
	 * @return returns BankPrePaidInquiry
	 **/
	@WebEndpoint(name = "bank_pre_paid_inquiryPort")
	public BankPrePaidInquiry getBankPrePaidInquiryPort() {
		// Each call builds a new proxy for the port named bank_pre_paid_inquiryPort in the service
		// namespace, which must match a port in the loaded WSDL.
		return super.getPort(new QName("http://service/Bank_pre_paid_inquiry.wsdl", "bank_pre_paid_inquiryPort"), BankPrePaidInquiry.class);
	}

	/**
	 * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  
	 * @return returns BankPrePaidInquiry
	 **/
	@WebEndpoint(name = "bank_pre_paid_inquiryPort")
	public BankPrePaidInquiry getBankPrePaidInquiryPort(final WebServiceFeature ... features) {
		return super.getPort(new QName("http://service/Bank_pre_paid_inquiry.wsdl","bank_pre_paid_inquiryPort"), BankPrePaidInquiry.class, features);
	}

}
