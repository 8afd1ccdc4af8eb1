/*
 * Dagger factory that builds UserRepositoryImpl from four providers. get() pulls a value from each
 * provider on every call and passes them to newInstance in constructor order, so any scoping
 * depends on the providers and not on this class. create() only wraps the providers, while
 * newInstance constructs directly from values that are already resolved.
 */
package com.dalrobex.base.globalnavigation;

import android.content.SharedPreferences;

import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.ISessionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<ISessionHandler> sessionHandlerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IRememberMeService> rememberMeServiceProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  public UserRepositoryImpl_Factory(Provider<ISessionHandler> sessionHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.rememberMeServiceProvider = rememberMeServiceProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // The providers are resolved on each call, in this order: session handler, preferences,
    // remember-me service, config.
    return newInstance(sessionHandlerProvider.get(), sharedPreferencesProvider.get(), rememberMeServiceProvider.get(), globalAppConfigProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<ISessionHandler> sessionHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    return new UserRepositoryImpl_Factory(sessionHandlerProvider, sharedPreferencesProvider, rememberMeServiceProvider, globalAppConfigProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; it does not use the providers at
   * all.
   */
  public static UserRepositoryImpl newInstance(ISessionHandler sessionHandler,
      SharedPreferences sharedPreferences, IRememberMeService rememberMeService,
      GlobalAppConfig globalAppConfig) {
    return new UserRepositoryImpl(sessionHandler, sharedPreferences, rememberMeService, globalAppConfig);
  }
}
