/*
 * Builds StatementsRepository instances for Dagger from three providers. get asks each provider
 * for a value on every call and constructs a fresh repository, so the factory keeps no instance of
 * its own; any reuse depends on how the providers are scoped. create wraps the providers in a
 * factory, and newInstance calls the constructor directly with ready values.
 */
package com.dalrobex.internal.data.skywards.statement;

import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.network.skywards.LoyaltyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatementsRepository_Factory implements Factory<StatementsRepository> {
    private final Provider<SkywardsProfileRepo> profileRepoProvider;

    private final Provider<SWDatabase> databaseProvider;

    private final Provider<LoyaltyApi> loyaltyApiProvider;

    public StatementsRepository_Factory(
            Provider<SkywardsProfileRepo> profileRepoProvider,
            Provider<SWDatabase> databaseProvider,
            Provider<LoyaltyApi> loyaltyApiProvider) {
        this.profileRepoProvider = profileRepoProvider;
        this.databaseProvider = databaseProvider;
        this.loyaltyApiProvider = loyaltyApiProvider;
    }

    /**
     * Returns a {@link StatementsRepository} instance.
     */
    @Override
    public StatementsRepository get() {
        // The providers are read in constructor order: profile repo, database, then loyalty API.
        return newInstance(
                profileRepoProvider.get(), databaseProvider.get(), loyaltyApiProvider.get());
    }

    /**
     * Creates a factory for {@link StatementsRepository}.
     */
    public static StatementsRepository_Factory create(
            Provider<SkywardsProfileRepo> profileRepoProvider,
            Provider<SWDatabase> databaseProvider,
            Provider<LoyaltyApi> loyaltyApiProvider) {
        return new StatementsRepository_Factory(
                profileRepoProvider, databaseProvider, loyaltyApiProvider);
    }

    /**
     * Returns a new instance of {@link StatementsRepository}.
     */
    public static StatementsRepository newInstance(
            SkywardsProfileRepo profileRepo, SWDatabase database, LoyaltyApi loyaltyApi) {
        return new StatementsRepository(profileRepo, database, loyaltyApi);
    }
}
