/*
 * Builds an AnalyticsContext for Dagger from three dependencies: user repository, global app
 * config and session storage, each reached through its own Provider. Construction only stores the
 * providers. Get resolves all three and passes them, with the EmiratesModule, to a static method
 * that performs the module call and the null check.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.analytics.AnalyticsContext;
import com.dalrobex.base.repository.UserRepository;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmiratesModule_ProvideAnalyticsContextFactory implements Factory<AnalyticsContext> {
  private final EmiratesModule module;

  /**
   * The three providers are read only in get, with one call each per get.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public EmiratesModule_ProvideAnalyticsContextFactory(EmiratesModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the user repository is resolved first, then the
   * config, then the session storage.
   */
  @Override
  public AnalyticsContext get() {
    return provideAnalyticsContext(module, userRepositoryProvider.get(), globalAppConfigProvider.get(), sessionStorageProvider.get());
  }

  public static EmiratesModule_ProvideAnalyticsContextFactory create(EmiratesModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new EmiratesModule_ProvideAnalyticsContextFactory(module, userRepositoryProvider, globalAppConfigProvider, sessionStorageProvider);
  }

  /**
   * Accepts resolved values, so it can also be called without providers. A null result throws
   * NullPointerException.
   */
  public static AnalyticsContext provideAnalyticsContext(EmiratesModule instance,
      UserRepository userRepository, GlobalAppConfig globalAppConfig,
      SessionStorage sessionStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsContext(userRepository, globalAppConfig, sessionStorage));
  }
}
