/*
 * JAX-WS client service for the version-two internet and mail order management endpoint, bound to
 * its own WSDL, namespace and service name. At class load it resolves the default WSDL URL from
 * its WebServiceClient annotation and records either the URL or the failure. Constructors without
 * a URL use that default and throw the recorded failure if there is one; the others take the
 * caller's URL and, optionally, a service name and features. getInternetMailOrderManagementV2Port
 * then returns a proxy of type InternetMailOrderManagementV2 for the single declared port.
 */
package com.bratavik.ws.datatransfer.emp.internetMailOrder;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "InternetMailOrderManagementV2", targetNamespace = "http://db_conn/InternetMailOrderManagementV2.wsdl", wsdlLocation = "file:/C:/Users/developer/Desktop/client/wsdl/InternetMailOrderManagementV2PCI.wsdl")
public class InternetMailOrderManagementV2_Service extends Service {

	/**
	 * Set once by the static block; exactly one of the location and the exception is non-null, and
	 * the QName is the service name used whenever none is passed in.
	 */
	private final static URL INTERNETMAILORDERMANAGEMENTV2_WSDL_LOCATION;
	private final static WebServiceException INTERNETMAILORDERMANAGEMENTV2_EXCEPTION;
	private final static QName INTERNETMAILORDERMANAGEMENTV2_QNAME = new QName(
			"http://db_conn/InternetMailOrderManagementV2.wsdl", "InternetMailOrderManagementV2");
	static {
		// A malformed annotation URL is wrapped and stored instead of thrown, so a failure of the
		// class to load is never the symptom; it appears later as a WebServiceException from a
		// constructor.
		URL url = null;
		WebServiceException e = null;
		try {
			url = new URL(InternetMailOrderManagementV2_Service.class.getAnnotation(WebServiceClient.class).wsdlLocation());
		} catch (MalformedURLException ex) {
			e = new WebServiceException(ex);
		}
		INTERNETMAILORDERMANAGEMENTV2_WSDL_LOCATION = url;
		INTERNETMAILORDERMANAGEMENTV2_EXCEPTION = e;
	}

	public InternetMailOrderManagementV2_Service() {
		super(__getWsdlLocation(), INTERNETMAILORDERMANAGEMENTV2_QNAME);
	}

	public InternetMailOrderManagementV2_Service(WebServiceFeature... features) {
		super(__getWsdlLocation(), INTERNETMAILORDERMANAGEMENTV2_QNAME, features);
	}

	public InternetMailOrderManagementV2_Service(URL wsdlLocation) {
		super(wsdlLocation, INTERNETMAILORDERMANAGEMENTV2_QNAME);
	}

	public InternetMailOrderManagementV2_Service(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, INTERNETMAILORDERMANAGEMENTV2_QNAME, features);
	}

	public InternetMailOrderManagementV2_Service(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public InternetMailOrderManagementV2_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * Called only from the constructors without a URL parameter; when parsing failed it throws the
	 * stored exception, otherwise it returns the parsed default location.
	 */
	private static URL __getWsdlLocation() {
		if (INTERNETMAILORDERMANAGEMENTV2_EXCEPTION != null) {
			throw INTERNETMAILORDERMANAGEMENTV2_EXCEPTION;
		}
		return INTERNETMAILORDERMANAGEMENTV2_WSDL_LOCATION;
	}

	/**
	 *
	 * @return returns InternetMailOrderManagementV2
	 */
	@WebEndpoint(name = "InternetMailOrderManagementV2Port")
	public InternetMailOrderManagementV2 getInternetMailOrderManagementV2Port() {
		// The port QName shares the service namespace and must match the WSDL port, otherwise
		// getPort cannot bind the proxy.
		return super.getPort(new QName("http://db_conn/InternetMailOrderManagementV2.wsdl",
				"InternetMailOrderManagementV2Port"), InternetMailOrderManagementV2.class);
	}

	/**
	 *
	 * @param features A list of {@link javax.xml.ws.WebServiceFeature}to configure
	 *                 on the proxy. Supported features not in the
	 *                 <code>features</code> parameter will have their default
	 *                 values.
	 * @return returns InternetMailOrderManagementV2
	 */
	@WebEndpoint(name = "InternetMailOrderManagementV2Port")
	public InternetMailOrderManagementV2 getInternetMailOrderManagementV2Port(WebServiceFeature... features) {
		// Same port as the no-argument overload; the features configure only the proxy returned by
		// this call.
		return super.getPort(new QName("http://db_conn/InternetMailOrderManagementV2.wsdl",
				"InternetMailOrderManagementV2Port"), InternetMailOrderManagementV2.class, features);
	}

}
