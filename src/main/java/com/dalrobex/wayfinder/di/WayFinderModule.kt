/*
 * Hilt-free Dagger module that builds the wayfinding use case from its collaborators. Each SDK
 * database is created with a plain constructor, and the map pack wrapper reads its account id from
 * the SDK configuration singleton.
 */
package com.dalrobex.wayfinder.di

import com.dalrobex.base.configurations.airport.AirportRepository
import com.dalrobex.wayfinder.usecases.MapPackFinderWrapper
import com.dalrobex.wayfinder.usecases.WayFinderUseCase
import com.dorvomex.sdk.llpublic.LLConfiguration
import com.dorvomex.sdk.llpublic.LLPOIDatabase
import com.dorvomex.sdk.llpublic.LLVenueDatabase
import dagger.Module
import dagger.Provides

@Module
class WayFinderModule {

    /**
     * Dagger resolves each parameter from the other providers in this module, except the airport
     * repository, which must come from another module.
     */
    @Provides
    fun provideWayFinderUseCase(
        llVenueDatabase: LLVenueDatabase,
        llPoiDatabase: LLPOIDatabase,
        mapPackFinderWrapper: MapPackFinderWrapper,
        airportRepository: AirportRepository
    ): WayFinderUseCase {
        return WayFinderUseCase(
            llVenueDatabase,
            llPoiDatabase,
            mapPackFinderWrapper,
            airportRepository
        )
    }

    @Provides
    fun provideVenueDatabase(): LLVenueDatabase = LLVenueDatabase()

    @Provides
    fun providePoiDatabase(): LLPOIDatabase = LLPOIDatabase()

    /**
     * The `!!` makes this provider throw if the SDK configuration has no account id when the
     * wrapper is first requested.
     */
    @Provides
    fun provideMapPackFinderWrapper(): MapPackFinderWrapper =
        MapPackFinderWrapper(LLConfiguration.getSingleton().accountID!!)
}
