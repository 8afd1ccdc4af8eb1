/*
 * Dagger factory that supplies a chauffeur location search service. get resolves the session
 * storage and network layer from their providers and hands both to the module's provide method.
 * The static method does the same with instances the caller already holds. Both paths reject a
 * null result instead of passing it on.
 */
package com.google.internal;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.dalrobex.newmytrips.chauffeur.state.places.EksLocationSearchService;

public final class BoxeverHelperExternalSyntheticLambda1 implements Factory {
    private Provider<com.dalrobex.base.network.IEmiratesNetworkLayer> parentUi;
    private Provider<com.dalrobex.network.services.session.SessionStorage> lambda;
    /**
     * The module is only read here and does the construction; this factory never builds the
     * service itself.
     */
    private com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule module;

    public BoxeverHelperExternalSyntheticLambda1(com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule module, Provider<com.dalrobex.network.services.session.SessionStorage> lambda, Provider<com.dalrobex.base.network.IEmiratesNetworkLayer> parentUi) {
        this.module = module;
        this.lambda = lambda;
        this.parentUi = parentUi;
    }

    @Override
    public final Object get() {
        // The providers are resolved on every call, session storage first and then network layer.
        // Whether each call yields a new service depends on the module and providers.
        EksLocationSearchService provideEksChauffeurSearchService = module.provideEksChauffeurSearchService(lambda.get(), parentUi.get());
        if (provideEksChauffeurSearchService != null) {
            return provideEksChauffeurSearchService;
        }
        // A null from the module ends in an exception, so callers of get never receive null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Skips the providers, so it suits callers that already hold the dependencies; the null rule
     * matches get.
     */
    public static EksLocationSearchService Aircraftserializer(com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule newMyTripsServiceModule, com.dalrobex.network.services.session.SessionStorage lambda, com.dalrobex.base.network.IEmiratesNetworkLayer parentUi) {
        EksLocationSearchService provideEksChauffeurSearchService = newMyTripsServiceModule.provideEksChauffeurSearchService(lambda, parentUi);
        if (provideEksChauffeurSearchService != null) {
            return provideEksChauffeurSearchService;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
