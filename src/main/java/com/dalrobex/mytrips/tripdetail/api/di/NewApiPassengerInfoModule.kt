/*
 * Dagger module that supplies LoadApiPassengerInfoModelUseCase by constructing
 * NewLoadApiPassengerInfoModelUseCase. It passes the passenger image provider, trips repository,
 * translation provider and user repository to the constructor in that order.
 */
package com.dalrobex.mytrips.tripdetail.api.di

import com.dalrobex.base.repository.UserRepository
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.PassengerImageProvider
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.usecase.LoadApiPassengerInfoModelUseCase
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.usecase.NewLoadApiPassengerInfoModelUseCase
import dagger.Module
import dagger.Provides

@Module
class NewApiPassengerInfoModule {

    /**
     * Unscoped provider, so every injection point receives its own use case instance built from
     * whatever bindings Dagger resolves for these four parameters.
     */
    @Provides
    fun provideLoadApiPassengerInfoModelUseCase(
        passengerImageProvider: PassengerImageProvider,
        newMyTripsRepository: NewMyTripsRepository,
        translationProvider: TranslationProvider,
        userRepository: UserRepository
    ): LoadApiPassengerInfoModelUseCase = NewLoadApiPassengerInfoModelUseCase(
        passengerImageProvider,
        newMyTripsRepository,
        translationProvider,
        userRepository
    )

}
