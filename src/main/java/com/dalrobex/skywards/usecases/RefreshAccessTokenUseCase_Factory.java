/*
 * Creates RefreshAccessTokenUseCase objects from two providers, the services repository and a
 * remember-me service. get() resolves both on each call and passes them to newInstance(), which
 * invokes the constructor with the repository first. create() just stores the providers.
 */
package com.dalrobex.skywards.usecases;

import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshAccessTokenUseCase_Factory implements Factory<RefreshAccessTokenUseCase> {
    private final Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider;

    private final Provider<IRememberMeService> rememberMeServiceProvider;

    public RefreshAccessTokenUseCase_Factory(
            Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider,
            Provider<IRememberMeService> rememberMeServiceProvider) {
        this.skywardsServicesRepositoryProvider = skywardsServicesRepositoryProvider;
        this.rememberMeServiceProvider = rememberMeServiceProvider;
    }

    @Override
    public RefreshAccessTokenUseCase get() {
        // Both providers are read per call, so a new use case is built each time, sharing
        // dependencies only if a provider returns shared instances.
        return newInstance(skywardsServicesRepositoryProvider.get(), rememberMeServiceProvider.get());
    }

    public static RefreshAccessTokenUseCase_Factory create(
            Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider,
            Provider<IRememberMeService> rememberMeServiceProvider) {
        return new RefreshAccessTokenUseCase_Factory(skywardsServicesRepositoryProvider, rememberMeServiceProvider);
    }

    /**
     * The repository-then-service order must match the use case's constructor.
     */
    public static RefreshAccessTokenUseCase newInstance(
            SkywardsServicesRepository skywardsServicesRepository, IRememberMeService rememberMeService) {
        return new RefreshAccessTokenUseCase(skywardsServicesRepository, rememberMeService);
    }
}
