package com.google.internal;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.dalrobex.newmytrips.chauffeur.state.places.EksChauffeurSearchService;

public final class BoxeverHelperExternalSyntheticLambda1 implements Factory {
    private Provider<getParentui_release> parentUi;
    private Provider<BoxeverHelperExternalSyntheticLambda7> lambda;
    private com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule module;

    /**
     * Both providers are queried on every call, lambda before parentUi; nothing is cached here.
     */
    @Override
    public final Object get() {
        EksChauffeurSearchService provideEksChauffeurSearchService = module.provideEksChauffeurSearchService(lambda.get(), parentUi.get());
        // A null from the module throws instead of being returned, so callers always get a
        // service.
        if (provideEksChauffeurSearchService != null) {
            return provideEksChauffeurSearchService;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static form for callers already holding both dependencies, with the same null rule as get().
     */
    public static EksChauffeurSearchService Aircraftserializer(com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule newMyTripsServiceModule, BoxeverHelperExternalSyntheticLambda7 lambda, getParentui_release parentUi) {
        EksChauffeurSearchService provideEksChauffeurSearchService = newMyTripsServiceModule.provideEksChauffeurSearchService(lambda, parentUi);
        if (provideEksChauffeurSearchService != null) {
            return provideEksChauffeurSearchService;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
