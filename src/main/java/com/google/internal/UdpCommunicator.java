/*
 * Groups two EventSourceEventListener implementations. childSerializers fans each callback out to
 * a list of listeners, and getDescriptor leaves three callbacks empty. The composite's constructor
 * drops every getDescriptor instance from the given list, so those listeners never join the
 * fan-out. Each callback then reaches the kept listeners in list order. The outer class cannot be
 * instantiated.
 */
package com.google.internal;

import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;

import java.util.ArrayList;
import java.util.List;

public final class UdpCommunicator {

    public static final class childSerializers extends EventSourceEventListener {
        /**
         * Filled only in the constructor from a copy of the caller's list, so later changes to
         * that list do not reach this composite.
         */
        public final List<EventSourceEventListener> TypographyKeyTokens = new ArrayList();

        public childSerializers(List<EventSourceEventListener> list) {
            // An empty list, or one holding only getDescriptor instances, gives a composite whose
            // callbacks do nothing.
            for (EventSourceEventListener eventSourceEventListener : list) {
                if (!(eventSourceEventListener instanceof getDescriptor)) {
                    this.TypographyKeyTokens.add(eventSourceEventListener);
                }
            }
        }

        @Override // com.google.internal.EventSourceEventListener
        public final void FlightCardComponentModelserializer(int i) {
            // Forwards the same int to each kept listener in turn; an exception from one listener
            // stops delivery to the ones after it.
            for (EventSourceEventListener eventSourceEventListener : this.TypographyKeyTokens) {
                eventSourceEventListener.FlightCardComponentModelserializer(i);
            }
        }

        @Override // com.google.internal.EventSourceEventListener
        public final void deserialize(int i, CameraCaptureResult tcpCommunicatorTcpListener) {
            for (EventSourceEventListener eventSourceEventListener : this.TypographyKeyTokens) {
                eventSourceEventListener.deserialize(i, tcpCommunicatorTcpListener);
            }
        }

        @Override // com.google.internal.EventSourceEventListener
        public final void getDescriptor(int i, CameraCaptureFailure cameraCaptureFailure) {
            for (EventSourceEventListener eventSourceEventListener : this.TypographyKeyTokens) {
                eventSourceEventListener.getDescriptor(i, cameraCaptureFailure);
            }
        }

        @Override // com.google.internal.EventSourceEventListener
        public final void FareOptionsHeaderComponentModel(int i) {
            for (EventSourceEventListener eventSourceEventListener : this.TypographyKeyTokens) {
                eventSourceEventListener.FareOptionsHeaderComponentModel(i);
            }
        }
    }

    /**
     * FareOptionsHeaderComponentModel is not overridden here, so that callback keeps the
     * superclass behaviour.
     */
    public static final class getDescriptor extends EventSourceEventListener {
        @Override // com.google.internal.EventSourceEventListener
        public final void FlightCardComponentModelserializer(int i) {
        }

        @Override // com.google.internal.EventSourceEventListener
        public final void deserialize(int i, CameraCaptureResult tcpCommunicatorTcpListener) {
        }

        @Override // com.google.internal.EventSourceEventListener
        public final void getDescriptor(int i, CameraCaptureFailure cameraCaptureFailure) {
        }
    }

    private UdpCommunicator() {
    }
}
