package com.google.internal;

public final class ThalesTracksPlaylistserializer extends ThalesTvShow {
    private final didChildRangeChange titleView;

    public ThalesTracksPlaylistserializer(didChildRangeChange titleView) {
        super((setCancelable) titleView);
        CanadaPermanentResidentRequest.AircraftCompanion(titleView, "");
        this.titleView = titleView;
    }

    @Override
    public final void Aircraft(ThalesTracksPlaylistCompanion item) {
        CanadaPermanentResidentRequest.AircraftCompanion(item, "");
        this.titleView.setTitle(((ThalesTrackCompanion) item).title);
    }
}
