/*
 * Dagger module that builds the add-ons presenter around the view passed to its constructor and an
 * injected AnalyticsWrapper.
 */
package com.dalrobex.mytrips.tripdetail.addons.di;

import dagger.Provides;

import o.AnalyticsWrapper;
import o.TripAddOnsContract;
import o.TripAddOnsPresenter;

@dagger.Module
public class TripAddOnsModule {

    private TripAddOnsContract.View view;

    public TripAddOnsModule(TripAddOnsContract.View view) {
        this.view = view;
    }

    /**
     * Unscoped, so each injection creates a new presenter for the same view.
     */
    @Provides
    public TripAddOnsContract.Presenter provideTripAddOnsPresenter(AnalyticsWrapper analyticsWrapper) {
        return new TripAddOnsPresenter(view, analyticsWrapper);
    }
}
