/*
 * Supplies ForceUpdateUseCase instances by resolving its three dependencies from providers on each
 * get() and passing them to newInstance(), which calls the constructor. create() only wraps the
 * constructor, and no instance is cached here.
 */
package com.dalrobex.startup;

import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.network.services.config.GlobalAppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceUpdateUseCase_Factory implements Factory<ForceUpdateUseCase> {
  private final Provider<UpdatePublisher> updatePublisherProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  public ForceUpdateUseCase_Factory(Provider<UpdatePublisher> updatePublisherProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    this.updatePublisherProvider = updatePublisherProvider;
    this.translationProvider = translationProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
  }

  @Override
  public ForceUpdateUseCase get() {
    // Providers are asked in constructor order (update publisher, translations, global config); a
    // failure in an earlier one stops the later ones, and each call returns a new use case.
    return newInstance(updatePublisherProvider.get(), translationProvider.get(), globalAppConfigProvider.get());
  }

  public static ForceUpdateUseCase_Factory create(
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    return new ForceUpdateUseCase_Factory(updatePublisherProvider, translationProvider, globalAppConfigProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds, without touching any provider.
   */
  public static ForceUpdateUseCase newInstance(UpdatePublisher updatePublisher,
      TranslationProvider translationProvider, GlobalAppConfig globalAppConfig) {
    return new ForceUpdateUseCase(updatePublisher, translationProvider, globalAppConfig);
  }
}
