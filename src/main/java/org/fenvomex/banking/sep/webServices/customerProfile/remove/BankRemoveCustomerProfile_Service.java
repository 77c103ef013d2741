/*
 * Builds JAX-WS client proxies for the remove-customer-profile operation, taking the WSDL address
 * and the HTTP proxy from configuration items read through CommonMethodsSy. A static initializer
 * runs once, when the class is first used: it sets proxy properties, builds the WSDL URL, fetches
 * and prints the WSDL, and stores either the URL or a wrapped error. The constructors that take no
 * URL go through __getWsdlLocation, which rethrows that error. Callers then obtain a
 * BankRemoveCustomerProfile proxy from getBankRemoveCustomerProfilePort.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.remove;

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

@WebServiceClient(name = "bank_remove_customer_profile", targetNamespace = "http://service/Bank_remove_customer_profile.wsdl", wsdlLocation = "file:/C:/Users/developer/Desktop/syria/Madfucat%20SY/Bank_WSDL_Files/to_be_deployed_by_sep/bank_remove_customer_profile.wsdl")
public class BankRemoveCustomerProfile_Service extends Service {

	/**
	 * This stays null if the URL cannot be built. An IOException during the WSDL fetch does not
	 * clear it, because the URL is assigned before the fetch.
	 */
	private final static URL		BANKREMOVECUSTOMERPROFILE_WSDL_LOCATION;
	/**
	 * This is set only on a MalformedURLException. It is held rather than thrown, so class
	 * initialization itself does not fail.
	 */
	private final static WebServiceException BANKREMOVECUSTOMERPROFILE_EXCEPTION;
	private final static QName	  BANKREMOVECUSTOMERPROFILE_QNAME	= new QName(
																				   "http://service/Bank_remove_customer_profile.wsdl",
																				   "bank_remove_customer_profile");

	static {
		URL   url = null;
		WebServiceException e = null;
		try {
			String ip = CommonMethodsSy
					.getSYItem("PROXY_IP");
			String port = CommonMethodsSy
					.getSYItem("PROXY_PORT");

			// A missing or blank PROXY_IP skips every proxy and SAAJ setting below.
			if (ip != null && !ip.trim().equalsIgnoreCase("")) {
				System.setProperty("javax.xml.soap.SOAPFactory",
						"oracle.j2ee.ws.saaj.soap.SOAPFactoryImpl");

				System.setProperty("javax.xml.soap.SOAPConnectionFactory",
						"oracle.j2ee.ws.saaj.client.p2p.HttpSOAPConnectionFactory");
				// These are System properties, so they change the proxy for every HTTP and HTTPS
				// connection in the JVM, not only for this client.
				System.getProperties().put("proxySet", "true");
				System.getProperties().put("https.proxyHost", ip);
				System.getProperties().put("https.proxyPort", port.trim());
				System.getProperties().put("http.proxyHost", ip);
				System.getProperties().put("http.proxyPort", port.trim());

			}
			// The URL is built after the proxy properties are set, so the fetch below already goes
			// through the proxy.
			url = new URL(CommonMethodsSy
					.getSYItem("WS_URL_C_PRO_REMO"));

			// Fetch the WSDL and print it
			InputStreamReader isReader = new InputStreamReader((InputStream) url.getContent());
 
			StringBuilder fileContents = new StringBuilder();

			int ch;

			char textChunk[] = new char[1024];

			// Each read returns the number of characters filled, at most 1024, and returns -1 at
			// the end. For example, a 2500-character WSDL may arrive as 1024, 1024 and 452.
			while ((ch = isReader.read(textChunk)) > -1) {

				fileContents.append(textChunk, 0, ch);

			}

			System.out.println(fileContents.toString());
 
		} catch (MalformedURLException e1) {
			e = new WebServiceException(e1);
		} catch (IOException c) {
			// The error is only logged. The URL stays set, so the service can still be built from
			// it.
			c.printStackTrace();
		}
		BANKREMOVECUSTOMERPROFILE_WSDL_LOCATION = url;
		BANKREMOVECUSTOMERPROFILE_EXCEPTION = e;
	}

	public BankRemoveCustomerProfile_Service() {
		// This uses the configured URL, not the wsdlLocation in the annotation. It throws the
		// stored WebServiceException if that URL was malformed.
		super(__getWsdlLocation(), BANKREMOVECUSTOMERPROFILE_QNAME);
	}

	public BankRemoveCustomerProfile_Service(WebServiceFeature ... features) {
		super(__getWsdlLocation(), BANKREMOVECUSTOMERPROFILE_QNAME, features);
	}

	/**
	 * Constructors that take a URL bypass the stored configuration and its error.
	 */
	public BankRemoveCustomerProfile_Service(URL wsdlLocation) {
		super(wsdlLocation, BANKREMOVECUSTOMERPROFILE_QNAME);
	}

	public BankRemoveCustomerProfile_Service(URL wsdlLocation,
			WebServiceFeature ... features) {
		super(wsdlLocation, BANKREMOVECUSTOMERPROFILE_QNAME, features);
	}

	public BankRemoveCustomerProfile_Service(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public BankRemoveCustomerProfile_Service(URL wsdlLocation,
			QName serviceName, WebServiceFeature ... features) {
		super(wsdlLocation, serviceName, features);
	}

	private static URL __getWsdlLocation() {
		if (BANKREMOVECUSTOMERPROFILE_EXCEPTION != null) {
			throw BANKREMOVECUSTOMERPROFILE_EXCEPTION;
		}
		return BANKREMOVECUSTOMERPROFILE_WSDL_LOCATION;
	}

	/**
	 * 
	 * @return returns
	 *         org.fenvomex.banking.sep.webServices.customerProfile.remove.
	 *         BankRemoveCustomerProfile
	 */
	@WebEndpoint(name = "bank_remove_customer_profilePort")
	public BankRemoveCustomerProfile getBankRemoveCustomerProfilePort() {
		// The port QName must match the port named in the WSDL. getPort returns a proxy typed to
		// the interface.
		return	(BankRemoveCustomerProfile) super.getPort(
						new QName(
								"http://service/Bank_remove_customer_profile.wsdl",
								"bank_remove_customer_profilePort"),
						BankRemoveCustomerProfile.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
	 * @return returns
	 *         org.fenvomex.banking.sep.webServices.customerProfile.remove.
	 *         BankRemoveCustomerProfile
	 */
	@WebEndpoint(name = "bank_remove_customer_profilePort")
	public BankRemoveCustomerProfile getBankRemoveCustomerProfilePort(
			WebServiceFeature ... features) {
		return (BankRemoveCustomerProfile) super.getPort(new QName(
						"http://service/Bank_remove_customer_profile.wsdl",
						"bank_remove_customer_profilePort"),
						BankRemoveCustomerProfile.class, features);
	}

}
