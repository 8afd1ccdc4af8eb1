package com.google.internal;

import android.os.Handler;
import android.os.Looper;

/**
 * Forwards title and header changes to the callbacks, always on the main thread and in the order
 * the calls were made.
 */
public final class IntrinsicWidthHeight implements getApproachMeasure.serializer {
    private final Handler handler;
    private final setTotalAllowance<getPointerInputHandler, AuxillaryFeatureGermanRailCompanion> headerCallback;
    private final setTotalAllowance<String, AuxillaryFeatureGermanRailCompanion> titleCallback;

    public IntrinsicWidthHeight(setTotalAllowance<? super String, AuxillaryFeatureGermanRailCompanion> titleCallback, setTotalAllowance<? super getPointerInputHandler, AuxillaryFeatureGermanRailCompanion> headerCallback) {
        CanadaPermanentResidentRequest.AircraftCompanion(titleCallback, "");
        CanadaPermanentResidentRequest.AircraftCompanion(headerCallback, "");
        // The callbacks accept supertypes; narrowing is sound because they are only ever invoked
        // with a String or a getPointerInputHandler.
        this.titleCallback = (setTotalAllowance<String, AuxillaryFeatureGermanRailCompanion>) titleCallback;
        this.headerCallback = (setTotalAllowance<getPointerInputHandler, AuxillaryFeatureGermanRailCompanion>) headerCallback;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override // com.google.internal.getApproachMeasure.serializer
    public final void setTitle(String title) {
        CanadaPermanentResidentRequest.AircraftCompanion(title, "");
        // Returns at once; the callback runs later on the main loop.
        this.handler.post(() -> this.titleCallback.invoke(title));
    }

    @Override // com.google.internal.getApproachMeasure.serializer
    public final void showHeader(String header) {
        CanadaPermanentResidentRequest.AircraftCompanion(header, "");
        this.handler.post(() -> this.headerCallback.invoke(new getPointerInputHandler.childSerializers(header)));
    }

    @Override // com.google.internal.getApproachMeasure.serializer
    public final void hideHeader() {
        this.handler.post(() -> this.headerCallback.invoke(getPointerInputHandler.Aircraft.INSTANCE));
    }
}
