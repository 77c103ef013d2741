/*
 * Sends a JSON body over HTTPS and hands the open connection back. secureLoadData configures the
 * connection, tags the thread's traffic, and then calls sendSSLRequest to write the body. The
 * response is not read here, so the caller reads status and input from the returned connection.
 */
package com.solririx.mobile.common;

import android.net.TrafficStats;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

/**
 * Class to send data
 */
public class DataLoader {

    /**
     * Tag attached to this thread's network traffic in TrafficStats so it can be told apart in
     * usage statistics.
     */
    private static final int THREAD_ID = 10000;

    /**
     * getOutputStream is where the connection is made, so it connects, writes the UTF-8 body, and
     * closes the stream. The connection itself stays open for the caller to read the response.
     */
    private HttpsURLConnection sendSSLRequest(String jsonBody, HttpsURLConnection urlConnection) throws IOException
    {
        DataOutputStream dos;
        dos = new DataOutputStream(urlConnection.getOutputStream());
        dos.write(jsonBody.getBytes(StandardCharsets.UTF_8));
        dos.flush();
        dos.close();

        return urlConnection;
    }

    public HttpsURLConnection secureLoadData(String jsonBody, String url) throws IOException
    {
        HttpsURLConnection urlConnection;
        // The cast throws ClassCastException for a URL whose scheme is not https.
        urlConnection = (HttpsURLConnection) new URL(url).openConnection();

        urlConnection.setDoInput(true);
        // With output enabled, HttpURLConnection sends the request as a POST by default.
        urlConnection.setDoOutput(true);
        urlConnection.setUseCaches(false);

        urlConnection.setRequestProperty("Content-Type",
                "application/json; charset=UTF-8");

        // Set before the body is written, because the socket is opened in sendSSLRequest and takes
        // the tag current at that moment.
        TrafficStats.setThreadStatsTag(THREAD_ID);
        // The request body is not logged, it may carry sensitive data
        Log.e("DataLoader" , "HTTPs request failed on:" + url);

        return sendSSLRequest(jsonBody, urlConnection);
    }



}
