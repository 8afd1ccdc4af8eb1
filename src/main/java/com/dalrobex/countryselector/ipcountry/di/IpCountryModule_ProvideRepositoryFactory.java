/*
 * Produces an IpCountryRepository by asking an IpCountryModule instance for one. It passes that
 * module a SupportServiceApi and a GlobalAppConfig pulled from their providers. The module object
 * is kept as state, and every get call invokes its provideRepository again. Whether one repository
 * ends up shared therefore depends on how the module method and this factory's caller handle
 * scoping. The static provideRepository rejects a null result before returning it.
 */
package com.dalrobex.countryselector.ipcountry.di;

import com.dalrobex.base.device.SupportServiceApi;
import com.dalrobex.base.repository.IpCountryRepository;
import com.dalrobex.network.services.config.GlobalAppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IpCountryModule_ProvideRepositoryFactory implements Factory<IpCountryRepository> {
  private final IpCountryModule module;

  private final Provider<SupportServiceApi> supportServiceApiProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  public IpCountryModule_ProvideRepositoryFactory(IpCountryModule module,
      Provider<SupportServiceApi> supportServiceApiProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    this.module = module;
    this.supportServiceApiProvider = supportServiceApiProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
  }

  @Override
  public IpCountryRepository get() {
    // Both providers are queried on each call, so any change in what they return reaches the next
    // repository that is built.
    return provideRepository(module, supportServiceApiProvider.get(), globalAppConfigProvider.get());
  }

  public static IpCountryModule_ProvideRepositoryFactory create(IpCountryModule module,
      Provider<SupportServiceApi> supportServiceApiProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    return new IpCountryModule_ProvideRepositoryFactory(module, supportServiceApiProvider, globalAppConfigProvider);
  }

  public static IpCountryRepository provideRepository(IpCountryModule instance,
      SupportServiceApi supportServiceApi, GlobalAppConfig globalAppConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this factory never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(supportServiceApi, globalAppConfig));
  }
}
