/*
 * Creates RecentSelectionRepository objects from a SharedPreferences Provider and a Gson Provider.
 * get() resolves both Providers on every call and passes the results to newInstance, so each call
 * builds a new repository. newInstance lets callers that already hold the two objects skip the
 * Providers entirely.
 */
package com.dalrobex.book.onewayandretrurn;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSelectionRepository_Factory implements Factory<RecentSelectionRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public RecentSelectionRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * The preferences Provider is resolved before the Gson Provider. If either throws, no repository
   * is built.
   */
  @Override
  public RecentSelectionRepository get() {
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static RecentSelectionRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new RecentSelectionRepository_Factory(sharedPreferencesProvider, gsonProvider);
  }

  public static RecentSelectionRepository newInstance(SharedPreferences sharedPreferences,
      Gson gson) {
    return new RecentSelectionRepository(sharedPreferences, gson);
  }
}
