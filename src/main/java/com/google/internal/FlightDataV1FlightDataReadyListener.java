/*
 * Adapter whose deserialize wires a getGroundSpeed to a completer. It wraps both in a
 * getHeadWindSpeed. It queues an access800 task on the audio source's onDismiss executor and
 * registers a getGroundSpeed$1 listener on setStableInsets. Both callbacks run on keyToDirection.
 * It then returns a fixed label string.
 */
package com.google.internal;

import java.util.concurrent.Executor;

public final class FlightDataV1FlightDataReadyListener implements prepareFromSearch.Aircraft {
    public final getGroundSpeed groundSpeed;
    public final getGroundSpeed.Aircraft listener;

    public FlightDataV1FlightDataReadyListener(getGroundSpeed groundSpeed, getGroundSpeed.Aircraft aircraft) {
        this.groundSpeed = groundSpeed;
        this.listener = aircraft;
    }

    @Override // com.google.internal.prepareFromSearch.Aircraft
    public final Object deserialize(prepareFromSearch.deserialize completer) {
        getGroundSpeed getgroundspeed = this.groundSpeed;
        getGroundSpeed.Aircraft aircraft = this.listener;
        getHeadWindSpeed headWindSpeed = new getHeadWindSpeed(getgroundspeed, completer);
        parseJson audioSource = getgroundspeed.loadReflectionField;
        Executor executor = getgroundspeed.keyToDirection;
        getGroundSpeed$2 callback = new getGroundSpeed$2(getgroundspeed, headWindSpeed);
        // The task is handed to onDismiss, not run inline, so the callback and executor reach the
        // audio source on that executor's thread.
        audioSource.onDismiss.execute(new access800(audioSource, executor, callback));
        getgroundspeed.setStableInsets.Aircraftserializer(new getGroundSpeed$1(getgroundspeed, completer, headWindSpeed, aircraft), getgroundspeed.keyToDirection);
        // The returned string serves only as a label; the completer receives the real result
        // through the registered callbacks.
        return "audioEncodingFuture";
    }
}
