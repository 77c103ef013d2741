/*
 * Builds JAX-WS proxies for the bill presentment port. A static initializer runs once when the
 * class loads: it may set JVM-wide proxy and SOAP factory properties, resolves the WSDL URL from
 * configuration and fetches that URL once, printing its content. The no-argument and features-only
 * constructors reuse that URL or rethrow the error saved while building it, and
 * getBankBillPresentmentPort then returns a typed proxy for the port.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.presentment;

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
 * The wsdlLocation in this annotation is not read by the constructors here; they take the
 * configured URL from the static initializer.
 */
@WebServiceClient(name = "bank_bill_presentment",
  targetNamespace = "http://service/Bank_bill_presentment.wsdl",
  wsdlLocation = "file:/C:/Users/devuser/Desktop/syria/Madfucat%20SY/Bank_WSDL_Files/to_be_deployed_by_sep/bank_bill_presentment.wsdl")
public class BankBillPresentment_Service
  extends Service
{

  /**
   * Holds the configured URL, or null when it could not be parsed.
   */
  private final static URL BANKBILLPRESENTMENT_WSDL_LOCATION;
  /**
   * Holds the error saved when the configured URL was malformed, so that it is thrown when a
   * constructor needs the URL instead of failing class loading.
   */
  private final static WebServiceException BANKBILLPRESENTMENT_EXCEPTION;
  private final static QName BANKBILLPRESENTMENT_QNAME = new QName("http://service/Bank_bill_presentment.wsdl", "bank_bill_presentment");

  static {
    // Both locals start null and are copied into the final fields after the try, so each final
    // field is set exactly once on every path.
    URL url = null;
    WebServiceException e = null;
    try {

      String proxy_ip = CommonMethodsSy.getSYItem("PROXY_IP");
      String proxy_port = CommonMethodsSy.getSYItem("PROXY_PORT");
      // Proxy settings apply only when PROXY_IP is non-blank, and they are system properties, so
      // they affect every HTTP and HTTPS connection in the JVM, not just this service.
      if (proxy_ip != null && (!proxy_ip.trim().equalsIgnoreCase(""))) {
        System.setProperty("javax.xml.soap.SOAPFactory", "oracle.j2ee.ws.saaj.soap.SOAPFactoryImpl");
        System.setProperty("javax.xml.soap.SOAPConnectionFactory", "oracle.j2ee.ws.saaj.client.p2p.HttpSOAPConnectionFactory");
        System.getProperties().put("proxySet", "true");
        System.getProperties().put("https.proxyHost", proxy_ip);
        System.getProperties().put("https.proxyPort", proxy_port.trim());
        System.getProperties().put("http.proxyHost", proxy_ip);
        System.getProperties().put("http.proxyPort", proxy_port.trim());
      }

      // The URL is assigned before the fetch, so a later IOException still leaves a usable URL in
      // the static field.
      url = new URL(CommonMethodsSy.getSYItem("WS_URL_BILL_PAY_PRES"));

      // The fetched content is read in 1024-char chunks until read returns -1, and is only
      // printed; Service fetches the WSDL again on its own when constructed.
      InputStreamReader isr = new InputStreamReader((InputStream) url.getContent());
      StringBuilder sb = new StringBuilder();
      int numCharsRead;
      char[] charArray = new char[1024];

      while ((numCharsRead = isr.read(charArray)) > -1) {
        sb.append(charArray, 0, numCharsRead);
      }

      System.out.println(sb.toString());
    } catch (MalformedURLException ex) {
      // MalformedURLException is a subclass of IOException, so it must be caught first to be saved
      // rather than just printed.
      e = new WebServiceException(ex);
    } catch (IOException ex) {
      // Other I/O failures are only printed; the URL is still kept, and the error shows up later
      // when Service reads the WSDL.
      ex.printStackTrace();
    }
    BANKBILLPRESENTMENT_EXCEPTION = e;
    BANKBILLPRESENTMENT_WSDL_LOCATION = url;
  }

  public BankBillPresentment_Service(URL wsdlLocation, QName serviceName) {
    super(wsdlLocation, serviceName);
  }

  /**
   * Uses the configured URL, so it throws the saved WebServiceException if that URL was malformed.
   */
  public BankBillPresentment_Service() {
    super(__getWsdlLocation(), BANKBILLPRESENTMENT_QNAME);
  }

  public BankBillPresentment_Service(WebServiceFeature... features) {
    super(__getWsdlLocation(), BANKBILLPRESENTMENT_QNAME, features);
  }

  /**
   * Constructors that take a URL bypass both the configured URL and the saved exception.
   */
  public BankBillPresentment_Service(URL wsdlLocation) {
    super(wsdlLocation, BANKBILLPRESENTMENT_QNAME);
  }

  public BankBillPresentment_Service(URL wsdlLocation, WebServiceFeature... features) {
    super(wsdlLocation, BANKBILLPRESENTMENT_QNAME, features);
  }

  public BankBillPresentment_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
    super(wsdlLocation, serviceName, features);
  }

  /**
   * @return returns BankBillPresentment
   */
  @WebEndpoint(name = "bank_bill_presentmentPort")
  public BankBillPresentment getBankBillPresentmentPort() {
    // Returns a dynamic proxy implementing BankBillPresentment bound to the named port of this
    // service.
    return super.getPort(new QName("http://service/Bank_bill_presentment.wsdl",
        "bank_bill_presentmentPort"), BankBillPresentment.class);
  }

  /**
   * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
   * @return returns BankBillPresentment
   */
  @WebEndpoint(name = "bank_bill_presentmentPort")
  public BankBillPresentment getBankBillPresentmentPort(WebServiceFeature... features) {
    return super.getPort(new QName("http://service/Bank_bill_presentment.wsdl",
        "bank_bill_presentmentPort"),
                         BankBillPresentment.class, features);
  }

  /**
   * Rethrows the same saved exception instance on every call, so each failed construction reports
   * the original cause.
   */
  private static URL __getWsdlLocation() {
    if (BANKBILLPRESENTMENT_EXCEPTION != null) {
      throw BANKBILLPRESENTMENT_EXCEPTION;
    }
    return BANKBILLPRESENTMENT_WSDL_LOCATION;
  }
}
