/*
 * Builds the member use case for injection. get() resolves the repository provider and passes it
 * to newInstance(), which calls the injected constructor, so each get() returns a new use case.
 */
package com.dalrobex.skywards.usecases;

import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSkywardMemberUseCase_Factory implements Factory<GetSkywardMemberUseCase> {
    private final Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider;

    public GetSkywardMemberUseCase_Factory(Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider) {
        this.skywardsServicesRepositoryProvider = skywardsServicesRepositoryProvider;
    }

    @Override
    public GetSkywardMemberUseCase get() {
        return newInstance(skywardsServicesRepositoryProvider.get());
    }

    /**
     * Only wraps the provider; nothing is resolved until get().
     */
    public static GetSkywardMemberUseCase_Factory create(Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider) {
        return new GetSkywardMemberUseCase_Factory(skywardsServicesRepositoryProvider);
    }

    /**
     * Skips providers, so it is usable wherever a repository instance is already at hand.
     */
    public static GetSkywardMemberUseCase newInstance(SkywardsServicesRepository skywardsServicesRepository) {
        return new GetSkywardMemberUseCase(skywardsServicesRepository);
    }
}
