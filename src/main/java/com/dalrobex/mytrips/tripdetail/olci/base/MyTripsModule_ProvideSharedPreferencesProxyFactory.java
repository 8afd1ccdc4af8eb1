/*
 * Builds the BoardingPassRefreshTimeProxy by resolving SharedPreferences from its Provider and
 * passing them to MyTripsModule.provideSharedPreferencesProxy. The path runs get(), then
 * provideInstance, then proxyProvideSharedPreferencesProxy, which throws a NullPointerException if
 * the module returns null.
 */
package com.dalrobex.mytrips.tripdetail.olci.base;

import android.content.SharedPreferences;

import javax.inject.Provider;

import o.BoardingPassRefreshTimeProxy;
import o.aNI;

public final class MyTripsModule_ProvideSharedPreferencesProxyFactory implements aNI<BoardingPassRefreshTimeProxy> {
  private MyTripsModule module;

  private Provider<SharedPreferences> preferencesProvider;

  public MyTripsModule_ProvideSharedPreferencesProxyFactory(
      MyTripsModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BoardingPassRefreshTimeProxy get() {
    return provideInstance(module, preferencesProvider);
  }

  public static BoardingPassRefreshTimeProxy provideInstance(
      MyTripsModule module, Provider<SharedPreferences> preferencesProvider) {
    // The preferences are resolved before the module is called, so a failure in their Provider
    // stops creation here.
    return proxyProvideSharedPreferencesProxy(module, preferencesProvider.get());
  }

  public static BoardingPassRefreshTimeProxy proxyProvideSharedPreferencesProxy(
      MyTripsModule instance, SharedPreferences preferences) {
    BoardingPassRefreshTimeProxy proxy = instance.provideSharedPreferencesProxy(preferences);
    if (proxy == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return proxy;
  }
}
