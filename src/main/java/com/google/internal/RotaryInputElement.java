package com.google.internal;

import android.os.Handler;
import android.os.Looper;

/**
 * Forwards success and error messages to the stored callbacks, always on the main thread.
 */
public final class RotaryInputElement implements getApproachMeasure.typeParametersSerializers {
    private final Handler handler;
    private final setTotalAllowance<String, AuxillaryFeatureGermanRailCompanion> onSuccess;
    private final setTotalAllowance<String, AuxillaryFeatureGermanRailCompanion> onError;

    public RotaryInputElement(
            setTotalAllowance<? super String, AuxillaryFeatureGermanRailCompanion> onSuccess,
            setTotalAllowance<? super String, AuxillaryFeatureGermanRailCompanion> onError) {
        CanadaPermanentResidentRequest.AircraftCompanion(onSuccess, "");
        CanadaPermanentResidentRequest.AircraftCompanion(onError, "");
        // Unchecked cast; it holds because these callbacks are only ever invoked with a String
        // message.
        this.onSuccess = (setTotalAllowance<String, AuxillaryFeatureGermanRailCompanion>) onSuccess;
        this.onError = (setTotalAllowance<String, AuxillaryFeatureGermanRailCompanion>) onError;
        // Callbacks are delivered on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
    }

    @Override
    public final void success(final String message) {
        CanadaPermanentResidentRequest.AircraftCompanion(message, "");
        // Posting defers the callback even when called on the main thread, so it always runs after
        // this method returns.
        handler.post(new Runnable() {
            @Override
            public final void run() {
                CanadaPermanentResidentRequest.AircraftCompanion(RotaryInputElement.this, "");
                CanadaPermanentResidentRequest.AircraftCompanion(message, "");
                onSuccess.invoke(message);
            }
        });
    }

    @Override
    public final void error(final String message) {
        CanadaPermanentResidentRequest.AircraftCompanion(message, "");
        handler.post(new Runnable() {
            @Override
            public final void run() {
                CanadaPermanentResidentRequest.AircraftCompanion(RotaryInputElement.this, "");
                CanadaPermanentResidentRequest.AircraftCompanion(message, "");
                onError.invoke(message);
            }
        });
    }
}
