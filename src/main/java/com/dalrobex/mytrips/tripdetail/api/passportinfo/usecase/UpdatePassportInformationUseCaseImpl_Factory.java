/*
 * Supplies UpdatePassportInformationUseCaseImpl objects for Dagger from a single
 * NewMyTripsRepository provider. create builds the factory, and each get call pulls a repository
 * from the provider and passes it to newInstance, which runs the use case constructor.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePassportInformationUseCaseImpl_Factory implements Factory<UpdatePassportInformationUseCaseImpl> {
    private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

    public UpdatePassportInformationUseCaseImpl_Factory(Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
        this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public UpdatePassportInformationUseCaseImpl get() {
        return newInstance(this.newMyTripsRepositoryProvider.get());
    }

    public static UpdatePassportInformationUseCaseImpl_Factory create(Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
        return new UpdatePassportInformationUseCaseImpl_Factory(newMyTripsRepositoryProvider);
    }

    /**
     * Takes the repository itself rather than a provider, so a caller that already holds a
     * repository can build the use case directly.
     */
    public static UpdatePassportInformationUseCaseImpl newInstance(NewMyTripsRepository newMyTripsRepository) {
        return new UpdatePassportInformationUseCaseImpl(newMyTripsRepository);
    }
}
