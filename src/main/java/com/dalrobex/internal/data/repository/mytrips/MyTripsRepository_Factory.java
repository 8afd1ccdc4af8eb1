/*
 * Dagger factory for MyTripsRepository that holds Providers for both service APIs and resolves
 * them on each get.
 */
package com.dalrobex.internal.data.repository.mytrips;

import com.dalrobex.network.services.mytrips.MyTripsServicesApi;
import com.dalrobex.network.services.mytrips.servermodel.EksOlciServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTripsRepository_Factory implements Factory<MyTripsRepository> {
  private final Provider<MyTripsServicesApi> myTripsServicesApiProvider;

  private final Provider<EksOlciServiceApi> eksOlciServiceApiProvider;

  public MyTripsRepository_Factory(Provider<MyTripsServicesApi> myTripsServicesApiProvider,
      Provider<EksOlciServiceApi> eksOlciServiceApiProvider) {
    this.myTripsServicesApiProvider = myTripsServicesApiProvider;
    this.eksOlciServiceApiProvider = eksOlciServiceApiProvider;
  }

  @Override
  public MyTripsRepository get() {
    // Both Providers are called on every get, in the same order as the MyTripsRepository
    // constructor's parameters.
    return newInstance(myTripsServicesApiProvider.get(), eksOlciServiceApiProvider.get());
  }

  public static MyTripsRepository_Factory create(
      Provider<MyTripsServicesApi> myTripsServicesApiProvider,
      Provider<EksOlciServiceApi> eksOlciServiceApiProvider) {
    return new MyTripsRepository_Factory(myTripsServicesApiProvider, eksOlciServiceApiProvider);
  }

  public static MyTripsRepository newInstance(MyTripsServicesApi myTripsServicesApi,
      EksOlciServiceApi eksOlciServiceApi) {
    return new MyTripsRepository(myTripsServicesApi, eksOlciServiceApi);
  }
}
