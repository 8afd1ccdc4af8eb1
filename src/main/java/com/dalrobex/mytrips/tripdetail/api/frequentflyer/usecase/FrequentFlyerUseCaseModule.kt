/*
 * Supplies LoadFrequentFlyerUseCase by building LoadFrequentFlyerUseCaseImpl with the injected
 * repository; with no scope, each request gets a new instance.
 */
package com.dalrobex.mytrips.tripdetail.api.frequentflyer.usecase

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import dagger.Module
import dagger.Provides

@Module class FrequentFlyerUseCaseModule {

    @Provides fun provideLoadFrequentFlyerUseCase(newMyTripsRepository: NewMyTripsRepository): LoadFrequentFlyerUseCase =
            LoadFrequentFlyerUseCaseImpl(newMyTripsRepository)
}
