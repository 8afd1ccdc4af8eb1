/*
 * Dagger module that builds the seat overview screen's presenter, adapter and seat map helper. The
 * view, booking reference and last name are captured once at construction and passed into each
 * presenter it provides. The other collaborators, including two Scheduler instances told apart
 * only by their @Named qualifiers, come from the enclosing graph, which must bind both names.
 */
package com.dalrobex.mytrips.tripdetail.seatoverview.di;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import common.ConnectivityUtil;
import common.PaidSeatsAction;
import common.Scheduler;
import common.SeatMapRepository;
import common.SeatMapUtil;
import common.SeatOverviewAdapter;
import common.SeatOverviewContract;
import common.SeatOverviewPresenter;
import common.TridionManager;

@Module
public class SeatOverviewModule {

    /**
     * Held for the module's lifetime, so every presenter this module provides gets this same view
     * instance.
     */
    private final SeatOverviewContract.View view;
    private final String bookingReference;
    private final String lastName;

    /**
     * The caller must build this before the component, because the graph cannot supply these
     * screen-specific values itself.
     */
    public SeatOverviewModule(SeatOverviewContract.View view, String bookingReference, String lastName) {
        this.view = view;
        this.bookingReference = bookingReference;
        this.lastName = lastName;
    }

    /**
     * Unscoped, so each injection point asking for a SeatMapUtil gets a new one built on the
     * graph's TridionManager.
     */
    @Provides
    public SeatMapUtil providesSeatMapUtil(TridionManager tridionManager) {
        return new SeatMapUtil(tridionManager);
    }

    @Provides
    public SeatOverviewContract.Presenter provideSeatOverviewPresenter(TridionManager tridionManager,
                                                                SeatMapRepository seatMapRepository,
                                                                @Named("ioScheduler") Scheduler ioScheduler,
                                                                @Named("mainThreadScheduler") Scheduler mainScheduler,
                                                                ConnectivityUtil connectivityUtil,
                                                                PaidSeatsAction paidSeatsAction,
                                                                SeatMapUtil seatMapUtil,
                                                                IGTMUtilities igtmUtilities) {
        return new SeatOverviewPresenter(view, tridionManager, seatMapRepository,
                bookingReference, lastName, ioScheduler, mainScheduler, connectivityUtil,
                paidSeatsAction, seatMapUtil, igtmUtilities);
    }

    /**
     * Takes no dependencies, and each request yields a new adapter.
     */
    @Provides
    public SeatOverviewAdapter provideSeatOverviewAdapter() {
        return new SeatOverviewAdapter();
    }
}
