/*
 * Builds DeferredDeeplinkPreferences for Dagger. On every get() it reads SharedPreferences from
 * its provider and hands it to the constructor through newInstance.
 */
package com.dalrobex.ek.android.mmp_module;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeferredDeeplinkPreferences_Factory implements Factory<DeferredDeeplinkPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DeferredDeeplinkPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DeferredDeeplinkPreferences get() {
    // Nothing is cached here, so two get() calls give two distinct DeferredDeeplinkPreferences
    // objects, each wrapping whatever SharedPreferences the provider returns at that moment.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static DeferredDeeplinkPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DeferredDeeplinkPreferences_Factory(sharedPreferencesProvider);
  }

  public static DeferredDeeplinkPreferences newInstance(SharedPreferences sharedPreferences) {
    return new DeferredDeeplinkPreferences(sharedPreferences);
  }
}
