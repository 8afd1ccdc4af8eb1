/*
 * Dagger factory that obtains a UserRepository from UserModule's provides method. It keeps the
 * module instance and four providers, and on each get() it resolves the session handler, shared
 * preferences, remember-me service and global app config, then hands them to the module. The
 * static provideUserRepository makes that call and rejects a null result, so the module method
 * must never return null.
 */
package com.dalrobex.login.di;

import android.content.SharedPreferences;

import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.base.repository.UserRepository;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.ISessionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  /**
   * The module instance itself is held, not a provider, because provideUserRepository is an
   * instance method on it.
   */
  private final UserModule module;

  private final Provider<ISessionHandler> sessionHandlerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IRememberMeService> rememberMeServiceProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  public UserModule_ProvideUserRepositoryFactory(UserModule module,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    this.module = module;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.rememberMeServiceProvider = rememberMeServiceProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
  }

  @Override
  public UserRepository get() {
    // Every get() resolves all four providers, in constructor order, before calling the module.
    return provideUserRepository(module, sessionHandlerProvider.get(), sharedPreferencesProvider.get(), rememberMeServiceProvider.get(), globalAppConfigProvider.get());
  }

  public static UserModule_ProvideUserRepositoryFactory create(UserModule module,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    return new UserModule_ProvideUserRepositoryFactory(module, sessionHandlerProvider, sharedPreferencesProvider, rememberMeServiceProvider, globalAppConfigProvider);
  }

  public static UserRepository provideUserRepository(UserModule instance,
      ISessionHandler sessionHandler, SharedPreferences sharedPreferences,
      IRememberMeService rememberMeService, GlobalAppConfig globalAppConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // failure surfaces here rather than later in whatever receives the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(sessionHandler, sharedPreferences, rememberMeService, globalAppConfig));
  }
}
