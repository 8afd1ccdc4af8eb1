/*
 * Supplies RetrieveLinkedSkySurfersUseCaseImpl objects from one repository provider. get()
 * resolves the provider and calls newInstance(), which runs the constructor, while create() only
 * captures the provider for later.
 */
package com.dalrobex.skywards.usecases;

import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveLinkedSkySurfersUseCaseImpl_Factory implements Factory<RetrieveLinkedSkySurfersUseCaseImpl> {
    private final Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider;

    public RetrieveLinkedSkySurfersUseCaseImpl_Factory(
            Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider) {
        this.skywardsServicesRepositoryProvider = skywardsServicesRepositoryProvider;
    }

    @Override
    public RetrieveLinkedSkySurfersUseCaseImpl get() {
        // The provider is consulted on each get(), so any scoping of the repository is decided by
        // the provider, not here.
        return newInstance(skywardsServicesRepositoryProvider.get());
    }

    public static RetrieveLinkedSkySurfersUseCaseImpl_Factory create(
            Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider) {
        return new RetrieveLinkedSkySurfersUseCaseImpl_Factory(skywardsServicesRepositoryProvider);
    }

    /**
     * Usable without providers when a repository is already available.
     */
    public static RetrieveLinkedSkySurfersUseCaseImpl newInstance(
            SkywardsServicesRepository skywardsServicesRepository) {
        return new RetrieveLinkedSkySurfersUseCaseImpl(skywardsServicesRepository);
    }
}
