/*
 * Dagger factory that builds VoucherRepository from providers of the database, the profile
 * repository and the voucher API. get() pulls one value from each provider on every call and
 * passes them, in constructor order, to newInstance. So each repository it returns gets whatever
 * instances those providers hand out at that moment.
 */
package com.dalrobex.internal.data.skywards.partnerdetail;

import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.network.skywards.VoucherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherRepository_Factory implements Factory<VoucherRepository> {
  private final Provider<SWDatabase> databaseProvider;

  private final Provider<SkywardsProfileRepo> skywardsProfileRepoProvider;

  private final Provider<VoucherApi> voucherApiProvider;

  public VoucherRepository_Factory(Provider<SWDatabase> databaseProvider,
      Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<VoucherApi> voucherApiProvider) {
    this.databaseProvider = databaseProvider;
    this.skywardsProfileRepoProvider = skywardsProfileRepoProvider;
    this.voucherApiProvider = voucherApiProvider;
  }

  @Override
  public VoucherRepository get() {
    return newInstance(databaseProvider.get(), skywardsProfileRepoProvider.get(), voucherApiProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory without creating a
   * repository yet.
   */
  public static VoucherRepository_Factory create(Provider<SWDatabase> databaseProvider,
      Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<VoucherApi> voucherApiProvider) {
    return new VoucherRepository_Factory(databaseProvider, skywardsProfileRepoProvider, voucherApiProvider);
  }

  /**
   * Shared constructor call used by get(), also usable with ready instances when no providers are
   * at hand.
   */
  public static VoucherRepository newInstance(SWDatabase database,
      SkywardsProfileRepo skywardsProfileRepo, VoucherApi voucherApi) {
    return new VoucherRepository(database, skywardsProfileRepo, voucherApi);
  }
}
