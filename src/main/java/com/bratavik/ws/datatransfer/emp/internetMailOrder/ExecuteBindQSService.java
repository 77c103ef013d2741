/*
 * JAX-WS client service for the internet and mail order management SOAP endpoint, structured like
 * the card-information client but bound to a different WSDL and namespace. The static block
 * resolves the default WSDL URL from the class's own annotation at load time; constructors that
 * take no URL use it, and getExecuteBindQSPort then yields an ExecutePtt proxy from this package
 * for calling internetMailOrderManagement.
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

@WebServiceClient(name = "execute_bindQSService", wsdlLocation = "file:/C:/Users/developer/Desktop/client/wsdl/mailorder.wsdl", targetNamespace = "http://www.AJIB.com/cvs.InternetMailOrderManagement")
public class ExecuteBindQSService extends Service {

	/**
	 * Exactly one of these ends non-null after class initialisation: either the default WSDL URL
	 * or the exception explaining why it could not be parsed.
	 */
	private final static URL EXECUTEBINDQSSERVICE_WSDL_LOCATION;
	private final static WebServiceException EXECUTEBINDQSSERVICE_EXCEPTION;
	private final static QName EXECUTEBINDQSSERVICE_QNAME = new QName(
			"http://www.AJIB.com/cvs.InternetMailOrderManagement", "execute_bindQSService");
	static {
		// Catching MalformedURLException here keeps class initialisation from failing; the wrapped
		// exception is deferred to the first constructor that needs the default location.
		URL url = null;
		WebServiceException e = null;
		try {
			url = new URL(ExecuteBindQSService.class.getAnnotation(WebServiceClient.class).wsdlLocation());
		} catch (MalformedURLException ex) {
			e = new WebServiceException(ex);
		}
		EXECUTEBINDQSSERVICE_WSDL_LOCATION = url;
		EXECUTEBINDQSSERVICE_EXCEPTION = e;
	}

	public ExecuteBindQSService() {
		super(__getWsdlLocation(), EXECUTEBINDQSSERVICE_QNAME);
	}

	public ExecuteBindQSService(WebServiceFeature... features) {
		super(__getWsdlLocation(), EXECUTEBINDQSSERVICE_QNAME, features);
	}

	public ExecuteBindQSService(URL wsdlLocation) {
		super(wsdlLocation, EXECUTEBINDQSSERVICE_QNAME);
	}

	public ExecuteBindQSService(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, EXECUTEBINDQSSERVICE_QNAME, features);
	}

	public ExecuteBindQSService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public ExecuteBindQSService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * Rethrows the deferred parse error, if any, so only the no-URL constructors can fail for a
	 * bad annotation value; supplying a URL bypasses it entirely.
	 */
	private static URL __getWsdlLocation() {
		if (EXECUTEBINDQSSERVICE_EXCEPTION != null)
			throw EXECUTEBINDQSSERVICE_EXCEPTION;
		return EXECUTEBINDQSSERVICE_WSDL_LOCATION;
	}

	/**
	 *
	 * @return returns ExecutePtt
	 */
	@WebEndpoint(name = "execute_bindQSPort")
	public ExecutePtt getExecuteBindQSPort() {
		// Both getExecuteBindQSPort overloads look up the same port name, so they differ only in
		// whether WebServiceFeatures are applied to the returned proxy.
		return super.getPort(
				new QName("http://www.AJIB.com/cvs.InternetMailOrderManagement", "execute_bindQSPort"),
				ExecutePtt.class);
	}

	/**
	 *
	 * @param features A list of {@link javax.xml.ws.WebServiceFeature}to configure
	 *                 on the proxy. Supported features not in the
	 *                 <code>features</code> parameter will have their default
	 *                 values.
	 * @return returns ExecutePtt
	 */
	@WebEndpoint(name = "execute_bindQSPort")
	public ExecutePtt getExecuteBindQSPort(WebServiceFeature... features) {
		return super.getPort(
				new QName("http://www.AJIB.com/cvs.InternetMailOrderManagement", "execute_bindQSPort"),
				ExecutePtt.class, features);
	}

}
