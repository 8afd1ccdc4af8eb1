/*
 * Dagger module for the landing screen: it holds the landing view and supplies the presenter,
 * built around that view, and the services adapter. Both providers return a new object on every
 * call, with the other dependencies coming from the graph.
 */
package com.dalrobex.booking.landing;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.Provides;

import shared.AppConfig2;
import shared.BookingCache;
import shared.ConnectivityUtil;
import shared.DialogMaker;
import shared.HybridBookingLandingContract;
import shared.Navigator;
import shared.OtherServicesAdapter;
import shared.Tridion;

@dagger.Module
public class HybridBookingLandingModule {
    /**
     * The fragment that created this module; every presenter this module makes reports to it.
     */
    private final HybridBookingLandingContract.LandingView view;

    HybridBookingLandingModule(HybridBookingLandingContract.LandingView view) {
        this.view = view;
    }

    @Provides
    public HybridBookingLandingContract.LandingPresenter provideHybridBookingLandingPresenter(
            final AppConfig2 configManager,
            final Navigator navigator,
            final ConnectivityUtil loginState,
            final BookingCache bookingCache,
            IGTMUtilities gtmUtilities,
            Tridion tridion,
            DialogMaker dialogMaker) {
        // The ConnectivityUtil passed in as loginState is what the presenter uses for its online
        // checks.
        return new HybridBookingLandingPresenterImpl(view, configManager, navigator, loginState, bookingCache, gtmUtilities, tridion, dialogMaker);
    }

    @Provides
    public OtherServicesAdapter provideOtherServicesRecyclerViewAdapter(Tridion tridion) {
        // The adapter gets only tridion here; the fragment sets its presenter later, in
        // onViewCreated.
        return new OtherServicesAdapter(tridion);
    }
}
