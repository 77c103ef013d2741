/*
 * Returns a client proxy for the customer authentication service. When a proxy is configured, it
 * first points the JVM-wide HTTP and HTTPS proxy settings at it.
 */
package org.fenvomex.banking.sep.webServices.customerAuth;

import java.net.MalformedURLException;
import java.net.URL;

import org.fenvomex.banking.sep.common.CommonMethodsSy;

public class BankCustAuthConnection
{
    public static BankCustomerAuthentication createConnection (String wsUrl)
    {
       // Each getSYItem call reloads the bundle. These system properties affect every later
       // connection in the JVM, not only this one.
       if(CommonMethodsSy.getSYItem("PROXY_IP")!=null){
           System.getProperties().put("proxySet","true");
           System.getProperties().put("https.proxyHost",CommonMethodsSy.getSYItem("PROXY_IP") );
           System.getProperties().put("https.proxyPort",CommonMethodsSy.getSYItem("PROXY_PORT"));
           System.getProperties().put("http.proxyHost",CommonMethodsSy.getSYItem("PROXY_IP"));
           System.getProperties().put("http.proxyPort", CommonMethodsSy.getSYItem("PROXY_PORT"));
       }
        URL wsUrlObj = null;
        
        BankCustomerAuthentication_Service3 service = null;
        try {
            System.out.println("--------------------------- WS_URL:"+wsUrl);
            // the configured endpoint is used instead of the passed URL
            wsUrlObj = new URL(CommonMethodsSy.getSYItem("WS_URL_BANK_AUTH3"));
            service = new BankCustomerAuthentication_Service3(wsUrlObj);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        
        // service stays null when the configured URL is missing or malformed, and the caller then
        // gets null instead of a port.
        if (service != null)
        {
            return service.getBankCustomerAuthenticationPort();
        }
        
        return null;
        
    }
}
