/*
 * Wraps another SSLSocketFactory. Every socket-creating overload lets the delegate build the
 * socket, then enables only TLSv1.2 on it before returning it. Cipher-suite queries pass straight
 * through. Callers get the delegate's sockets and settings, with the protocol list replaced.
 */
package com.solririx.mobile.common;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class CustomSSLSocketFactory extends SSLSocketFactory {

    /**
     * Must be non-null before any method is called; every override dereferences it.
     */
    public SSLSocketFactory delegate;

    public CustomSSLSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public Socket createSocket(String host, int port) throws IOException {
        // The cast assumes the delegate returns an SSLSocket, or it throws ClassCastException.
        // setEnabledProtocols throws IllegalArgumentException if the socket does not support
        // TLSv1.2.
        SSLSocket sslSocket = (SSLSocket)delegate.createSocket(host, port);
        sslSocket.setEnabledProtocols(new String[] { "TLSv1.2" });
        return sslSocket;
    }

    @NonNull
    @Override
    public Socket createSocket(String host, int port, InetAddress localAddr, int localPort) throws IOException {
        SSLSocket sslSocket = (SSLSocket)delegate.createSocket(host, port, localAddr, localPort);
        sslSocket.setEnabledProtocols(new String[] { "TLSv1.2" });
        return sslSocket;
    }

    @NonNull
    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        SSLSocket sslSocket = (SSLSocket)delegate.createSocket(host, port);
        sslSocket.setEnabledProtocols(new String[] { "TLSv1.2" });
        return sslSocket;
    }

    @NonNull
    @Override
    public Socket createSocket(InetAddress host, int port, InetAddress localAddr, int localPort) throws IOException {
        SSLSocket sslSocket = (SSLSocket)delegate.createSocket(host, port, localAddr, localPort);
        sslSocket.setEnabledProtocols(new String[] { "TLSv1.2" });
        return sslSocket;
    }

    @NonNull
    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @NonNull
    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @NonNull
    @Override
    public SSLSocket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already-connected socket; autoClose decides whether closing the TLS
        // socket also closes that socket.
        SSLSocket sslSocket = (SSLSocket)delegate.createSocket(socket, host, port, autoClose);
        sslSocket.setEnabledProtocols(new String[] { "TLSv1.2" });
        return sslSocket;
    }
}
