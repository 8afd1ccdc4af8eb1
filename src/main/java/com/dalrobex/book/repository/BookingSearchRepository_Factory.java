/*
 * Builds BookingSearchRepository objects from three providers: an EksBookingNavigationApi, a Gson
 * and a GlobalAppConfig. get() reads each provider once per call and hands the values to
 * newInstance. newInstance calls the repository constructor directly, so every get() yields a new
 * repository.
 */
package com.dalrobex.book.repository;

import com.dalrobex.book.network.EksBookingNavigationApi;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingSearchRepository_Factory implements Factory<BookingSearchRepository> {
  private final Provider<EksBookingNavigationApi> eksBookingNavigationApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  public BookingSearchRepository_Factory(Provider<EksBookingNavigationApi> eksBookingNavigationApiProvider,
      Provider<Gson> gsonProvider, Provider<GlobalAppConfig> globalAppConfigProvider) {
    this.eksBookingNavigationApiProvider = eksBookingNavigationApiProvider;
    this.gsonProvider = gsonProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
  }

  @Override
  public BookingSearchRepository get() {
    // The providers are queried in constructor order, and no repository is cached here.
    return newInstance(eksBookingNavigationApiProvider.get(), gsonProvider.get(), globalAppConfigProvider.get());
  }

  public static BookingSearchRepository_Factory create(
      Provider<EksBookingNavigationApi> eksBookingNavigationApiProvider,
      Provider<Gson> gsonProvider, Provider<GlobalAppConfig> globalAppConfigProvider) {
    return new BookingSearchRepository_Factory(eksBookingNavigationApiProvider, gsonProvider, globalAppConfigProvider);
  }

  /**
   * A static path that skips the providers, so a caller that already holds the three dependencies
   * can build the repository directly.
   */
  public static BookingSearchRepository newInstance(EksBookingNavigationApi eksBookingNavigationApi,
      Gson gson, GlobalAppConfig globalAppConfig) {
    return new BookingSearchRepository(eksBookingNavigationApi, gson, globalAppConfig);
  }
}
