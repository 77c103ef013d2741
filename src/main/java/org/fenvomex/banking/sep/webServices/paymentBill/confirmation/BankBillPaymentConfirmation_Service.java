/*
 * Builds the JAX-WS client entry point for the bill payment confirmation service. A static
 * initializer runs once when the class loads. It reads proxy settings and the service URL through
 * CommonMethodsSy.getSYItem, sets JVM-wide proxy properties when a proxy IP is configured, fetches
 * and prints the document at that URL, and then stores either the URL or a wrapped error. The
 * constructors that take no URL go through __getWsdlLocation, which rethrows that stored error,
 * and getBankBillPaymentConfirmationPort returns a typed proxy for making calls.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.confirmation;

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
 * The no-URL constructors do not use the wsdlLocation in this annotation; they use the URL loaded
 * in the static block.
 */
@WebServiceClient(name = "bank_bill_payment_confirmation", targetNamespace = "http://service/Bank_bill_payment_confirmation.wsdl", wsdlLocation = "file:/C:/Users/dev-user/Desktop/syria/Madfucat%20SY/Bank_WSDL_Files/to_be_deployed_by_sep/bank_bill_payment_confirmation.wsdl")
public class BankBillPaymentConfirmation_Service extends Service {

	private final static URL BANKBILLPAYMENTCONFIRMATION_WSDL_LOCATION;
	/**
	 * Holds a MalformedURLException that was wrapped at class load, so the failure surfaces when
	 * an instance is constructed rather than during class initialisation.
	 */
	private final static WebServiceException BANKBILLPAYMENTCONFIRMATION_EXCEPTION;
	private final static QName BANKBILLPAYMENTCONFIRMATION_QNAME = new QName(
			"http://service/Bank_bill_payment_confirmation.wsdl",
			"bank_bill_payment_confirmation");

	static {
		URL url = null;
		WebServiceException e = null;
		try {
			final String proxyNeedIP = CommonMethodsSy
					.getSYItem("PROXY_IP");
			final String port = CommonMethodsSy
					.getSYItem("PROXY_PORT");

			// These properties apply to the whole JVM, so they affect every HTTP and HTTPS
			// connection in the process, not only this service. A null or blank PROXY_IP leaves
			// them untouched.
			if (proxyNeedIP != null && !proxyNeedIP.trim().equalsIgnoreCase("")) {
				System.setProperty("javax.xml.soap.SOAPFactory",
						"oracle.j2ee.ws.saaj.soap.SOAPFactoryImpl");
				System.setProperty("javax.xml.soap.SOAPConnectionFactory",
						"oracle.j2ee.ws.saaj.client.p2p.HttpSOAPConnectionFactory");
				System.getProperties().put("proxySet", "true");

				System.getProperties().put("https.proxyHost", proxyNeedIP);
				System.getProperties().put("https.proxyPort", port.trim());

				System.getProperties().put("http.proxyHost", proxyNeedIP);
				System.getProperties().put("http.proxyPort", port.trim());

			}

			// Calling getContent makes a network request to the configured URL while the class
			// loads, before any constructor runs.
			url = new URL(CommonMethodsSy
					.getSYItem("WS_URL_BILL_PAY_CONF"));
			InputStreamReader ir = new InputStreamReader((InputStream) url
					.getContent());

			StringBuilder b = new StringBuilder();
			int readCount = 0;
			char[] chars = new char[1024];

			// read returns -1 at end of stream, and each chunk of up to 1024 chars is appended
			// using the count actually read.
			while ((readCount = ir.read(chars)) > -1) {
				b.append(chars, 0, readCount);
			}

			System.out.println(b.toString());
		} catch (MalformedURLException e1) {
			e = new WebServiceException(e1);
		} catch (IOException e2) {
			// An IOException is only printed. The url stays set and no exception is stored, so
			// constructors still go ahead with that URL.
			e2.printStackTrace();

		}
		BANKBILLPAYMENTCONFIRMATION_WSDL_LOCATION = url;
		BANKBILLPAYMENTCONFIRMATION_EXCEPTION = e;
	}

	public BankBillPaymentConfirmation_Service() {
		super(__getWsdlLocation(), BANKBILLPAYMENTCONFIRMATION_QNAME);
	}

	public BankBillPaymentConfirmation_Service(WebServiceFeature... features) {
		super(__getWsdlLocation(), BANKBILLPAYMENTCONFIRMATION_QNAME, features);
	}

	public BankBillPaymentConfirmation_Service(URL wsdlLocation) {
		super(wsdlLocation, BANKBILLPAYMENTCONFIRMATION_QNAME);
	}

	public BankBillPaymentConfirmation_Service(URL wsdlLocation,
			WebServiceFeature... features) {
		super(wsdlLocation, BANKBILLPAYMENTCONFIRMATION_QNAME, features);
	}

	public BankBillPaymentConfirmation_Service(URL wsdlLocation,
			QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public BankBillPaymentConfirmation_Service(URL wsdlLocation,
			QName serviceName, WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	private static URL __getWsdlLocation() {
		// Every call throws the same stored exception instance.
		if (BANKBILLPAYMENTCONFIRMATION_EXCEPTION != null) {
			throw BANKBILLPAYMENTCONFIRMATION_EXCEPTION;
		}
		return BANKBILLPAYMENTCONFIRMATION_WSDL_LOCATION;
	}

	/**
	 * 
	 * @return returns BankBillPaymentConfirmation
	 */
	@WebEndpoint(name = "bank_bill_payment_confirmationPort")
	public BankBillPaymentConfirmation getBankBillPaymentConfirmationPort() {
		// The port QName has to match a port name in the service description, otherwise getPort
		// cannot find the endpoint.
		return super.getPort(
				new QName("http://service/Bank_bill_payment_confirmation.wsdl",
						"bank_bill_payment_confirmationPort"),
				BankBillPaymentConfirmation.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the
	 *            <code>features</code> parameter will have their default
	 *            values.
	 * @return returns BankBillPaymentConfirmation
	 */
	@WebEndpoint(name = "bank_bill_payment_confirmationPort")
	public BankBillPaymentConfirmation getBankBillPaymentConfirmationPort(
			WebServiceFeature... features) {
		return super.getPort(
				new QName("http://service/Bank_bill_payment_confirmation.wsdl",
						"bank_bill_payment_confirmationPort"),
				BankBillPaymentConfirmation.class, features);
	}

}
