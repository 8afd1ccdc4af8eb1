/*
 * Provides one shared setUdpListener instance, created when the class loads. Its unSubscribe calls
 * MessageEvent.ComponentManagerFilterParcelable on every call. Its updatePaymentToken always
 * returns the one InFlightMessageSource built in its field initializer.
 */
package com.google.internal;

import androidx.camera.core.impl.Config;

public final class UdpCommunicatorUdpListener {
    private static final setUdpListener instance = new Aircraftserializer();

    public static setUdpListener setPath() {
        return instance;
    }

    static final class Aircraftserializer implements setUdpListener {
        /**
         * Built once from a new Object; because the instance is shared, every caller of setPath
         * gets this same source.
         */
        private final InFlightMessageSource source = InFlightMessageSource.AlignmentCenter(new Object());

        Aircraftserializer() {
        }

        @Override // com.google.internal.setUdpListener
        public final Config unSubscribe() {
            return MessageEvent.ComponentManagerFilterParcelable();
        }

        @Override // com.google.internal.setUdpListener
        public final InFlightMessageSource updatePaymentToken() {
            return this.source;
        }
    }

    private UdpCommunicatorUdpListener() {
    }
}
