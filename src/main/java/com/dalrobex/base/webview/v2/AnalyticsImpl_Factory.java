/*
 * Supplies AnalyticsImpl instances to Dagger from providers of an analytics facade, a Gson
 * serializer, the user repository and session storage. The constructor stores the providers. get()
 * draws one value from each, in that order, and passes them to newInstance. create() builds the
 * factory for wiring.
 */
package com.dalrobex.base.webview.v2;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.repository.UserRepository;
import com.dalrobex.network.services.session.SessionStorage;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsImpl_Factory implements Factory<AnalyticsImpl> {
  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public AnalyticsImpl_Factory(Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<Gson> gsonProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.gsonProvider = gsonProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public AnalyticsImpl get() {
    // Nothing is cached, so every get() makes a new AnalyticsImpl, and any state it keeps is not
    // shared between callers unless something above this factory scopes it.
    return newInstance(analyticFacadeProvider.get(), gsonProvider.get(), userRepositoryProvider.get(), sessionStorageProvider.get());
  }

  public static AnalyticsImpl_Factory create(Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<Gson> gsonProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new AnalyticsImpl_Factory(analyticFacadeProvider, gsonProvider, userRepositoryProvider, sessionStorageProvider);
  }

  /**
   * Builds AnalyticsImpl directly from concrete values, bypassing the providers.
   */
  public static AnalyticsImpl newInstance(AnalyticFacade analyticFacade, Gson gson,
      UserRepository userRepository, SessionStorage sessionStorage) {
    return new AnalyticsImpl(analyticFacade, gson, userRepository, sessionStorage);
  }
}
