/*
 * Dagger factory that builds PartnerDetailsRepository from providers of the database and the
 * loyalty API. get() pulls a value from each provider on every call and hands both to newInstance,
 * so any scoping comes from the providers.
 */
package com.dalrobex.internal.data.skywards.partnerdetail;

import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.network.skywards.LoyaltyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerDetailsRepository_Factory implements Factory<PartnerDetailsRepository> {
  private final Provider<SWDatabase> swDatabaseProvider;

  private final Provider<LoyaltyApi> loyaltyApiProvider;

  public PartnerDetailsRepository_Factory(Provider<SWDatabase> swDatabaseProvider,
      Provider<LoyaltyApi> loyaltyApiProvider) {
    this.swDatabaseProvider = swDatabaseProvider;
    this.loyaltyApiProvider = loyaltyApiProvider;
  }

  @Override
  public PartnerDetailsRepository get() {
    return newInstance(swDatabaseProvider.get(), loyaltyApiProvider.get());
  }

  public static PartnerDetailsRepository_Factory create(
      Provider<SWDatabase> swDatabaseProvider, Provider<LoyaltyApi> loyaltyApiProvider) {
    return new PartnerDetailsRepository_Factory(swDatabaseProvider, loyaltyApiProvider);
  }

  /**
   * Shared constructor call used by get(), and callable directly with ready instances instead of
   * providers.
   */
  public static PartnerDetailsRepository newInstance(SWDatabase swDatabase, LoyaltyApi loyaltyApi) {
    return new PartnerDetailsRepository(swDatabase, loyaltyApi);
  }
}
