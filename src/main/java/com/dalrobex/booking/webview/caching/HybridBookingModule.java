/*
 * Dagger module for the hybrid booking screen. It builds the presenter around the activity as its
 * view, builds the booking model on the io scheduler, and returns a single shared
 * LoadTripListComponentHolder kept in a static field. The presenter and model are new on each
 * request.
 */
package com.dalrobex.booking.webview.caching;

import android.content.SharedPreferences;

import dagger.Provides;

import javax.inject.Named;

import shared.BookingCache;
import shared.HybridAemCache;
import shared.HybridBookingContract;
import shared.HybridBookingModelImpl;
import shared.HybridBookingModel;
import shared.HybridBookingPresenterImpl;
import shared.HybridIbeRepository;
import shared.LoadTripListComponentHolder;
import shared.OffsetTool;
import shared.RememberMeService;
import shared.TripOverviewService;
import shared.ValidationTool;
import shared.WorkScheduler;

@dagger.Module
public class HybridBookingModule {
    /**
     * The activity that created this module; every presenter it provides reports to it.
     */
    private final HybridBookingContract.HybridBookingView view;

    public HybridBookingModule(HybridBookingContract.HybridBookingView view) {
        this.view = view;
    }

    /**
     * The presenter gets two schedulers, one named for io work and one for the main thread, which
     * the names tell apart because they share a type.
     */
    @Provides
    public HybridBookingContract.HybridBookingPresenter provideHybridBookingPresenter(final OffsetTool offsetTool,
                                                                                      final BookingCache bookingCache,
                                                                                      final HybridBookingModel hybridBookingModel,
                                                                                      @Named(value = "ioScheduler") final WorkScheduler ioScheduler,
                                                                                      @Named(value = "mainThreadScheduler") final WorkScheduler mainThreadScheduler,
                                                                                      final HybridIbeRepository repository,
                                                                                      final ValidationTool validationTool,
                                                                                      final RememberMeService rememberMeService) {
        return new HybridBookingPresenterImpl(this.view,
                offsetTool,
                bookingCache,
                hybridBookingModel,
                ioScheduler,
                mainThreadScheduler,
                repository,
                validationTool,
                rememberMeService);
    }

    @Provides
    public HybridBookingModel provideHybridBookingModel(final HybridAemCache hybridAEMCache,
                                                        final TripOverviewService tripOverviewService,
                                                        final LoadTripListComponentHolder loadTripListComponentHolder,
                                                        @Named(value = "ioScheduler") final WorkScheduler ioScheduler) {
        // The constructor takes the io scheduler before the component holder, the reverse of this
        // method's parameter order.
        return new HybridBookingModelImpl(hybridAEMCache, tripOverviewService, ioScheduler, loadTripListComponentHolder);
    }

    @Provides
    public LoadTripListComponentHolder providePssDataLatencyManager(SharedPreferences pss) {
        // Created once and stored statically; on later calls the SharedPreferences argument is not
        // used and the first instance is returned.
        if (LoadTripListComponentHolder.instance == null) {
            LoadTripListComponentHolder.instance = new LoadTripListComponentHolder(pss);
        }
        return LoadTripListComponentHolder.instance;
    }
}
