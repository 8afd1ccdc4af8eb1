package com.google.internal;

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
        String value = getContentInsetRight.PassengerMealTabsComponentModelCompanion("");
        CanadaPermanentResidentRequest.serializer((Object) value, "");
        cachedValue = value;
    }
}
