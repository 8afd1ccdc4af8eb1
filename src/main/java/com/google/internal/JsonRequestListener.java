/*
 * Keeps a lock-guarded, string-keyed map of CameraInternal objects in insertion order and hands
 * out snapshots of its values.
 */
package com.google.internal;

import androidx.camera.core.impl.CameraInternal;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class JsonRequestListener {
    public final Object lock = new Object();

    /**
     * getCameras reads this map only while holding lock, so changes made under the same lock are
     * never seen half-done.
     */
    public final Map<String, CameraInternal> cameras = new LinkedHashMap();

    private final Set<CameraInternal> cameraSet = new HashSet();

    public final LinkedHashSet<CameraInternal> getCameras() {
        LinkedHashSet<CameraInternal> linkedHashSet;
        synchronized (this.lock) {
            // Copying into a new LinkedHashSet keeps the map's insertion order and lets callers
            // iterate after the lock is released.
            linkedHashSet = new LinkedHashSet<>(this.cameras.values());
        }
        return linkedHashSet;
    }
}
