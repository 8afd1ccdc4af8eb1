/*
 * Factory that produces OlciPassengerOverviewPresenter by calling the module's provide method with
 * a TripOverviewService taken from its provider. Each get() pulls a service and calls the module
 * again, so no presenter is cached here.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import javax.inject.Provider;

import o.Factory;
import o.TripOverviewService;

public final class OlciPassengerOverviewModule_ProvideOlciPassengerOverviewPresenterFactory implements Factory<OlciPassengerOverviewPresenter> {
    private OlciPassengerOverviewModule module;

    private Provider<TripOverviewService> tripOverviewServiceProvider;

    public OlciPassengerOverviewModule_ProvideOlciPassengerOverviewPresenterFactory(OlciPassengerOverviewModule module,
                                                                                   Provider<TripOverviewService> tripOverviewServiceProvider) {
        this.module = module;
        this.tripOverviewServiceProvider = tripOverviewServiceProvider;
    }

    /**
     * The module method must not return null; a null result throws NullPointerException here.
     */
    public static OlciPassengerOverviewPresenter proxyProvideOlciPassengerOverviewPresenter(OlciPassengerOverviewModule instance,
                                                                                            TripOverviewService tripOverviewService) {
        OlciPassengerOverviewPresenter presenter = instance.provideOlciPassengerOverviewPresenter(tripOverviewService);
        if (presenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return presenter;
    }

    @Override
    public OlciPassengerOverviewPresenter get() {
        return provideInstance(module, tripOverviewServiceProvider);
    }

    /**
     * A static form of get() that needs no factory instance.
     */
    public static OlciPassengerOverviewPresenter provideInstance(OlciPassengerOverviewModule module,
                                                                 Provider<TripOverviewService> tripOverviewServiceProvider) {
        return proxyProvideOlciPassengerOverviewPresenter(module, tripOverviewServiceProvider.get());
    }
}
