/*
 * Supplies RetrieveBusinessRewardsMembersUseCaseImpl instances. get() resolves the single
 * repository provider on each call and forwards it through newInstance() to the constructor, and
 * create() wraps a provider without resolving it.
 */
package com.dalrobex.skywards.usecases;

import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveBusinessRewardsMembersUseCaseImpl_Factory implements Factory<RetrieveBusinessRewardsMembersUseCaseImpl> {
    private final Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider;

    public RetrieveBusinessRewardsMembersUseCaseImpl_Factory(
            Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider) {
        this.skywardsServicesRepositoryProvider = skywardsServicesRepositoryProvider;
    }

    @Override
    public RetrieveBusinessRewardsMembersUseCaseImpl get() {
        // No instance is kept, so each call receives its own use case, holding whatever repository
        // the provider returns.
        return newInstance(skywardsServicesRepositoryProvider.get());
    }

    public static RetrieveBusinessRewardsMembersUseCaseImpl_Factory create(
            Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider) {
        return new RetrieveBusinessRewardsMembersUseCaseImpl_Factory(skywardsServicesRepositoryProvider);
    }

    /**
     * Constructs directly from an existing repository, bypassing the provider.
     */
    public static RetrieveBusinessRewardsMembersUseCaseImpl newInstance(
            SkywardsServicesRepository skywardsServicesRepository) {
        return new RetrieveBusinessRewardsMembersUseCaseImpl(skywardsServicesRepository);
    }
}
