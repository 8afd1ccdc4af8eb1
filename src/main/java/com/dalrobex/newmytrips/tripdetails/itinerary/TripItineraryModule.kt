/*
 * Supplies a TripItineraryAdapter by casting the injected Fragment to both listener interfaces the
 * adapter needs and passing them, with translation and configuration repositories, to its
 * constructor.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary

import androidx.fragment.app.Fragment
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.newmytrips.tripdetails.OnAlertClickedListener
import com.dalrobex.newmytrips.tripdetails.itinerary.adapter.TripItineraryAdapter
import dagger.Module
import dagger.Provides

@Module
class TripItineraryModule {
    @Provides
    fun provideOnAlertClickedListener(fragment: Fragment) : OnAlertClickedListener {
        // If the bound Fragment does not implement OnAlertClickedListener, this cast throws
        // ClassCastException when Dagger resolves the binding.
        return fragment as OnAlertClickedListener
    }

    @Provides
    fun provideWayFinderListCtaClickListener(fragment: Fragment) : TripItineraryAdapter.WayFinderListCtaClickListener {
        // The same Fragment instance also serves as the wayfinder CTA listener.
        return fragment as TripItineraryAdapter.WayFinderListCtaClickListener
    }

    @Provides
    fun provideTripItineraryAdapter(translationProvider: TranslationProvider, onWayFinderCtaClick : TripItineraryAdapter.WayFinderListCtaClickListener,
                                    onAlertClickedListener: OnAlertClickedListener, configurationsRepository: ConfigurationsRepository): TripItineraryAdapter {
        // Both listeners come from the providers above, so adapter callbacks reach the fragment.
        return TripItineraryAdapter(translationProvider, onWayFinderCtaClick, onAlertClickedListener, configurationsRepository)
    }
}
