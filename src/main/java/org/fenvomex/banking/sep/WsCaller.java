/*
 * Sends a SOAP XML body by HTTP POST to a given URL and returns the response body as one string.
 * Both methods write the request before asking for the status code. They read the error stream for
 * codes of 400 or more and the normal stream otherwise.
 */
package org.fenvomex.banking.sep;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class WsCaller
{

 /**
  * Throws IOException from connecting, writing or reading. An error status still returns the
  * server's body, so callers must inspect the text to tell a fault from a success.
  */
 public static String callingWS(String url, String soapReq, String wsResName,
                                String actionName, String contentType) throws IOException {

  String serverOutput = "";
  HashMap map = new HashMap();
  URL urlObj = new URL(url);
  HttpURLConnection con = (HttpURLConnection)urlObj.openConnection();

  ByteArrayOutputStream bout = new ByteArrayOutputStream();
  byte[] b = new byte[soapReq.length()];
  bout.write(soapReq.getBytes());
  byte[] buffer = bout.toByteArray();

  // Content-Length is taken from the same byte array that is later written, so the header and the
  // body agree in length.
  con.setRequestProperty("Content-Length",
    String.valueOf(buffer.length));
  con.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
  con.setRequestProperty("SOAPAction", actionName);
  con.setRequestMethod("POST");
  con.setDoOutput(true);
  con.setDoInput(true);
  OutputStream reqStream = null;
  try {
    // The body must be written before getResponseCode is called, because after that the connection
    // no longer accepts output.
    reqStream = con.getOutputStream();
    reqStream.write(buffer);
  } finally {
    if (reqStream != null)
      reqStream.close();
  }
  InputStreamReader isr = null;
  // For 4xx and 5xx responses getInputStream throws, so the error stream is read instead to return
  // the fault body.
  if (con.getResponseCode() >= 400) {
    isr = new InputStreamReader(con.getErrorStream());
  } else {
    isr = new InputStreamReader(con.getInputStream());
  }

  BufferedReader in = null;
  try {
    in = new BufferedReader(isr);
    String responseString = "";
    // readLine drops line terminators, so a response with the lines "<a>" and "</a>" comes back as
    // "<a></a>".
    while ((responseString = in.readLine()) != null) {
      serverOutput = serverOutput + responseString;
    }
    if (con.getResponseCode() >= 400);
  }
  finally
  {
    if (in != null) {
      in.close();
    }
  }

  return serverOutput;
 }

  /**
   * Does the same exchange as callingWS, but it catches and prints exceptions, so a failure yields
   * an empty or partial string instead of an exception. It also echoes the request and the
   * response to standard output.
   */
  public static String callingWSHttps(String url, String xmlInput,
                                      String actionName) {

    String output = "";
    try {
      System.out.println("Calling webservice ....");
      System.out.println("Input FOR WS >>>>\n" + xmlInput + "\n");
      URL myurl = new URL(url);
      HttpURLConnection conn = (HttpURLConnection)myurl.openConnection();
      conn.setDoOutput(true);
      conn.setRequestMethod("POST");
      conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
      conn.setRequestProperty("User-Agent",
        "Mozilla/5.0 (Windows NT 6.1; WOW64; Trident/7.0; AS; rv:11.0) like Gecko");
      conn.setRequestProperty("Accept-Language", "en-US,en;q=0.5");
      conn.setRequestProperty("SOAPAction", actionName);
      conn.setRequestProperty("Content-Length",
        Integer.toString(xmlInput.getBytes().length));

      OutputStream out = null;
      try {
        out = conn.getOutputStream();
        out.write(xmlInput.getBytes());
        out.flush();
      } finally {
        if (out != null)
          out.close();
      }

      System.out.println("\n" + "**** conn.getResponseCode() >> " +
        conn.getResponseCode());

      InputStreamReader isr = null;
      if (conn.getResponseCode() >= 400) {
        conn.getResponseMessage();
        isr = new InputStreamReader(conn.getErrorStream());
      } else {
        isr = new InputStreamReader(conn.getInputStream());
      }

      BufferedReader in = null;
      try {
        in = new BufferedReader(isr);
        String decodedString;
        while ((decodedString = in.readLine()) != null) {
          output = output + decodedString;
        }
      } finally {
        if (in != null)
          in.close();
      }
      conn.disconnect();
    } catch (MalformedURLException e) {
      e.printStackTrace();
    }
    catch (IOException ioe) {
      ioe.printStackTrace();
    }
    // give the HTML 4.0 doctype an empty system identifier
    output =
      output.replace("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">",
                     "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\" \"\">");
    // output starts as "" and is only appended to. After a caught exception it is empty rather
    // than null, so the doctype replace and this log still run.
    System.out.println("!!OutputString >>>> \n" + output + "\n");

    return output;
  }

}
