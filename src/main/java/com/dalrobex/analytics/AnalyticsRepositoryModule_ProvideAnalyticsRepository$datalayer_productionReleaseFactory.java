/*
 * Dagger factory for the module method that builds the AnalyticsRepository from the Application
 * and a Gson instance. The module and both providers are stored at construction, and each get()
 * call resolves the providers and invokes the module method through the static helper.
 */
package com.dalrobex.analytics;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsRepositoryModule_ProvideAnalyticsRepository$datalayer_productionReleaseFactory implements Factory<AnalyticsRepository> {
  private final AnalyticsRepositoryModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public AnalyticsRepositoryModule_ProvideAnalyticsRepository$datalayer_productionReleaseFactory(
      AnalyticsRepositoryModule module, Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // The module method runs on every call; this factory does no caching of its own.
    return provideAnalyticsRepository$datalayer_productionRelease(module, applicationProvider.get(), gsonProvider.get());
  }

  public static AnalyticsRepositoryModule_ProvideAnalyticsRepository$datalayer_productionReleaseFactory create(
      AnalyticsRepositoryModule module, Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new AnalyticsRepositoryModule_ProvideAnalyticsRepository$datalayer_productionReleaseFactory(module, applicationProvider, gsonProvider);
  }

  public static AnalyticsRepository provideAnalyticsRepository$datalayer_productionRelease(
      AnalyticsRepositoryModule instance, Application application, Gson gson) {
    // A null return from the module method fails here with a NullPointerException instead of
    // reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsRepository$datalayer_productionRelease(application, gson));
  }
}
