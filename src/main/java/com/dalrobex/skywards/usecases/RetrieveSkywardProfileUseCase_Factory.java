/*
 * Produces RetrieveSkywardProfileUseCase objects for injection. get() pulls the repository from
 * its provider and passes it to newInstance(), which calls the constructor, and create() stores
 * the provider without resolving it.
 */
package com.dalrobex.skywards.usecases;

import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveSkywardProfileUseCase_Factory implements Factory<RetrieveSkywardProfileUseCase> {
    private final Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider;

    public RetrieveSkywardProfileUseCase_Factory(
            Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider) {
        this.skywardsServicesRepositoryProvider = skywardsServicesRepositoryProvider;
    }

    @Override
    public RetrieveSkywardProfileUseCase get() {
        // A new use case is built on each call, and the factory caches nothing.
        return newInstance(skywardsServicesRepositoryProvider.get());
    }

    public static RetrieveSkywardProfileUseCase_Factory create(
            Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider) {
        return new RetrieveSkywardProfileUseCase_Factory(skywardsServicesRepositoryProvider);
    }

    /**
     * Takes the repository directly, so it can be called without a provider graph.
     */
    public static RetrieveSkywardProfileUseCase newInstance(
            SkywardsServicesRepository skywardsServicesRepository) {
        return new RetrieveSkywardProfileUseCase(skywardsServicesRepository);
    }
}
