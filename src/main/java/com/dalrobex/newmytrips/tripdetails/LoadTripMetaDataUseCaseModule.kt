/*
 * Binds LoadTripMetaDataUseCaseImpl as the LoadTripMetaDataUseCase implementation that Dagger
 * injects.
 */
package com.dalrobex.newmytrips.tripdetails

import dagger.Binds
import dagger.Module

@Module
abstract class LoadTripMetaDataUseCaseModule {

    @Binds
    abstract fun bindLoadTripMetaDataUseCase(
        loadTripMetaDataUseCaseImpl: LoadTripMetaDataUseCaseImpl
    ): LoadTripMetaDataUseCase
}
