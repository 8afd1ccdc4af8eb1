/*
 * Dagger factory that builds AnalyticsContextImpl from three providers: a user repository, the
 * global app config and the session storage. The providers are stored as given and only read in
 * get(), so each dependency is resolved when an instance is requested, not when the factory is
 * created.
 */
package com.dalrobex.analytics;

import com.dalrobex.base.repository.UserRepository;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsContextImpl_Factory implements Factory<AnalyticsContextImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public AnalyticsContextImpl_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public AnalyticsContextImpl get() {
    // Each call resolves all three providers afresh and constructs a new AnalyticsContextImpl;
    // this factory keeps no cached instance.
    return newInstance(userRepositoryProvider.get(), globalAppConfigProvider.get(), sessionStorageProvider.get());
  }

  public static AnalyticsContextImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new AnalyticsContextImpl_Factory(userRepositoryProvider, globalAppConfigProvider, sessionStorageProvider);
  }

  /**
   * Static path for callers that already hold the dependencies, bypassing the providers.
   */
  public static AnalyticsContextImpl newInstance(UserRepository userRepository,
      GlobalAppConfig globalAppConfig, SessionStorage sessionStorage) {
    return new AnalyticsContextImpl(userRepository, globalAppConfig, sessionStorage);
  }
}
