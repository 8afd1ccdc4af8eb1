package com.google.internal;

public final class Eventserializer implements setTotalAllowance {
    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException unless the argument is an ICrewCartCallback.
        ICrewCartCallback aircraftSeatMapViewer = (ICrewCartCallback) obj;
        CanadaPermanentResidentRequest.AircraftCompanion(aircraftSeatMapViewer, "");
        ICrewCartCallback.Aircraftserializer(aircraftSeatMapViewer, 5, null, null, CallToActionserializer.ClampedCornerSize.onDepartSelected(), 6);
        // Always returns the same shared INSTANCE.
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
