/*
 * Holds a MessageRequest configuration aimed at IFavoriteAdapter. The constructor checks and fills
 * in the target class, the capture type and a generated name. subscribeEPGEvent builds an
 * IFavoriteAdapterResponseListener from the request via MessageEvent.serialize.
 * CdSearchByTextRequest returns the request object itself.
 */
package com.google.internal;

import androidx.camera.core.impl.UseCaseConfigFactory;

import java.util.UUID;

public final class FlightDataControllerFlightDataConnection1 implements getIICoreConfig.childSerializers {
    final MessageRequest messageRequest;

    FlightDataControllerFlightDataConnection1() {
        // Starts from a new MessageRequest from CatalogManagementRequestParcelable.
        this(MessageRequest.CatalogManagementRequestParcelable());
    }

    public FlightDataControllerFlightDataConnection1(MessageRequest messageRequest2) {
        this.messageRequest = messageRequest2;
        Class<?> cls = messageRequest2.Aircraftserializer(onPesAttendantCallChanged.getLayerId, null);
        // Only an unset target class or IFavoriteAdapter is accepted; any other class throws
        // IllegalArgumentException before anything is written.
        if (cls == null || cls.equals(IFavoriteAdapter.class)) {
            messageRequest2.childSerializers(getIICoreConfig.getTranslationY, UseCaseConfigFactory.CaptureType.STREAM_SHARING);
            messageRequest2.childSerializers(onPesAttendantCallChanged.getLayerId, IFavoriteAdapter.class);
            // Writes "<canonical name>-<random UUID>" only when no value is set, so a value the
            // caller supplied is kept.
            if (messageRequest2.Aircraftserializer(onPesAttendantCallChanged.getCameraDistancePx, null) == null) {
                messageRequest2.childSerializers(onPesAttendantCallChanged.getCameraDistancePx, IFavoriteAdapter.class.getCanonicalName() + "-" + UUID.randomUUID());
            }
            return;
        }
        throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
    }

    public final getIICoreConfig subscribeEPGEvent() {
        return new IFavoriteAdapterResponseListener(MessageEvent.serialize(this.messageRequest));
    }

    public final InFlightMessageSourceOnRequestMessageReceiveListener CdSearchByTextRequest() {
        return this.messageRequest;
    }
}
