package com.google.internal;

public final class ThalesSearchResult extends ThalesTvShow {
    private final setChildImportantForAccessibilityInternal alertBinder;

    public ThalesSearchResult(setChildImportantForAccessibilityInternal binder) {
        super((setCancelable) binder);
        CanadaPermanentResidentRequest.AircraftCompanion(binder, "");
        this.alertBinder = binder;
    }

    @Override
    public final void Aircraft(ThalesTracksPlaylistCompanion item) {
        CanadaPermanentResidentRequest.AircraftCompanion(item, "");
        this.alertBinder.Aircraftserializer(((ThalesTrack) item).alert);
    }
}
