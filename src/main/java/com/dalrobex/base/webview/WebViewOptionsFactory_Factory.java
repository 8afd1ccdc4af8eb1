/*
 * Supplies WebViewOptionsFactory instances to Dagger from ten providers, among them a
 * WebViewHeadersFactory provider and two RxJava schedulers. The constructor only stores the
 * providers. get() asks each provider for a value, left to right, and passes the values to
 * newInstance, which calls the WebViewOptionsFactory constructor in the same argument order.
 * create() is the static hook used when the graph is wired, and newInstance serves callers that
 * already hold the dependencies.
 */
package com.dalrobex.base.webview;

import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.configurations.repository.ConfigurationUrlsRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.AppUtility;
import com.dalrobex.base.utils.UriBuilder;
import com.dalrobex.network.services.config.GlobalAppConfig;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class WebViewOptionsFactory_Factory implements Factory<WebViewOptionsFactory> {
  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider;

  private final Provider<TranslationProvider> translationProvider;

  /**
   * Each get() here obtains a WebViewHeadersFactory from this provider, so every options factory
   * receives whatever this provider returns at that moment.
   */
  private final Provider<WebViewHeadersFactory> webViewHeadersFactoryProvider;

  private final Provider<IRememberMeService> rememberMeServiceProvider;

  private final Provider<UriBuilder> uriBuilderProvider;

  private final Provider<AppUtility> appUtilityProvider;

  private final Provider<ConfigurationUrlsRepository> configurationUrlsRepositoryProvider;

  /**
   * Both schedulers have the type Provider<Scheduler>, so only their position tells them apart;
   * swapping them in create() or the constructor would still compile, but it would pass the I/O
   * scheduler where the main-thread one is expected.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  /**
   * Argument order here must match create() and the field assignments. The constructor does no
   * checks, so a null provider fails only later, when get() dereferences it.
   */
  public WebViewOptionsFactory_Factory(Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<WebViewHeadersFactory> webViewHeadersFactoryProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<UriBuilder> uriBuilderProvider, Provider<AppUtility> appUtilityProvider,
      Provider<ConfigurationUrlsRepository> configurationUrlsRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.tripsMetaDataHelperProvider = tripsMetaDataHelperProvider;
    this.translationProvider = translationProvider;
    this.webViewHeadersFactoryProvider = webViewHeadersFactoryProvider;
    this.rememberMeServiceProvider = rememberMeServiceProvider;
    this.uriBuilderProvider = uriBuilderProvider;
    this.appUtilityProvider = appUtilityProvider;
    this.configurationUrlsRepositoryProvider = configurationUrlsRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public WebViewOptionsFactory get() {
    // Each call resolves all ten providers and builds a fresh WebViewOptionsFactory; if any
    // provider throws, no instance is returned and the exception reaches the caller.
    return newInstance(globalAppConfigProvider.get(), tripsMetaDataHelperProvider.get(), translationProvider.get(), webViewHeadersFactoryProvider.get(), rememberMeServiceProvider.get(), uriBuilderProvider.get(), appUtilityProvider.get(), configurationUrlsRepositoryProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  public static WebViewOptionsFactory_Factory create(
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<WebViewHeadersFactory> webViewHeadersFactoryProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<UriBuilder> uriBuilderProvider, Provider<AppUtility> appUtilityProvider,
      Provider<ConfigurationUrlsRepository> configurationUrlsRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    return new WebViewOptionsFactory_Factory(globalAppConfigProvider, tripsMetaDataHelperProvider, translationProvider, webViewHeadersFactoryProvider, rememberMeServiceProvider, uriBuilderProvider, appUtilityProvider, configurationUrlsRepositoryProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  /**
   * Passes its arguments straight to the WebViewOptionsFactory constructor without any providers,
   * for example when a caller already holds the schedulers and repositories.
   */
  public static WebViewOptionsFactory newInstance(GlobalAppConfig globalAppConfig,
      ITripsMetaDataHelper tripsMetaDataHelper, TranslationProvider translationProvider,
      WebViewHeadersFactory webViewHeadersFactory, IRememberMeService rememberMeService,
      UriBuilder uriBuilder, AppUtility appUtility,
      ConfigurationUrlsRepository configurationUrlsRepository, Scheduler ioScheduler,
      Scheduler mainThreadScheduler) {
    return new WebViewOptionsFactory(globalAppConfig, tripsMetaDataHelper, translationProvider, webViewHeadersFactory, rememberMeService, uriBuilder, appUtility, configurationUrlsRepository, ioScheduler, mainThreadScheduler);
  }
}
