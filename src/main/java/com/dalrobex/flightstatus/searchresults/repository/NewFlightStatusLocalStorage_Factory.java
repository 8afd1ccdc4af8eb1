/*
 * Builds NewFlightStatusLocalStorage from a SharedPreferences and a kotlinx Json instance. get()
 * resolves both providers on each call and passes them, in that order, to newInstance, which
 * invokes the constructor; create() is a static shorthand for the constructor of this factory.
 */
package com.dalrobex.flightstatus.searchresults.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class NewFlightStatusLocalStorage_Factory implements Factory<NewFlightStatusLocalStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Json> jsonProvider;

  public NewFlightStatusLocalStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Json> jsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public NewFlightStatusLocalStorage get() {
    // Each get() constructs a new storage object; nothing in this factory caches it.
    return newInstance(sharedPreferencesProvider.get(), jsonProvider.get());
  }

  public static NewFlightStatusLocalStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Json> jsonProvider) {
    return new NewFlightStatusLocalStorage_Factory(sharedPreferencesProvider, jsonProvider);
  }

  public static NewFlightStatusLocalStorage newInstance(SharedPreferences sharedPreferences,
      Json json) {
    return new NewFlightStatusLocalStorage(sharedPreferences, json);
  }
}
