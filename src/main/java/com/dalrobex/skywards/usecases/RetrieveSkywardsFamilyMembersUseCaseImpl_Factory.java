/*
 * Supplies RetrieveSkywardsFamilyMembersUseCaseImpl instances from a single repository provider.
 * get() resolves the provider and passes the result through newInstance() to the constructor, and
 * create() only captures the provider.
 */
package com.dalrobex.skywards.usecases;

import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveSkywardsFamilyMembersUseCaseImpl_Factory implements Factory<RetrieveSkywardsFamilyMembersUseCaseImpl> {
    private final Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider;

    public RetrieveSkywardsFamilyMembersUseCaseImpl_Factory(
            Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider) {
        this.skywardsServicesRepositoryProvider = skywardsServicesRepositoryProvider;
    }

    @Override
    public RetrieveSkywardsFamilyMembersUseCaseImpl get() {
        // Each call builds a separate use case; whether they share a repository depends on how the
        // provider is scoped.
        return newInstance(skywardsServicesRepositoryProvider.get());
    }

    public static RetrieveSkywardsFamilyMembersUseCaseImpl_Factory create(
            Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider) {
        return new RetrieveSkywardsFamilyMembersUseCaseImpl_Factory(skywardsServicesRepositoryProvider);
    }

    /**
     * Builds straight from a repository value, skipping providers entirely.
     */
    public static RetrieveSkywardsFamilyMembersUseCaseImpl newInstance(
            SkywardsServicesRepository skywardsServicesRepository) {
        return new RetrieveSkywardsFamilyMembersUseCaseImpl(skywardsServicesRepository);
    }
}
