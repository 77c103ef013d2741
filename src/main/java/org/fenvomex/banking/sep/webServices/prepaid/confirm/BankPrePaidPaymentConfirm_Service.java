/*
 * Builds the JAX-WS service for the confirmation operation and hands out typed proxies for it. A
 * static initializer runs once, when the class is first initialized: it reads proxy settings and
 * the service URL from CommonMethodsSy, may set JVM-wide proxy and SOAP factory properties, then
 * fetches and prints the document at that URL. The URL, or a wrapped MalformedURLException, is
 * kept in two static finals that the constructors without a URL read through __getWsdlLocation.
 * Proxies come from the get...Port methods of a built instance.
 */
package org.fenvomex.banking.sep.webServices.prepaid.confirm;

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
 * The constructors shown pass their URL to Service explicitly, so the wsdlLocation in this
 * annotation is not what they use.
 */
@WebServiceClient(name = "bank_pre_paid_payment_confirm", targetNamespace = "http://service/Bank_pre_paid_payment_confirm.wsdl", wsdlLocation = "file:/C:/Users/devuser/Desktop/syria/Madfucat%20SY/Bank_WSDL_Files/to_be_deployed_by_sep/bank_pre_paid_payment_confirm.wsdl")
public class BankPrePaidPaymentConfirm_Service extends Service {

	/**
	 * After initialization either this holds the URL and the exception below is null, or a
	 * malformed URL left this null and the exception set.
	 */
	private final static URL BANKPREPAIDPAYMENTCONFIRM_WSDL_LOCATION;
	private final static WebServiceException BANKPREPAIDPAYMENTCONFIRM_EXCEPTION;
	/**
	 * Default service name; Service construction fails with a WebServiceException if the WSDL has
	 * no service with this namespace and local name.
	 */
	private final static QName BANKPREPAIDPAYMENTCONFIRM_QNAME = new QName("http://service/Bank_pre_paid_payment_confirm.wsdl", "bank_pre_paid_payment_confirm");

	static {
		URL url = null;
		WebServiceException e = null;
		try {
			// Read only once, during class initialization, so later changes to these items are not
			// picked up by this class.
			String proxyIp = CommonMethodsSy.getSYItem("PROXY_IP");
			String proxyPort = CommonMethodsSy.getSYItem("PROXY_PORT");
			// A null, empty or blank IP such as "  " skips all proxy setup; any other value sets
			// both the HTTP and HTTPS proxy.
			if (proxyIp != null && !proxyIp.trim().equalsIgnoreCase("")) {
				// System properties are global to the JVM, so these SOAP factory choices and proxy
				// settings affect every connection in the process, not just this service.
				System.setProperty("javax.xml.soap.SOAPFactory", "oracle.j2ee.ws.saaj.soap.SOAPFactoryImpl");
				System.setProperty("javax.xml.soap.SOAPConnectionFactory", "oracle.j2ee.ws.saaj.client.p2p.HttpSOAPConnectionFactory");
				java.util.Properties properties = System.getProperties();
				properties.put("proxySet", "true");
				properties.put("https.proxyHost", proxyIp);
				// The port is trimmed but the IP is stored as read.
				properties.put("https.proxyPort", proxyPort.trim());

				properties.put("http.proxyHost", proxyIp);
				properties.put("http.proxyPort", proxyPort.trim());
			}
			// The configured address is fetched here, before any constructor runs, and is the URL
			// later passed to Service.
			url = new URL(CommonMethodsSy.getSYItem("WS_URL_PRE_CONF"));
			InputStreamReader inputStreamReader = new InputStreamReader((InputStream) url.getContent());
			StringBuilder textBuilder = new StringBuilder();
			int read;
			char[] chars = new char[1024];
			// Reads 1024-char chunks until read returns -1; e.g. 2500 chars take reads of 1024,
			// 1024 and 452.
			while ((read = inputStreamReader.read(chars)) > -1)
				textBuilder.append(chars, 0, read);
			System.out.println(textBuilder.toString());
		} catch (MalformedURLException ex1) {
			// Stored rather than thrown, so it surfaces from the no-URL constructors instead of
			// failing class initialization.
			e = new WebServiceException(ex1);
		} catch (IOException ex) {
			// Only printed: url was already assigned and e stays null, so the service is still
			// built from that URL.
			ex.printStackTrace();
		}
		BANKPREPAIDPAYMENTCONFIRM_WSDL_LOCATION = url;
		BANKPREPAIDPAYMENTCONFIRM_EXCEPTION = e;
	}

	/**
	 * Uses the configured URL and default service name, throwing the stored exception first if the
	 * URL was malformed.
	 */
	public BankPrePaidPaymentConfirm_Service() {
		super(__getWsdlLocation(), BANKPREPAIDPAYMENTCONFIRM_QNAME);
	}

	public BankPrePaidPaymentConfirm_Service(WebServiceFeature... features) {
		super(__getWsdlLocation(), BANKPREPAIDPAYMENTCONFIRM_QNAME, features);
	}

	/**
	 * A caller URL replaces the configured one, but class initialization, and so the fetch above,
	 * still happens before this runs.
	 */
	public BankPrePaidPaymentConfirm_Service(URL wsdlLocation) {
		super(wsdlLocation, BANKPREPAIDPAYMENTCONFIRM_QNAME);
	}

	public BankPrePaidPaymentConfirm_Service(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, BANKPREPAIDPAYMENTCONFIRM_QNAME, features);
	}

	public BankPrePaidPaymentConfirm_Service(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName); 
	}

	public BankPrePaidPaymentConfirm_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * 
	 * @return returns BankPrePaidPaymentConfirm
	 */
	@WebEndpoint(name = "bank_pre_paid_payment_confirmPort")
	public BankPrePaidPaymentConfirm getBankPrePaidPaymentConfirmPort() {
		// The port name must match the WSDL port; each call on the returned proxy sends one SOAP
		// request.
		return super.getPort(new QName("http://service/Bank_pre_paid_payment_confirm.wsdl", "bank_pre_paid_payment_confirmPort"), BankPrePaidPaymentConfirm.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the
	 *            <code>features</code> parameter will have their default
	 *            values.
	 * @return returns BankPrePaidPaymentConfirm
	 */
	@WebEndpoint(name = "bank_pre_paid_payment_confirmPort")
	public BankPrePaidPaymentConfirm getBankPrePaidPaymentConfirmPort(WebServiceFeature... features) {
		return super.getPort(new QName("http://service/Bank_pre_paid_payment_confirm.wsdl", "bank_pre_paid_payment_confirmPort"), BankPrePaidPaymentConfirm.class, features);
	}

	private static URL __getWsdlLocation() {
		// Checked on every no-URL construction, so a malformed configured URL fails each attempt
		// the same way.
		if (BANKPREPAIDPAYMENTCONFIRM_EXCEPTION != null) {
			throw BANKPREPAIDPAYMENTCONFIRM_EXCEPTION;
		}
		return BANKPREPAIDPAYMENTCONFIRM_WSDL_LOCATION;
	}

}
