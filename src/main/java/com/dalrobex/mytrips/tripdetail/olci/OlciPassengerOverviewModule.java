/*
 * Dagger module that builds an OlciPassengerOverviewPresenter from a TripOverviewService; it is
 * unscoped, so each request gets a new presenter.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import dagger.Provides;

import o.TripOverviewService;

@dagger.Module
public class OlciPassengerOverviewModule {
    @Provides
    OlciPassengerOverviewPresenter provideOlciPassengerOverviewPresenter(TripOverviewService tripOverviewService) {
        return new OlciPassengerOverviewPresenter(tripOverviewService);

    }
}
