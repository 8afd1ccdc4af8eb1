/*
 * Builds TierBenefitsDetailsRepository for Dagger. The factory keeps a Provider for the database,
 * and on each get() it pulls a database from it and passes it to newInstance, which calls the
 * constructor.
 */
package com.dalrobex.internal.data.skywards.tierBenefits;

import com.dalrobex.internal.data.skywards.SWDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TierBenefitsDetailsRepository_Factory implements Factory<TierBenefitsDetailsRepository> {
  private final Provider<SWDatabase> swDatabaseProvider;

  public TierBenefitsDetailsRepository_Factory(Provider<SWDatabase> swDatabaseProvider) {
    this.swDatabaseProvider = swDatabaseProvider;
  }

  @Override
  public TierBenefitsDetailsRepository get() {
    // A new repository is built on every call; whether the database instance is shared depends on
    // the provider.
    return newInstance(swDatabaseProvider.get());
  }

  public static TierBenefitsDetailsRepository_Factory create(
      Provider<SWDatabase> swDatabaseProvider) {
    return new TierBenefitsDetailsRepository_Factory(swDatabaseProvider);
  }

  public static TierBenefitsDetailsRepository newInstance(SWDatabase swDatabase) {
    return new TierBenefitsDetailsRepository(swDatabase);
  }
}
