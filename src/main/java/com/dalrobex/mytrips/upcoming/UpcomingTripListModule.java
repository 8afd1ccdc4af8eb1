/*
 * Dagger module for the upcoming trip list. It builds the Retrofit API through ApiClientFactory
 * with the request context and language config, then wraps that API, the session handler and the
 * trip list cache in a TripListServiceImpl. The first provider therefore feeds the second.
 */
package com.dalrobex.mytrips.upcoming;

import dagger.Provides;

import o.ApiClientFactory;
import o.ApiRequestContext;
import o.LanguageConfig;
import o.SessionHandler;
import o.TripListCache;
import o.TripListService;
import o.TripListServiceImpl;

@dagger.Module
public class UpcomingTripListModule {

    @Provides
    public UpcomingTripListApi provideUpcomingTripListApi(
            ApiRequestContext apiRequestContext,
            LanguageConfig languageConfig,
            ApiClientFactory apiClientFactory) {

        return apiClientFactory.create(
                UpcomingTripListApi.class,
                4,
                apiRequestContext,
                languageConfig);
    }

    /**
     * The API parameter is satisfied by the provider above, so the service always uses the client
     * built there.
     */
    @Provides
    public TripListService provideUpcomingTripListService(
            UpcomingTripListApi upcomingTripListApi,
            SessionHandler sessionHandler, TripListCache tripListCache) {

        return new TripListServiceImpl(upcomingTripListApi, sessionHandler, tripListCache);
    }
}
