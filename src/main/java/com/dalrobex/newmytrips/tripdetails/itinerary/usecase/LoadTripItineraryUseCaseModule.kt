/*
 * Dagger module that binds LoadTripItineraryUseCaseImpl wherever a LoadTripItineraryUseCase is
 * injected.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary.usecase

import dagger.Binds
import dagger.Module

@Module
internal interface LoadTripItineraryUseCaseModule {
    @Binds
    fun bindLoadTripItineraryUseCase(loadTripItineraryUseCaseImpl: LoadTripItineraryUseCaseImpl): LoadTripItineraryUseCase
}
