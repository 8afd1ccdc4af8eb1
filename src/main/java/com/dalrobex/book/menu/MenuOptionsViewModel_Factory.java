/*
 * Creates MenuOptionsViewModel instances from six injected dependencies. get() resolves every
 * provider and passes the values to newInstance, which calls the constructor. Nothing is cached,
 * so each get() returns a new view model. create wraps the providers without resolving them, and
 * newInstance can be called directly when the dependency values are already at hand.
 */
package com.dalrobex.book.menu;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.book.repository.FlightSearchRepository;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.ISessionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuOptionsViewModel_Factory implements Factory<MenuOptionsViewModel> {
  /**
   * Providers are kept unresolved so that lookups happen on each get() call, not when the factory
   * is built.
   */
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<FlightSearchRepository> flightSearchRepositoryProvider;

  private final Provider<ISessionHandler> sessionHandlerProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  public MenuOptionsViewModel_Factory(Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<FlightSearchRepository> flightSearchRepositoryProvider,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.translationProvider = translationProvider;
    this.flightSearchRepositoryProvider = flightSearchRepositoryProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
  }

  @Override
  public MenuOptionsViewModel get() {
    // Providers are queried in constructor order: connectivity, translation, flight search,
    // session, configurations, then global config. If one throws, the later ones are not queried.
    return newInstance(connectivityUtilProvider.get(), translationProvider.get(), flightSearchRepositoryProvider.get(), sessionHandlerProvider.get(), configurationsRepositoryProvider.get(), globalAppConfigProvider.get());
  }

  /**
   * Same as calling the constructor; the providers are only stored.
   */
  public static MenuOptionsViewModel_Factory create(
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<FlightSearchRepository> flightSearchRepositoryProvider,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    return new MenuOptionsViewModel_Factory(connectivityUtilProvider, translationProvider, flightSearchRepositoryProvider, sessionHandlerProvider, configurationsRepositoryProvider, globalAppConfigProvider);
  }

  /**
   * Skips the providers entirely. The arguments must follow the parameter order of the
   * MenuOptionsViewModel constructor, and nothing here checks them for null.
   */
  public static MenuOptionsViewModel newInstance(ConnectivityUtil connectivityUtil,
      TranslationProvider translationProvider, FlightSearchRepository flightSearchRepository,
      ISessionHandler sessionHandler, ConfigurationsRepository configurationsRepository,
      GlobalAppConfig globalAppConfig) {
    return new MenuOptionsViewModel(connectivityUtil, translationProvider, flightSearchRepository, sessionHandler, configurationsRepository, globalAppConfig);
  }
}
