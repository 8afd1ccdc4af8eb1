/*
 * Dagger module that supplies LoadPassengerListUseCase by building NewLoadPassengerListUseCase. It
 * passes the trips, profile image and user repositories, the application context and the
 * connectivity helper to the constructor in that order, so whoever injects the interface gets the
 * new implementation.
 */
package com.dalrobex.mytrips.tripdetail.api.di

import android.content.Context
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.repository.IProfileImageRepository
import com.dalrobex.base.repository.UserRepository
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.mytrips.tripdetail.api.passengers.usecase.LoadPassengerListUseCase
import com.dalrobex.mytrips.tripdetail.api.passengers.usecase.NewLoadPassengerListUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class ApiPassengerListModule {

    /**
     * No scope annotation is present, so Dagger builds a new use case for each injection; the
     * context is qualified as the application one rather than an activity.
     */
    @Provides
    fun provideLoadPassengerListUseCase(
        newMyTripsRepository: NewMyTripsRepository,
        profileImageRepository: IProfileImageRepository,
        userRepository: UserRepository,

        @ApplicationContext
        context: Context,
        connectivityUtil: ConnectivityUtil
    ): LoadPassengerListUseCase =
        NewLoadPassengerListUseCase(newMyTripsRepository, profileImageRepository, userRepository, context, connectivityUtil)

}
