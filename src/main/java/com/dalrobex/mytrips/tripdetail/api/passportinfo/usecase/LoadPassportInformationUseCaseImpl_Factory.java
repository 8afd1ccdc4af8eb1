/*
 * Builds LoadPassportInformationUseCaseImpl objects for Dagger from two providers, one for
 * TridionTripsUtils and one for NewMyTripsRepository. create wraps the two providers in a factory.
 * Each get call asks both providers for a value and hands the values to newInstance, which calls
 * the use case constructor.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadPassportInformationUseCaseImpl_Factory implements Factory<LoadPassportInformationUseCaseImpl> {
    private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;
    private final Provider<TridionTripsUtils> tridionTripsUtilsProvider;

    /**
     * TridionTripsUtils comes first here, the reverse of the field order. create, get and
     * newInstance all pass values on in this same order.
     */
    public LoadPassportInformationUseCaseImpl_Factory(Provider<TridionTripsUtils> tridionTripsUtilsProvider, Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
        this.tridionTripsUtilsProvider = tridionTripsUtilsProvider;
        this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public LoadPassportInformationUseCaseImpl get() {
        // Both providers are read on every call, so whether use cases share these values depends
        // on how each provider is bound, not on this factory.
        return newInstance(this.tridionTripsUtilsProvider.get(), this.newMyTripsRepositoryProvider.get());
    }

    public static LoadPassportInformationUseCaseImpl_Factory create(Provider<TridionTripsUtils> tridionTripsUtilsProvider, Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
        return new LoadPassportInformationUseCaseImpl_Factory(tridionTripsUtilsProvider, newMyTripsRepositoryProvider);
    }

    public static LoadPassportInformationUseCaseImpl newInstance(TridionTripsUtils tridionTripsUtils, NewMyTripsRepository newMyTripsRepository) {
        return new LoadPassportInformationUseCaseImpl(tridionTripsUtils, newMyTripsRepository);
    }
}
