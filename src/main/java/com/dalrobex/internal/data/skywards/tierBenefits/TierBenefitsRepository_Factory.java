/*
 * Dagger factory for TierBenefitsRepository that holds providers for the local database and the
 * loyalty API. On each get() it resolves both and builds the repository through newInstance.
 */
package com.dalrobex.internal.data.skywards.tierBenefits;

import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.network.skywards.LoyaltyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TierBenefitsRepository_Factory implements Factory<TierBenefitsRepository> {
  private final Provider<SWDatabase> swDatabaseProvider;

  private final Provider<LoyaltyApi> loyaltyApiProvider;

  public TierBenefitsRepository_Factory(Provider<SWDatabase> swDatabaseProvider,
      Provider<LoyaltyApi> loyaltyApiProvider) {
    this.swDatabaseProvider = swDatabaseProvider;
    this.loyaltyApiProvider = loyaltyApiProvider;
  }

  @Override
  public TierBenefitsRepository get() {
    // Both providers are asked on every call, and the arguments keep the constructor's order,
    // database first, then API. The two types differ, so swapping them would not compile.
    return newInstance(swDatabaseProvider.get(), loyaltyApiProvider.get());
  }

  /**
   * create only wraps the providers; nothing is resolved until get() is called.
   */
  public static TierBenefitsRepository_Factory create(Provider<SWDatabase> swDatabaseProvider,
      Provider<LoyaltyApi> loyaltyApiProvider) {
    return new TierBenefitsRepository_Factory(swDatabaseProvider, loyaltyApiProvider);
  }

  public static TierBenefitsRepository newInstance(SWDatabase swDatabase, LoyaltyApi loyaltyApi) {
    return new TierBenefitsRepository(swDatabase, loyaltyApi);
  }
}
