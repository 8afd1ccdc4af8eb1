/*
 * Creates LegalViewModel instances for Dagger. Each one gets a ConnectivityUtil taken from the
 * stored provider at the moment get is called.
 */
package com.dalrobex.more.legal;

import com.dalrobex.base.connectivity.ConnectivityUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalViewModel_Factory implements Factory<LegalViewModel> {
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  public LegalViewModel_Factory(Provider<ConnectivityUtil> connectivityUtilProvider) {
    this.connectivityUtilProvider = connectivityUtilProvider;
  }

  @Override
  public LegalViewModel get() {
    return newInstance(connectivityUtilProvider.get());
  }

  public static LegalViewModel_Factory create(
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    return new LegalViewModel_Factory(connectivityUtilProvider);
  }

  /**
   * This is a plain constructor call with no caching, so every get produces a separate
   * LegalViewModel. Code that already holds a ConnectivityUtil can call it directly.
   */
  public static LegalViewModel newInstance(ConnectivityUtil connectivityUtil) {
    return new LegalViewModel(connectivityUtil);
  }
}
