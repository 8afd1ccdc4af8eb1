/*
 * Implements the Dagger Factory for SamsungWalletRepository by delegating to
 * SamsungWalletRepositoryModule. It holds the module and providers for the two APIs. On each get()
 * it asks both providers for fresh instances and passes them to the module's provide method.
 */
package com.dalrobex.newmytrips.di;

import com.dalrobex.network.services.mytrips.servermodel.EksOlciServiceApi;
import com.dalrobex.network.services.samsungwallet.SamsungWalletApi;
import com.dalrobex.newmytrips.olci.SamsungWalletRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SamsungWalletRepositoryModule_ProvideSamsungWalletRepository$mytrips_productionReleaseFactory implements Factory<SamsungWalletRepository> {
  private final SamsungWalletRepositoryModule module;

  private final Provider<SamsungWalletApi> samsungWalletApiProvider;

  private final Provider<EksOlciServiceApi> eksOlciServiceApiProvider;

  public SamsungWalletRepositoryModule_ProvideSamsungWalletRepository$mytrips_productionReleaseFactory(
      SamsungWalletRepositoryModule module, Provider<SamsungWalletApi> samsungWalletApiProvider,
      Provider<EksOlciServiceApi> eksOlciServiceApiProvider) {
    this.module = module;
    this.samsungWalletApiProvider = samsungWalletApiProvider;
    this.eksOlciServiceApiProvider = eksOlciServiceApiProvider;
  }

  @Override
  public SamsungWalletRepository get() {
    // No instance is kept here. Every call resolves both providers again and calls the module
    // again.
    return provideSamsungWalletRepository$mytrips_productionRelease(module, samsungWalletApiProvider.get(), eksOlciServiceApiProvider.get());
  }

  /**
   * create is equivalent to calling the constructor and exists so callers can build the factory
   * from a static call.
   */
  public static SamsungWalletRepositoryModule_ProvideSamsungWalletRepository$mytrips_productionReleaseFactory create(
      SamsungWalletRepositoryModule module, Provider<SamsungWalletApi> samsungWalletApiProvider,
      Provider<EksOlciServiceApi> eksOlciServiceApiProvider) {
    return new SamsungWalletRepositoryModule_ProvideSamsungWalletRepository$mytrips_productionReleaseFactory(module, samsungWalletApiProvider, eksOlciServiceApiProvider);
  }

  public static SamsungWalletRepository provideSamsungWalletRepository$mytrips_productionRelease(
      SamsungWalletRepositoryModule module, SamsungWalletApi samsungWalletApi,
      EksOlciServiceApi eksOlciServiceApi) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // repository never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideSamsungWalletRepository$mytrips_productionRelease(samsungWalletApi, eksOlciServiceApi));
  }
}
