/*
 * Base listener whose four callbacks all do nothing, so subclasses override only those they need;
 * two of them also receive a camera capture result or failure.
 */
package com.google.internal;

import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;

public abstract class EventSourceEventListener {
    public void deserialize(int type, CameraCaptureResult data) {}

    public void FlightCardComponentModelserializer(int type) {}

    public void FareOptionsHeaderComponentModel(int state) {}

    public void getDescriptor(int id, CameraCaptureFailure failure) {}
}
