/*
 * Dagger factory that supplies a ConfigurationUrlsRepository by delegating to
 * ConfigurationsRepositoryModule: get() pulls a GlobalAppConfig and a SupportServiceApi from their
 * providers and passes them, with the held module instance, to the static provide method, which
 * rejects a null result.
 */
package com.dalrobex.base.configurations.di;

import com.dalrobex.base.configurations.repository.ConfigurationUrlsRepository;
import com.dalrobex.base.device.SupportServiceApi;
import com.dalrobex.network.services.config.GlobalAppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationsRepositoryModule_ProvideConfigurationUrlsRepositoryFactory implements Factory<ConfigurationUrlsRepository> {
  private final ConfigurationsRepositoryModule module;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<SupportServiceApi> supportServiceApiProvider;

  public ConfigurationsRepositoryModule_ProvideConfigurationUrlsRepositoryFactory(
      ConfigurationsRepositoryModule module, Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<SupportServiceApi> supportServiceApiProvider) {
    this.module = module;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.supportServiceApiProvider = supportServiceApiProvider;
  }

  @Override
  public ConfigurationUrlsRepository get() {
    // Providers are queried on each call, so each get() invokes the module method again, and
    // whether the same repository comes back depends on that method.
    return provideConfigurationUrlsRepository(module, globalAppConfigProvider.get(), supportServiceApiProvider.get());
  }

  public static ConfigurationsRepositoryModule_ProvideConfigurationUrlsRepositoryFactory create(
      ConfigurationsRepositoryModule module,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<SupportServiceApi> supportServiceApiProvider) {
    return new ConfigurationsRepositoryModule_ProvideConfigurationUrlsRepositoryFactory(module, globalAppConfigProvider, supportServiceApiProvider);
  }

  public static ConfigurationUrlsRepository provideConfigurationUrlsRepository(
      ConfigurationsRepositoryModule instance, GlobalAppConfig globalAppConfig,
      SupportServiceApi supportServiceApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository fails here instead of reaching the code that injected it.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationUrlsRepository(globalAppConfig, supportServiceApi));
  }
}
