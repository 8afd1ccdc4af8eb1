/*
 * Dagger module that builds the boarding pass data layer. The repository is assembled from the PNR
 * persistence, trip overview service, check-in passenger info cache and connectivity helper. The
 * cache and the persistence come from the providers in this same module. None of the providers has
 * a scope annotation, so each injection gets a newly built object.
 */
package com.dalrobex.mytrips.boardingpass.repository;

import dagger.Module;
import dagger.Provides;

import o.BoardingPassRepository;
import o.BoardingPassRepositoryImpl;
import o.CheckInPaxInfoCache;
import o.CheckInPaxInfoCacheImpl;
import o.ConnectivityUtil;
import o.RetrievePnrPersistence;
import o.RetrievePnrPersistenceImpl;
import o.TripOverviewService;

@Module
public class BoardingPassContainerModule {

    @Provides
    public BoardingPassRepository provideBoardingPassRepository(
            final RetrievePnrPersistence retrievePnrPersistence,
            final TripOverviewService tripOverviewService,
            final CheckInPaxInfoCache checkInPaxInfoCache,
            final ConnectivityUtil connectivityUtil) {
        return new BoardingPassRepositoryImpl(retrievePnrPersistence, tripOverviewService, checkInPaxInfoCache, connectivityUtil);
    }

    /**
     * Unscoped, so every place that injects the cache gets its own new instance rather than a
     * shared one.
     */
    @Provides
    public CheckInPaxInfoCache provideCheckInPaxInfoCache() {
        return new CheckInPaxInfoCacheImpl();
    }

    @Provides
    public RetrievePnrPersistence provideRetrievePnrPersistence() {
        return new RetrievePnrPersistenceImpl();
    }
}
