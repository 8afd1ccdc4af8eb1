package com.google.internal;

/**
 * List item holding a section title for the title holder.
 */
public final class ThalesTrackCompanion extends ThalesTracksPlaylistCompanion {
    final String title;

    public ThalesTrackCompanion(String title) {
        CanadaPermanentResidentRequest.AircraftCompanion(title, "");
        this.title = title;
    }
}
