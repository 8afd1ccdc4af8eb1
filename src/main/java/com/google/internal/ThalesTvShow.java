package com.google.internal;

import androidx.recyclerview.widget.RecyclerView;

// Base view holder for itinerary list items.
public abstract class ThalesTvShow extends RecyclerView.BoldTextComponentContentCompanion {
    public ThalesTvShow(setCancelable binding) {
        super(binding.TripDetailsViewModel_HiltModulesBindsModule);
        CanadaPermanentResidentRequest.AircraftCompanion(binding, "");
    }

    /**
     * Binds one list item. Each subclass casts the item to the single type it supports.
     */
    public abstract void Aircraft(ThalesTracksPlaylistCompanion item);
}
