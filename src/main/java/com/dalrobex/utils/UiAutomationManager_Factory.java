/*
 * Builds UiAutomationManager objects for Dagger from four providers: web services configuration,
 * remember-me service, global app config and language change manager. create wraps the providers
 * in a factory. get draws one value from each provider and passes them to newInstance, which calls
 * the constructor in that fixed argument order. The factory keeps no instance, so each get call
 * constructs a new manager.
 */
package com.dalrobex.utils;

import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.more.language.LanguageChangeManager;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.webservices.IWebServicesConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UiAutomationManager_Factory implements Factory<UiAutomationManager> {
  // Providers are held rather than their values, so each dependency is resolved only when get
  // runs.
  private final Provider<IWebServicesConfiguration> webServicesConfigurationProvider;

  private final Provider<IRememberMeService> rememberMeServiceProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<LanguageChangeManager> languageChangeManagerProvider;

  public UiAutomationManager_Factory(
      Provider<IWebServicesConfiguration> webServicesConfigurationProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<LanguageChangeManager> languageChangeManagerProvider) {
    this.webServicesConfigurationProvider = webServicesConfigurationProvider;
    this.rememberMeServiceProvider = rememberMeServiceProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.languageChangeManagerProvider = languageChangeManagerProvider;
  }

  @Override
  public UiAutomationManager get() {
    // A value is pulled from every provider on each call, in the same order as the constructor's
    // parameters.
    return newInstance(webServicesConfigurationProvider.get(), rememberMeServiceProvider.get(), globalAppConfigProvider.get(), languageChangeManagerProvider.get());
  }

  public static UiAutomationManager_Factory create(
      Provider<IWebServicesConfiguration> webServicesConfigurationProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<LanguageChangeManager> languageChangeManagerProvider) {
    return new UiAutomationManager_Factory(webServicesConfigurationProvider, rememberMeServiceProvider, globalAppConfigProvider, languageChangeManagerProvider);
  }

  // Static, so code that already holds the four dependencies can build a manager without creating
  // a factory.
  public static UiAutomationManager newInstance(
      IWebServicesConfiguration webServicesConfiguration, IRememberMeService rememberMeService,
      GlobalAppConfig globalAppConfig, LanguageChangeManager languageChangeManager) {
    return new UiAutomationManager(webServicesConfiguration, rememberMeService, globalAppConfig, languageChangeManager);
  }
}
