/*
 * Builds RetrieveSkywardsBookingProfileUseCase from three dependencies: the services repository, a
 * session handler and an update publisher. get() resolves the three providers in that order on
 * each call and hands them to newInstance(), which calls the constructor in the same order.
 * create() wraps the providers without resolving any of them.
 */
package com.dalrobex.skywards.usecases;

import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository;
import com.dalrobex.network.services.session.ISessionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveSkywardsBookingProfileUseCase_Factory implements Factory<RetrieveSkywardsBookingProfileUseCase> {
    private final Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider;

    private final Provider<ISessionHandler> sessionHandlerProvider;

    private final Provider<UpdatePublisher> updatePublisherProvider;

    public RetrieveSkywardsBookingProfileUseCase_Factory(
            Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider,
            Provider<ISessionHandler> sessionHandlerProvider,
            Provider<UpdatePublisher> updatePublisherProvider) {
        this.skywardsServicesRepositoryProvider = skywardsServicesRepositoryProvider;
        this.sessionHandlerProvider = sessionHandlerProvider;
        this.updatePublisherProvider = updatePublisherProvider;
    }

    @Override
    public RetrieveSkywardsBookingProfileUseCase get() {
        // Providers are read in field order: repository, session handler, then publisher. A
        // provider that throws stops construction before the later ones are touched.
        return newInstance(
                skywardsServicesRepositoryProvider.get(), sessionHandlerProvider.get(), updatePublisherProvider.get());
    }

    /**
     * Static wiring entry that only stores references.
     */
    public static RetrieveSkywardsBookingProfileUseCase_Factory create(
            Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider,
            Provider<ISessionHandler> sessionHandlerProvider,
            Provider<UpdatePublisher> updatePublisherProvider) {
        return new RetrieveSkywardsBookingProfileUseCase_Factory(
                skywardsServicesRepositoryProvider, sessionHandlerProvider, updatePublisherProvider);
    }

    public static RetrieveSkywardsBookingProfileUseCase newInstance(
            SkywardsServicesRepository skywardsServicesRepository,
            ISessionHandler sessionHandler,
            UpdatePublisher updatePublisher) {
        // Argument order mirrors the constructor; the three types differ, so a mismatch would fail
        // to compile.
        return new RetrieveSkywardsBookingProfileUseCase(
                skywardsServicesRepository, sessionHandler, updatePublisher);
    }
}
