/*
 * Collects parameters and headers in order, then execute runs executePost. executePost
 * form-encodes the parameters into a byte body, configures an HttpURLConnection, streams the body,
 * and decodes the reply through charsetOf and readText. Neither list is ever cleared, so a second
 * execute on the same instance sends everything added so far again. Any I/O or encoding failure
 * propagates out of execute and leaves response as it was.
 */
package com.solririx.mobile.common;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends one request for SoapConnections: the parameters collected with addParam go as a
 * form-encoded (UTF-8) POST body to the URL given, with the headers collected with addHeader. The
 * answer text is kept for getResponse; it stays null when the request fails.
 */
public class RestClient {

    public enum RequestMethod {
        POST
    }

    /**
     * Timeouts are in milliseconds: 30 s to connect and 60 s between reads of the reply.
     */
    private static final int CONNECT_TIMEOUT_MS = 30000;
    private static final int READ_TIMEOUT_MS = 60000;

    private final String url;
    /**
     * Each entry is a {name, value} pair. Insertion order is the order of the pairs in the body
     * and the order in which headers are set.
     */
    private final List<String[]> params = new ArrayList<>();
    private final List<String[]> headers = new ArrayList<>();
    private String response;

    public RestClient(String url) {
        this.url = url;
    }

    public void addParam(String name, String value) {
        params.add(new String[] { name, value });
    }

    public void addHeader(String name, String value) {
        headers.add(new String[] { name, value });
    }

    public String getResponse() {
        return response;
    }

    /**
     * POST is the only constant, so the switch has one case.
     */
    public void execute(RequestMethod method) throws Exception {
        switch (method) {
            case POST:
                executePost();
                break;
        }
    }

    private void executePost() throws Exception {
        StringBuilder body = new StringBuilder();
        for (String[] param : params) {
            if (body.length() > 0) {
                body.append('&');
            }
            // Names and values are URL-encoded separately, then joined with '=' and '&'. A null
            // value encodes as empty, so ("a", null) gives "a=". The pairs ("n", "A B") and ("x",
            // "1&2") give "n=A+B&x=1%262".
            body.append(URLEncoder.encode(param[0], "UTF-8")).append('=')
                    .append(URLEncoder.encode(param[1] == null ? "" : param[1], "UTF-8"));
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            connection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded; charset=UTF-8");
            // The caller's headers are applied last, so they replace the defaults of the same name.
            for (String[] header : headers) {
                connection.setRequestProperty(header[0], header[1]);
            }
            // This sets Content-Length to the body size and streams the body without buffering it;
            // it has to come before getOutputStream.
            connection.setFixedLengthStreamingMode(bytes.length);

            OutputStream out = connection.getOutputStream();
            try {
                out.write(bytes);
                out.flush();
            } finally {
                out.close();
            }

            int responseCode = connection.getResponseCode();
            // getInputStream throws for status 400 and above, so the error stream is read instead.
            // The error stream can be null when there is no body, and then response is not set.
            InputStream in = responseCode >= 400 ? connection.getErrorStream()
                    : connection.getInputStream();
            if (in != null) {
                try {
                    response = readText(in, charsetOf(connection.getContentType()));
                } finally {
                    in.close();
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Finds the charset parameter, matching the name in any case and dropping quotes. For example,
     * the part charset="utf-8" loses its first 8 characters ("charset="), then its quotes, leaving
     * utf-8. A null header, no parameter or an unknown name falls back to UTF-8.
     */
    private static Charset charsetOf(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("charset=")) {
                    try {
                        return Charset.forName(part.substring(8).replace("\"", "").trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return StandardCharsets.UTF_8;
    }

    private static String readText(InputStream in, Charset charset) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int read;
        while ((read = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, read);
        }
        // The bytes are decoded only once all of them are in, so a multi-byte character split
        // across two 4096-byte chunks still decodes correctly.
        return new String(buffer.toByteArray(), charset);
    }
}
