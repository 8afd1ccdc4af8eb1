/*
 * Dagger factory that builds HybridFlowWebViewViewModel from a GlobalAppConfig provider. Each
 * get() call reads the provider again and goes through newInstance, so every call gives a new view
 * model.
 */
package com.dalrobex.presentation.mytrips.hybrid;

import com.dalrobex.network.services.config.GlobalAppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HybridFlowWebViewViewModel_Factory implements Factory<HybridFlowWebViewViewModel> {
  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  public HybridFlowWebViewViewModel_Factory(Provider<GlobalAppConfig> globalAppConfigProvider) {
    this.globalAppConfigProvider = globalAppConfigProvider;
  }

  @Override
  public HybridFlowWebViewViewModel get() {
    // The config comes from the provider at call time, not at factory construction.
    return newInstance(globalAppConfigProvider.get());
  }

  public static HybridFlowWebViewViewModel_Factory create(
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    return new HybridFlowWebViewViewModel_Factory(globalAppConfigProvider);
  }

  public static HybridFlowWebViewViewModel newInstance(GlobalAppConfig globalAppConfig) {
    return new HybridFlowWebViewViewModel(globalAppConfig);
  }
}
