/*
 * Builds GetEticketsUseCase instances for Dagger from a repository provider and a connectivity
 * provider. get resolves both providers on every call and passes them to newInstance, so each get
 * returns a new use case unless a scope wraps this factory.
 */
package com.dalrobex.newmytrips.tripdetails.eticket;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEticketsUseCase_Factory implements Factory<GetEticketsUseCase> {
  private final Provider<NewMyTripsRepository> myTripsRepositoryProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  public GetEticketsUseCase_Factory(Provider<NewMyTripsRepository> myTripsRepositoryProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    this.myTripsRepositoryProvider = myTripsRepositoryProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
  }

  @Override
  public GetEticketsUseCase get() {
    return newInstance(myTripsRepositoryProvider.get(), connectivityUtilProvider.get());
  }

  public static GetEticketsUseCase_Factory create(
      Provider<NewMyTripsRepository> myTripsRepositoryProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    return new GetEticketsUseCase_Factory(myTripsRepositoryProvider, connectivityUtilProvider);
  }

  /**
   * A plain constructor call that works without any providers when both dependencies are already
   * at hand.
   */
  public static GetEticketsUseCase newInstance(NewMyTripsRepository myTripsRepository,
      ConnectivityUtil connectivityUtil) {
    return new GetEticketsUseCase(myTripsRepository, connectivityUtil);
  }
}
