/*
 * Dagger module that provides a LoadItineraryChangesUseCase built on the NewMyTripsRepository it
 * receives.
 */
package com.dalrobex.newmytrips.tripdetails.itinerarychangereview

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import dagger.Module
import dagger.Provides

@Module
class NewItineraryChangeReviewModule {

    @Provides
    fun provideLoadItineraryChangesUseCase(newMyTripsRepository: NewMyTripsRepository) =
        LoadItineraryChangesUseCase(newMyTripsRepository)
}
