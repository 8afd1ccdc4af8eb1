/*
 * A Dagger Factory that builds the itinerary list adapter. Its get() reads one value from each of
 * the four providers and hands them, together with the stored TripItineraryModule, to the static
 * Aircraft method. That method calls the module's provideTripItineraryAdapter and refuses a null
 * result.
 */
package com.google.internal;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.dalrobex.base.translation.TranslationProvider;

import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryModule;

// Provides the trip itinerary adapter from the module.
public final class ThalesMovie implements Factory {
    private Provider<TranslationProvider> elementProvider;
    private Provider<ThalesTvShowPlaylistserializer.getDescriptor> descriptorProvider;
    private Provider<FlightInfoCompanion> companionProvider;
    private Provider<move> moveProvider;
    private TripItineraryModule tripItineraryModule;

    @Override
    public final Object get() {
        // The arguments are read from their providers in this order on every call, so each get()
        // can build a separate adapter.
        return Aircraft(this.tripItineraryModule, this.elementProvider.get(), this.descriptorProvider.get(), this.companionProvider.get(), this.moveProvider.get());
    }

    public static ThalesTvShowPlaylistserializer Aircraft(TripItineraryModule tripItineraryModule, TranslationProvider translationProvider, ThalesTvShowPlaylistserializer.getDescriptor ctaClickListener, FlightInfoCompanion flightInfoCompanion, move wayFinderFeature) {
        ThalesTvShowPlaylistserializer provideTripItineraryAdapter = tripItineraryModule.provideTripItineraryAdapter(translationProvider, ctaClickListener, flightInfoCompanion, wayFinderFeature);
        // A null adapter is turned into an immediate NullPointerException here, so callers never
        // receive null from this factory.
        if (provideTripItineraryAdapter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideTripItineraryAdapter;
    }
}
