/*
 * Computes one string when the class loads and returns it on request. It also has two helpers,
 * each of which passes a newly built object to a holdsCameraSlot's set method and returns that
 * boolean result.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class CameraValidatorCameraIdListIncorrectException {
    private static final String cachedValue;

    public static final boolean childSerializers(holdsCameraSlot cameraSlot) {
        return cameraSlot.set(new getContentInsetStart.deserialize.getDescriptor());
    }

    public static final boolean Aircraftserializer(holdsCameraSlot cameraSlot) {
        return cameraSlot.set(new getContentInsetStart.deserialize.Aircraft());
    }

    public static final String calculateScaledSizeE7KxVPU() {
        return cachedValue;
    }

    static {
        // If the computed value is null, checkNotNullExpressionValue throws and class
        // initialization fails, so calculateScaledSizeE7KxVPU never returns null.
        String value = getContentInsetRight.PassengerMealTabsComponentModelCompanion("");
        Intrinsics.checkNotNullExpressionValue((Object) value, "");
        cachedValue = value;
    }
}
