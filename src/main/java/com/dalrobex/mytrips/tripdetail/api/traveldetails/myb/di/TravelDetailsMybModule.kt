/*
 * Dagger module that supplies a new DebounceTime for each injection, since the provider has no
 * scope.
 */
package com.dalrobex.mytrips.tripdetail.api.traveldetails.myb.di

import com.dalrobex.presentation.registerskywards.presentation.DebounceTime
import dagger.Module
import dagger.Provides

@Module
class TravelDetailsMybModule {

    @Provides
    fun provideDebounceTime(): DebounceTime {
        return DebounceTime()
    }
}
