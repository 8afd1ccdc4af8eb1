/*
 * Supplies UpgradeRepository objects through Dagger's Factory interface, taking a value from its
 * single EksOlciServiceApi provider on each get call and handing it to newInstance, which calls
 * the constructor directly.
 */
package com.dalrobex.internal.data.repository.mytrips.olci;

import com.dalrobex.network.services.mytrips.servermodel.EksOlciServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeRepository_Factory implements Factory<UpgradeRepository> {
  private final Provider<EksOlciServiceApi> eksOlciServiceApiProvider;

  public UpgradeRepository_Factory(Provider<EksOlciServiceApi> eksOlciServiceApiProvider) {
    this.eksOlciServiceApiProvider = eksOlciServiceApiProvider;
  }

  @Override
  public UpgradeRepository get() {
    // No instance is kept; every get builds a new repository.
    return newInstance(eksOlciServiceApiProvider.get());
  }

  public static UpgradeRepository_Factory create(
      Provider<EksOlciServiceApi> eksOlciServiceApiProvider) {
    return new UpgradeRepository_Factory(eksOlciServiceApiProvider);
  }

  public static UpgradeRepository newInstance(EksOlciServiceApi eksOlciServiceApi) {
    return new UpgradeRepository(eksOlciServiceApi);
  }
}
