/*
 * Dagger factory that supplies the check-in service. get takes session storage and the network
 * layer from their providers on each call and delegates construction to the module. The static
 * method offers the same path for direct instances. A null result from the module is turned into a
 * NullPointerException on both paths.
 */
package com.google.internal;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.dalrobex.newmytrips.checkin.CheckInService;

public final class BoxeverHelperExternalSyntheticLambda4 implements Factory {
    private com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule module;
    private Provider<com.dalrobex.network.services.session.SessionStorage> lambda;
    private Provider<com.dalrobex.base.network.IEmiratesNetworkLayer> parentUi;

    public BoxeverHelperExternalSyntheticLambda4(com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule module, Provider<com.dalrobex.network.services.session.SessionStorage> lambda, Provider<com.dalrobex.base.network.IEmiratesNetworkLayer> parentUi) {
        this.module = module;
        this.lambda = lambda;
        this.parentUi = parentUi;
    }

    @Override
    public final Object get() {
        // Delegates construction entirely to the module; this class keeps only the module and the
        // two providers given at construction.
        CheckInService provideCheckInService = module.provideCheckInService(lambda.get(), parentUi.get());
        if (provideCheckInService != null) {
            return provideCheckInService;
        }
        // Reached only when the module returns null, so any value that is returned is non-null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same delegation and null rule as get, but with already-resolved arguments.
     */
    public static CheckInService Aircraft(com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule newMyTripsServiceModule, com.dalrobex.network.services.session.SessionStorage lambda, com.dalrobex.base.network.IEmiratesNetworkLayer parentUi) {
        CheckInService provideCheckInService = newMyTripsServiceModule.provideCheckInService(lambda, parentUi);
        if (provideCheckInService != null) {
            return provideCheckInService;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
