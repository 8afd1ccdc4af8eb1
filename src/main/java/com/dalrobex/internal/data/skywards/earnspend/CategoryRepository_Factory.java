/*
 * Supplies CategoryRepository instances through Dagger's Factory interface. It keeps a Provider
 * for each constructor dependency. Each get() call asks the three providers for values and builds
 * a new repository through newInstance.
 */
package com.dalrobex.internal.data.skywards.earnspend;

import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.network.skywards.LoyaltyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryRepository_Factory implements Factory<CategoryRepository> {
  private final Provider<SWDatabase> swDatabaseProvider;

  private final Provider<SkywardsProfileRepo> skywardsProfileRepoProvider;

  private final Provider<LoyaltyApi> loyaltyApiProvider;

  public CategoryRepository_Factory(Provider<SWDatabase> swDatabaseProvider,
      Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<LoyaltyApi> loyaltyApiProvider) {
    this.swDatabaseProvider = swDatabaseProvider;
    this.skywardsProfileRepoProvider = skywardsProfileRepoProvider;
    this.loyaltyApiProvider = loyaltyApiProvider;
  }

  @Override
  public CategoryRepository get() {
    // Dependencies are asked for when get() runs, not when the factory is built, so each call
    // takes whatever the providers return at that moment.
    return newInstance(swDatabaseProvider.get(), skywardsProfileRepoProvider.get(), loyaltyApiProvider.get());
  }

  /**
   * Wraps the three providers without calling them; nothing is resolved until get().
   */
  public static CategoryRepository_Factory create(Provider<SWDatabase> swDatabaseProvider,
      Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<LoyaltyApi> loyaltyApiProvider) {
    return new CategoryRepository_Factory(swDatabaseProvider, skywardsProfileRepoProvider, loyaltyApiProvider);
  }

  /**
   * Builds a repository straight from ready values without going through the providers.
   */
  public static CategoryRepository newInstance(SWDatabase swDatabase,
      SkywardsProfileRepo skywardsProfileRepo, LoyaltyApi loyaltyApi) {
    return new CategoryRepository(swDatabase, skywardsProfileRepo, loyaltyApi);
  }
}
