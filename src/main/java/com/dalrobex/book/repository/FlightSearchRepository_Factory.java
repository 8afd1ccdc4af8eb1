/*
 * Creates a FlightSearchRepository from a SharedPreferences supplied by a provider; get() fetches
 * the preferences on each call and builds a new repository through newInstance.
 */
package com.dalrobex.book.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightSearchRepository_Factory implements Factory<FlightSearchRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FlightSearchRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FlightSearchRepository get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static FlightSearchRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FlightSearchRepository_Factory(sharedPreferencesProvider);
  }

  /**
   * Constructs the repository from an already obtained SharedPreferences, without touching the
   * provider.
   */
  public static FlightSearchRepository newInstance(SharedPreferences sharedPreferences) {
    return new FlightSearchRepository(sharedPreferences);
  }
}
