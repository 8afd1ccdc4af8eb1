/*
 * Dagger Factory for ThreatMetrixRepository. It holds providers for a TMXProfilingWrapper and a
 * GlobalAppConfig; get pulls one value from each and hands them to newInstance, which calls the
 * constructor.
 */
package com.dalrobex.threatmetrix;

import com.dalrobex.network.services.config.GlobalAppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreatMetrixRepository_Factory implements Factory<ThreatMetrixRepository> {
  private final Provider<TMXProfilingWrapper> tmxProfilingProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  public ThreatMetrixRepository_Factory(Provider<TMXProfilingWrapper> tmxProfilingProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    this.tmxProfilingProvider = tmxProfilingProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
  }

  @Override
  public ThreatMetrixRepository get() {
    return newInstance(tmxProfilingProvider.get(), globalAppConfigProvider.get());
  }

  /**
   * Only stores the two providers; no dependency is fetched until get is called.
   */
  public static ThreatMetrixRepository_Factory create(
      Provider<TMXProfilingWrapper> tmxProfilingProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    return new ThreatMetrixRepository_Factory(tmxProfilingProvider, globalAppConfigProvider);
  }

  /**
   * Builds a repository from values already in hand, without going through the providers.
   */
  public static ThreatMetrixRepository newInstance(TMXProfilingWrapper tmxProfiling,
      GlobalAppConfig globalAppConfig) {
    return new ThreatMetrixRepository(tmxProfiling, globalAppConfig);
  }
}
