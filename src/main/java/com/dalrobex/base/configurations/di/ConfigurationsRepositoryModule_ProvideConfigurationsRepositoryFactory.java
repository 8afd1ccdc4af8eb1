/*
 * Dagger factory that supplies a ConfigurationsRepository through ConfigurationsRepositoryModule:
 * get() resolves four dependencies (the global app config, the support service API, the dev
 * feature toggle manager and the update publisher) from their providers. It forwards them, with
 * the module instance, to the static provide method, which refuses a null result.
 */
package com.dalrobex.base.configurations.di;

import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.device.SupportServiceApi;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.network.services.config.GlobalAppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationsRepositoryModule_ProvideConfigurationsRepositoryFactory implements Factory<ConfigurationsRepository> {
  private final ConfigurationsRepositoryModule module;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<SupportServiceApi> supportServiceApiProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<UpdatePublisher> updatePublisherProvider;

  public ConfigurationsRepositoryModule_ProvideConfigurationsRepositoryFactory(
      ConfigurationsRepositoryModule module, Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<SupportServiceApi> supportServiceApiProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<UpdatePublisher> updatePublisherProvider) {
    this.module = module;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.supportServiceApiProvider = supportServiceApiProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.updatePublisherProvider = updatePublisherProvider;
  }

  @Override
  public ConfigurationsRepository get() {
    // Arguments are read from the providers in the order the module method declares its
    // parameters, and each call resolves them afresh and calls the module again. A new dependency
    // must therefore be added to the constructor, create and both provide signatures in step.
    return provideConfigurationsRepository(module, globalAppConfigProvider.get(), supportServiceApiProvider.get(), devFeatureToggleManagerProvider.get(), updatePublisherProvider.get());
  }

  /**
   * Static creator mirroring the constructor, taking the module and the four providers in the
   * order get() later reads them.
   */
  public static ConfigurationsRepositoryModule_ProvideConfigurationsRepositoryFactory create(
      ConfigurationsRepositoryModule module,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<SupportServiceApi> supportServiceApiProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<UpdatePublisher> updatePublisherProvider) {
    return new ConfigurationsRepositoryModule_ProvideConfigurationsRepositoryFactory(module, globalAppConfigProvider, supportServiceApiProvider, devFeatureToggleManagerProvider, updatePublisherProvider);
  }

  public static ConfigurationsRepository provideConfigurationsRepository(
      ConfigurationsRepositoryModule instance, GlobalAppConfig globalAppConfig,
      SupportServiceApi supportServiceApi, DevFeatureToggleManager manager,
      UpdatePublisher updatePublisher) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationsRepository(globalAppConfig, supportServiceApi, manager, updatePublisher));
  }
}
