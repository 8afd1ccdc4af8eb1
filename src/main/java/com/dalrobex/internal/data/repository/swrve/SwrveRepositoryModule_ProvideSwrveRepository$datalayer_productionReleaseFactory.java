/*
 * Supplies a SwrveEventsRepository to dependency injection by passing the module, an Application
 * and a Gson to the module's provide method. get() resolves both providers on every call and
 * delegates to the static helper. The helper wraps the module's result in
 * Preconditions.checkNotNullFromProvides, so a null repository fails at once. Unlike the
 * no-argument factory below, create() builds a new factory each time it is called.
 */
package com.dalrobex.internal.data.repository.swrve;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwrveRepositoryModule_ProvideSwrveRepository$datalayer_productionReleaseFactory implements Factory<SwrveEventsRepository> {
  private final SwrveRepositoryModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public SwrveRepositoryModule_ProvideSwrveRepository$datalayer_productionReleaseFactory(
      SwrveRepositoryModule module, Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SwrveEventsRepository get() {
    // Nothing is cached here: each get() asks both providers again, so whether the same
    // Application or Gson comes back depends on those providers.
    return provideSwrveRepository$datalayer_productionRelease(module, applicationProvider.get(), gsonProvider.get());
  }

  public static SwrveRepositoryModule_ProvideSwrveRepository$datalayer_productionReleaseFactory create(
      SwrveRepositoryModule module, Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new SwrveRepositoryModule_ProvideSwrveRepository$datalayer_productionReleaseFactory(module, applicationProvider, gsonProvider);
  }

  public static SwrveEventsRepository provideSwrveRepository$datalayer_productionRelease(
      SwrveRepositoryModule instance, Application application, Gson gson) {
    // The null check applies to the module's return value only; the instance, application and gson
    // arguments are passed through unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideSwrveRepository$datalayer_productionRelease(application, gson));
  }
}
