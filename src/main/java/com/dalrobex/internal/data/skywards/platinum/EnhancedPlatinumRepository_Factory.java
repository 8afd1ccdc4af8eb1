/*
 * Dagger factory that builds EnhancedPlatinumRepository from providers of the database and the
 * loyalty API. get() pulls a value from each provider on every call and hands both to newInstance,
 * so any scoping comes from the providers.
 */
package com.dalrobex.internal.data.skywards.platinum;

import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.network.skywards.LoyaltyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedPlatinumRepository_Factory implements Factory<EnhancedPlatinumRepository> {
  private final Provider<SWDatabase> databaseProvider;

  private final Provider<LoyaltyApi> loyaltyApiProvider;

  public EnhancedPlatinumRepository_Factory(Provider<SWDatabase> databaseProvider,
      Provider<LoyaltyApi> loyaltyApiProvider) {
    this.databaseProvider = databaseProvider;
    this.loyaltyApiProvider = loyaltyApiProvider;
  }

  @Override
  public EnhancedPlatinumRepository get() {
    return newInstance(databaseProvider.get(), loyaltyApiProvider.get());
  }

  /**
   * Static entry point that only stores the providers; no repository exists until get() is called.
   */
  public static EnhancedPlatinumRepository_Factory create(Provider<SWDatabase> databaseProvider,
      Provider<LoyaltyApi> loyaltyApiProvider) {
    return new EnhancedPlatinumRepository_Factory(databaseProvider, loyaltyApiProvider);
  }

  /**
   * Shared constructor call used by get(), also usable with ready instances.
   */
  public static EnhancedPlatinumRepository newInstance(SWDatabase database, LoyaltyApi loyaltyApi) {
    return new EnhancedPlatinumRepository(database, loyaltyApi);
  }
}
