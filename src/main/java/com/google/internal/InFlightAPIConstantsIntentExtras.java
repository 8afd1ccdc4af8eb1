/*
 * Wraps one camera's CameraCharacteristics with a per-key cache and a lazily built
 * stream-configuration object. create is the only entry point; the private constructor installs an
 * InFlightIntentActions as the source Getter. get checks the cache before falling back to the
 * source, isSettingsOverrideSupported reads the source directly, and getStreamMap builds its
 * AdEventType once through get and then reuses it.
 */
package com.google.internal;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class InFlightAPIConstantsIntentExtras {
    private final String cameraId;
    /**
     * The cache holds only non-null values, so a key whose lookup returned null is asked of the
     * source again on every call.
     */
    private final Map<CameraCharacteristics.Key<?>, Object> cache;
    /**
     * This stays null until getStreamMap succeeds for the first time.
     */
    private AdEventType streamMap;
    private final Getter source;

    public interface Getter {
        <T> T get(CameraCharacteristics.Key<T> key);
    }

    public static InFlightAPIConstantsIntentExtras create(CameraCharacteristics cameraCharacteristics, String str) {
        return new InFlightAPIConstantsIntentExtras(cameraCharacteristics, str);
    }

    private boolean isSensorOrientationKey(CameraCharacteristics.Key<?> key) {
        return key.equals(CameraCharacteristics.SENSOR_ORIENTATION);
    }

    private InFlightAPIConstantsIntentExtras(CameraCharacteristics cameraCharacteristics, String str) {
        this.cache = new HashMap();
        this.streamMap = null;
        this.source = new InFlightIntentActions(cameraCharacteristics);
        this.cameraId = str;
    }

    // Sensor orientation is always read fresh; other values are cached once non-null.
    public <T> T get(CameraCharacteristics.Key<T> key) {
        T t;
        if (isSensorOrientationKey(key)) {
            return (T) this.source.get(key);
        }
        // The miss check and the insert run under this object's lock, so two threads cannot
        // interleave between them on the HashMap.
        synchronized (this) {
            T t2 = (T) this.cache.get(key);
            if (t2 == null) {
                t = (T) this.source.get(key);
                if (t != null) {
                    this.cache.put(key, t);
                }
            } else {
                return t2;
            }
        }
        return t;
    }

    public boolean isSettingsOverrideSupported() {
        int[] iArr;
        // Returns false below API level 34, where the overrides key does not exist, and also when
        // the camera reports no overrides array.
        if (Build.VERSION.SDK_INT < 34 || (iArr = (int[]) this.source.get(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES)) == null) {
            return false;
        }
        // Scans the array for the value 1. For example, {0, 1} yields true, while {0} or an empty
        // array falls through to false.
        for (int i : iArr) {
            if (i == 1) {
                return true;
            }
        }
        return false;
    }

    public AdEventType getStreamMap() {
        StreamConfigurationMap streamConfigurationMap;
        if (this.streamMap == null) {
            try {
                streamConfigurationMap = (StreamConfigurationMap) get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            } catch (NullPointerException | AssertionError e) {
                throw new IllegalArgumentException(e.getMessage());
            }
            if (streamConfigurationMap != null) {
                // The camera id is wrapped in a bytesToHex and passed with the map to
                // AdEventType.fromStreamConfigurationMap.
                this.streamMap = AdEventType.fromStreamConfigurationMap(streamConfigurationMap, new bytesToHex(this.cameraId));
            } else {
                // A null map also ends in IllegalArgumentException. Because streamMap stays null,
                // the next call tries the lookup again.
                throw new IllegalArgumentException("StreamConfigurationMap is null!");
            }
        }
        return this.streamMap;
    }
}
