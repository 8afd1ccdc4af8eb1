/*
 * Dagger factory that builds SkywardsProfileRepo from four providers: the database, loyalty API,
 * configurations repository and session handler. The injector obtains it through create and calls
 * get whenever a repo is needed. newInstance is the one place the constructor is called, so its
 * argument order must match the constructor.
 */
package com.dalrobex.internal.data.skywards.landingPage;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.network.skywards.LoyaltyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkywardsProfileRepo_Factory implements Factory<SkywardsProfileRepo> {
    private final Provider<SWDatabase> databaseProvider;
    private final Provider<LoyaltyApi> loyaltyApiProvider;
    private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;
    private final Provider<ISessionHandler> sessionHandlerProvider;

    public SkywardsProfileRepo_Factory(Provider<SWDatabase> databaseProvider, Provider<LoyaltyApi> loyaltyApiProvider, Provider<ConfigurationsRepository> configurationsRepositoryProvider, Provider<ISessionHandler> sessionHandlerProvider) {
        this.databaseProvider = databaseProvider;
        this.loyaltyApiProvider = loyaltyApiProvider;
        this.configurationsRepositoryProvider = configurationsRepositoryProvider;
        this.sessionHandlerProvider = sessionHandlerProvider;
    }

    @Override
    public SkywardsProfileRepo get() {
        // Calls each provider's get anew on every invocation and returns a new repo each time. Any
        // reuse of instances depends on the providers passed in.
        return newInstance(databaseProvider.get(), loyaltyApiProvider.get(), configurationsRepositoryProvider.get(), sessionHandlerProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public static SkywardsProfileRepo_Factory create(Provider<SWDatabase> databaseProvider, Provider<LoyaltyApi> loyaltyApiProvider, Provider<ConfigurationsRepository> configurationsRepositoryProvider, Provider<ISessionHandler> sessionHandlerProvider) {
        return new SkywardsProfileRepo_Factory(databaseProvider, loyaltyApiProvider, configurationsRepositoryProvider, sessionHandlerProvider);
    }

    /**
     * Lets code that already holds the four dependencies build a repo directly, without going
     * through providers.
     */
    public static SkywardsProfileRepo newInstance(SWDatabase database, LoyaltyApi loyaltyApi, ConfigurationsRepository configurationsRepository, ISessionHandler sessionHandler) {
        return new SkywardsProfileRepo(database, loyaltyApi, configurationsRepository, sessionHandler);
    }
}
