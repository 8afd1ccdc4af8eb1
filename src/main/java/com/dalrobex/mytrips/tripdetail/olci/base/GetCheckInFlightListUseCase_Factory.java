/*
 * Supplies GetCheckInFlightListUseCase instances for dependency injection. create wraps a
 * repository Provider, and each get call asks that Provider for a NewMyTripsRepository and passes
 * it to newInstance, which runs the constructor. Every get builds a new use case, while whether
 * the repository is shared depends on how the Provider itself is scoped.
 */
package com.dalrobex.mytrips.tripdetail.olci.base;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCheckInFlightListUseCase_Factory implements Factory<GetCheckInFlightListUseCase> {
    private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

    public GetCheckInFlightListUseCase_Factory(Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
        this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public GetCheckInFlightListUseCase get() {
        return newInstance(this.newMyTripsRepositoryProvider.get());
    }

    public static GetCheckInFlightListUseCase_Factory create(Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
        return new GetCheckInFlightListUseCase_Factory(newMyTripsRepositoryProvider);
    }

    public static GetCheckInFlightListUseCase newInstance(NewMyTripsRepository newMyTripsRepository) {
        return new GetCheckInFlightListUseCase(newMyTripsRepository);
    }
}
