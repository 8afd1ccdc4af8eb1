/*
 * Implements GooglePayRequestserializer for SSL sockets by passing work to a second implementation
 * that an Aircraft factory builds on demand. getDescriptor asks the factory whether a socket is
 * supported. deserialize and Aircraftserializer first get the delegate through serialize and then
 * forward to it; with no delegate they do nothing or return null. The delegate is built at most
 * once and is cached in getStyleUrl under this object's lock.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public final class GooglePayException implements GooglePayRequestserializer {
    private final Aircraft getRegion;
    /**
     * Stays null until the factory accepts a socket, and once set it is never replaced.
     */
    private GooglePayRequestserializer getStyleUrl;

    public interface Aircraft {
        GooglePayRequestserializer childSerializers(SSLSocket socket);

        boolean getDescriptor(SSLSocket socket);
    }

    public GooglePayException(Aircraft factory) {
        Intrinsics.checkNotNullParameter(factory, "");
        this.getRegion = factory;
    }

    // Lazily creates the delegate from the first socket the factory supports.
    private final GooglePayRequestserializer serialize(SSLSocket socket) {
        GooglePayRequestserializer delegate;
        synchronized (this) {
            // The check and the creation share one synchronized block, so concurrent callers build
            // at most one delegate. A rejected socket leaves the field null, and a later supported
            // socket can still set it.
            if (this.getStyleUrl == null && this.getRegion.getDescriptor(socket)) {
                this.getStyleUrl = this.getRegion.childSerializers(socket);
            }
            delegate = this.getStyleUrl;
        }
        return delegate;
    }

    @Override
    public final boolean getDescriptor(SSLSocket socket) {
        Intrinsics.checkNotNullParameter(socket, "");
        return this.getRegion.getDescriptor(socket);
    }

    @Override
    public final void deserialize(SSLSocket socket, String hostname, List<? extends Protocol> protocols) {
        Intrinsics.checkNotNullParameter(socket, "");
        Intrinsics.checkNotNullParameter(protocols, "");
        GooglePayRequestserializer delegate = serialize(socket);
        if (delegate != null) {
            delegate.deserialize(socket, hostname, protocols);
        }
    }

    @Override
    public final String Aircraftserializer(SSLSocket socket) {
        Intrinsics.checkNotNullParameter(socket, "");
        GooglePayRequestserializer delegate = serialize(socket);
        if (delegate != null) {
            return delegate.Aircraftserializer(socket);
        }
        return null;
    }

    @Override
    public final boolean isSupported() {
        // Returns true whatever the factory would answer.
        return true;
    }
}
