/*
 * Factory that builds a TravelmateService from StandbyModule, resolving a Context and a
 * LoaderManagerCompat from their providers. get() goes through provideInstance, which resolves
 * both providers and then calls proxyProvideTravelmateService. That method calls the module and
 * rejects a null result. Nothing is cached, so every get() re-resolves both providers and calls
 * the module again.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import android.content.Context;

import javax.inject.Provider;

import o.Factory;
import o.LoaderManagerCompat;
import o.TravelmateService;

public final class StandbyModule_ProvideTravelmateServiceFactory implements Factory<TravelmateService> {
  private StandbyModule module;
  private Provider<android.content.Context> contextProvider;
  private Provider<LoaderManagerCompat> loaderManagerProvider;

  public StandbyModule_ProvideTravelmateServiceFactory(StandbyModule module, Provider<Context> contextProvider, Provider<LoaderManagerCompat> loaderManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loaderManagerProvider = loaderManagerProvider;
  }

  @Override
  public final TravelmateService get() {
    return provideInstance(module, contextProvider, loaderManagerProvider);
  }

  /**
   * Resolves contextProvider before loaderManagerProvider, which matters only if either provider
   * has side effects.
   */
  public static TravelmateService provideInstance(StandbyModule module, Provider<Context> contextProvider, Provider<LoaderManagerCompat> loaderManagerProvider) {
    return proxyProvideTravelmateService(module, contextProvider.get(), loaderManagerProvider.get());
  }

  /**
   * Static entry for callers that already hold a context and a loader manager. The non-null check
   * still applies here.
   */
  public static TravelmateService proxyProvideTravelmateService(StandbyModule module, Context context, LoaderManagerCompat loaderManager) {
    TravelmateService provided = module.provideTravelmateService(context, loaderManager);
    if (provided == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return (TravelmateService) provided;
  }
}
