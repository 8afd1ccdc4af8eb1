/*
 * A Dagger Factory for the way-finder list click listener. It passes the Fragment from its
 * provider to TripItineraryModule.provideWayFinderListCtaClickListener. get() and the static
 * childSerializers run the same call and the same null check, so either path rejects a null result
 * with a NullPointerException.
 */
package com.google.internal;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.fragment.app.Fragment;

import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryModule;

// Provides the way finder list CTA click listener from the module.
public final class ThalesMovieCompanion implements Factory {
    private Provider<Fragment> fragmentProvider;
    private TripItineraryModule module;

    @Override
    public final Object get() {
        ThalesTvShowPlaylistserializer.getDescriptor provideWayFinderListCtaClickListener = this.module.provideWayFinderListCtaClickListener(this.fragmentProvider.get());
        if (provideWayFinderListCtaClickListener == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideWayFinderListCtaClickListener;
    }

    /**
     * This static form lets a caller that already has a module and a fragment skip the provider
     * lookup.
     */
    public static ThalesTvShowPlaylistserializer.getDescriptor childSerializers(TripItineraryModule tripItineraryModule, Fragment fragment) {
        ThalesTvShowPlaylistserializer.getDescriptor provideWayFinderListCtaClickListener = tripItineraryModule.provideWayFinderListCtaClickListener(fragment);
        if (provideWayFinderListCtaClickListener == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideWayFinderListCtaClickListener;
    }
}
