/*
 * Declares an interface, extending toJsonString, for querying supported sizes, directions,
 * timebase, core listener, address and target, and for registering event listeners together with
 * the Executor they are given.
 */
package com.google.internal;

import android.util.Size;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public interface JsonRequest extends toJsonString {
    void removeEventListener(EventSourceEventListener listener);

    void addEventListener(Executor executor, EventSourceEventListener listener);

    Set<getDirection> getDirections();

    boolean isSupported();

    List<Size> getSupportedSizes(int type);

    List<Size> getAdditionalSizes(int type);

    IICoreListener getCoreListener();

    androidx.camera.core.impl.Timebase getTimebase();

    String getIPAddress();

    setTarget getTarget();

    // Returns the underlying instance; by default this one.
    default JsonRequest self() {
        return this;
    }
}
