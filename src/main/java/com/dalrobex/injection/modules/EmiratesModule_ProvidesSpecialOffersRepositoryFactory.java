/*
 * Creates the SpecialOffersRepository binding from an SWDatabase, a SkywardsProfileRepo and a
 * LoyaltyApi, each taken from its own provider when get() runs. The constructor stores the module
 * and providers without touching them, so nothing is resolved until the first get(). The static
 * create method is how the graph builds the factory. The static providesSpecialOffersRepository
 * makes the module call and adds the null check.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.internal.data.skywards.earnspend.SpecialOffersRepository;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.network.skywards.LoyaltyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmiratesModule_ProvidesSpecialOffersRepositoryFactory implements Factory<SpecialOffersRepository> {
  private final EmiratesModule module;

  private final Provider<SWDatabase> databaseProvider;

  private final Provider<SkywardsProfileRepo> skywardsProfileRepoProvider;

  private final Provider<LoyaltyApi> loyaltyApiProvider;

  public EmiratesModule_ProvidesSpecialOffersRepositoryFactory(EmiratesModule module,
      Provider<SWDatabase> databaseProvider, Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<LoyaltyApi> loyaltyApiProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.skywardsProfileRepoProvider = skywardsProfileRepoProvider;
    this.loyaltyApiProvider = loyaltyApiProvider;
  }

  @Override
  public SpecialOffersRepository get() {
    // Three provider lookups happen on each call: the database first, then the profile repo, then
    // the loyalty API. None of them is cached here.
    return providesSpecialOffersRepository(module, databaseProvider.get(), skywardsProfileRepoProvider.get(), loyaltyApiProvider.get());
  }

  public static EmiratesModule_ProvidesSpecialOffersRepositoryFactory create(EmiratesModule module,
      Provider<SWDatabase> databaseProvider, Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<LoyaltyApi> loyaltyApiProvider) {
    return new EmiratesModule_ProvidesSpecialOffersRepositoryFactory(module, databaseProvider, skywardsProfileRepoProvider, loyaltyApiProvider);
  }

  public static SpecialOffersRepository providesSpecialOffersRepository(EmiratesModule instance,
      SWDatabase database, SkywardsProfileRepo skywardsProfileRepo, LoyaltyApi loyaltyApi) {
    // A null from the module method becomes a NullPointerException here rather than at a later use
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providesSpecialOffersRepository(database, skywardsProfileRepo, loyaltyApi));
  }
}
