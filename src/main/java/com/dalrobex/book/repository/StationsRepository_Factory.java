/*
 * Assembles StationsRepository objects from five providers: StationsApi, StationsEksApi,
 * SharedPreferences, ConfigurationsRepository and Gson. The factory only stores the providers.
 * get() resolves all five at call time and passes them to newInstance, which invokes the
 * repository constructor, so each call produces a separate repository.
 */
package com.dalrobex.book.repository;

import android.content.SharedPreferences;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.book.network.StationsApi;
import com.dalrobex.book.network.StationsEksApi;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationsRepository_Factory implements Factory<StationsRepository> {
  /**
   * Both the StationsApi and StationsEksApi providers are kept, and the repository receives one
   * instance of each.
   */
  private final Provider<StationsApi> stationsApiProvider;

  private final Provider<StationsEksApi> stationsEksApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public StationsRepository_Factory(Provider<StationsApi> stationsApiProvider,
      Provider<StationsEksApi> stationsEksApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.stationsApiProvider = stationsApiProvider;
    this.stationsEksApiProvider = stationsEksApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StationsRepository get() {
    // The five values are fetched in the order the constructor takes them; if a provider throws,
    // creation stops before the repository exists.
    return newInstance(stationsApiProvider.get(), stationsEksApiProvider.get(), sharedPreferencesProvider.get(), configurationsRepositoryProvider.get(), gsonProvider.get());
  }

  public static StationsRepository_Factory create(Provider<StationsApi> stationsApiProvider,
      Provider<StationsEksApi> stationsEksApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<Gson> gsonProvider) {
    // Static equivalent of the constructor with the same positional arguments.
    return new StationsRepository_Factory(stationsApiProvider, stationsEksApiProvider, sharedPreferencesProvider, configurationsRepositoryProvider, gsonProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies create the repository without going
   * through providers.
   */
  public static StationsRepository newInstance(StationsApi stationsApi,
      StationsEksApi stationsEksApi, SharedPreferences sharedPreferences,
      ConfigurationsRepository configurationsRepository, Gson gson) {
    return new StationsRepository(stationsApi, stationsEksApi, sharedPreferences, configurationsRepository, gson);
  }
}
