/*
 * A Getter backed directly by one CameraCharacteristics instance. Every get forwards the key
 * without caching, which lets the caching wrapper use it as its source.
 */
package com.google.internal;

import android.hardware.camera2.CameraCharacteristics;

class InFlightAPIConstants implements InFlightAPIConstantsIntentExtras.Getter {
    /**
     * This field is protected so that subclasses read through the same characteristics object
     * passed to the constructor.
     */
    protected final CameraCharacteristics characteristics;

    InFlightAPIConstants(CameraCharacteristics cameraCharacteristics) {
        this.characteristics = cameraCharacteristics;
    }

    @Override // com.google.internal.InFlightAPIConstantsIntentExtras.Getter
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return this.characteristics.get(key);
    }
}
