/*
 * Builds GooglePayRepository instances for Dagger from a single EksOlciServiceApi dependency. The
 * factory stores only the Provider. Each get() asks it for an API instance and passes that to
 * newInstance, which calls the repository constructor. create() and the public constructor are
 * interchangeable ways to build the factory.
 */
package com.dalrobex.newmytrips.olci;

import com.dalrobex.network.services.mytrips.servermodel.EksOlciServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePayRepository_Factory implements Factory<GooglePayRepository> {
  private final Provider<EksOlciServiceApi> eksOlciServiceApiProvider;

  public GooglePayRepository_Factory(Provider<EksOlciServiceApi> eksOlciServiceApiProvider) {
    this.eksOlciServiceApiProvider = eksOlciServiceApiProvider;
  }

  @Override
  public GooglePayRepository get() {
    return newInstance(eksOlciServiceApiProvider.get());
  }

  public static GooglePayRepository_Factory create(
      Provider<EksOlciServiceApi> eksOlciServiceApiProvider) {
    return new GooglePayRepository_Factory(eksOlciServiceApiProvider);
  }

  public static GooglePayRepository newInstance(EksOlciServiceApi eksOlciServiceApi) {
    return new GooglePayRepository(eksOlciServiceApi);
  }
}
