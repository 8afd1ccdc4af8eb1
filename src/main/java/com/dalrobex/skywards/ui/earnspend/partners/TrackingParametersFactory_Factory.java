/*
 * Builds TrackingParametersFactory from a Boxever helper and the global app config. It works
 * either on demand through get(), which resolves both providers on each call, or directly through
 * newInstance with existing values.
 */
package com.dalrobex.skywards.ui.earnspend.partners;

import com.dalrobex.base.analytics.boxever.IBoxeverHelper;
import com.dalrobex.network.services.config.GlobalAppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingParametersFactory_Factory implements Factory<TrackingParametersFactory> {
  private final Provider<IBoxeverHelper> boxeverHelperProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  /**
   * Stores both providers without resolving them, so building either dependency is deferred until
   * get() runs.
   */
  public TrackingParametersFactory_Factory(Provider<IBoxeverHelper> boxeverHelperProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    this.boxeverHelperProvider = boxeverHelperProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
  }

  @Override
  public TrackingParametersFactory get() {
    return newInstance(boxeverHelperProvider.get(), globalAppConfigProvider.get());
  }

  /**
   * Returns a new factory on every call, with no caching; repeated calls give independent
   * factories over the same providers.
   */
  public static TrackingParametersFactory_Factory create(
      Provider<IBoxeverHelper> boxeverHelperProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    return new TrackingParametersFactory_Factory(boxeverHelperProvider, globalAppConfigProvider);
  }

  public static TrackingParametersFactory newInstance(IBoxeverHelper boxeverHelper,
      GlobalAppConfig globalAppConfig) {
    return new TrackingParametersFactory(boxeverHelper, globalAppConfig);
  }
}
