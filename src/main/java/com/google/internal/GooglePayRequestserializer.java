/*
 * Contract for SSL-socket handlers that take a hostname and an okhttp3 Protocol list, plus support
 * checks per socket and overall.
 */
package com.google.internal;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public interface GooglePayRequestserializer {
    String Aircraftserializer(SSLSocket socket);

    void deserialize(SSLSocket socket, String hostname, List<? extends Protocol> protocols);

    boolean getDescriptor(SSLSocket socket);

    boolean isSupported();
}
