/*
 * Creates PreCacheFoodAndBeverageUseCase objects for Dagger from five dependency providers: the
 * trips repository, URI builder, connectivity utility, food-and-beverages repository and
 * service-driven repository. The constructor and create only store the providers, and none of them
 * is used until get() runs. get() then resolves all five and hands them to newInstance, which
 * calls the use case constructor, so each call builds a separate use case.
 */
package com.dalrobex.precaching.usecase;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.utils.UriBuilder;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.mytrips.tripdetail.foodbeverages.repository.FoodAndBeveragesRepository;
import com.dalrobex.service.driven.repository.ServiceDrivenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreCacheFoodAndBeverageUseCase_Factory implements Factory<PreCacheFoodAndBeverageUseCase> {
  /**
   * These fields follow the same order as the use case constructor's parameters, and get() relies
   * on that order when it passes the resolved values positionally through newInstance.
   */
  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  private final Provider<UriBuilder> uriBuilderProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<FoodAndBeveragesRepository> foodAndBeveragesRepositoryProvider;

  private final Provider<ServiceDrivenRepository> serviceDrivenRepositoryProvider;

  public PreCacheFoodAndBeverageUseCase_Factory(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<UriBuilder> uriBuilderProvider, Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<FoodAndBeveragesRepository> foodAndBeveragesRepositoryProvider,
      Provider<ServiceDrivenRepository> serviceDrivenRepositoryProvider) {
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
    this.uriBuilderProvider = uriBuilderProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.foodAndBeveragesRepositoryProvider = foodAndBeveragesRepositoryProvider;
    this.serviceDrivenRepositoryProvider = serviceDrivenRepositoryProvider;
  }

  @Override
  public PreCacheFoodAndBeverageUseCase get() {
    // Each call asks every provider once, left to right, so a provider that builds fresh objects
    // supplies new dependencies to each use case.
    return newInstance(newMyTripsRepositoryProvider.get(), uriBuilderProvider.get(), connectivityUtilProvider.get(), foodAndBeveragesRepositoryProvider.get(), serviceDrivenRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same arguments. It caches nothing, so
   * every call returns a new factory.
   */
  public static PreCacheFoodAndBeverageUseCase_Factory create(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<UriBuilder> uriBuilderProvider, Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<FoodAndBeveragesRepository> foodAndBeveragesRepositoryProvider,
      Provider<ServiceDrivenRepository> serviceDrivenRepositoryProvider) {
    return new PreCacheFoodAndBeverageUseCase_Factory(newMyTripsRepositoryProvider, uriBuilderProvider, connectivityUtilProvider, foodAndBeveragesRepositoryProvider, serviceDrivenRepositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can build the use case without going
   * through providers.
   */
  public static PreCacheFoodAndBeverageUseCase newInstance(
      NewMyTripsRepository newMyTripsRepository, UriBuilder uriBuilder,
      ConnectivityUtil connectivityUtil,
      FoodAndBeveragesRepository foodAndBeveragesRepository,
      ServiceDrivenRepository serviceDrivenRepository) {
    return new PreCacheFoodAndBeverageUseCase(newMyTripsRepository, uriBuilder, connectivityUtil, foodAndBeveragesRepository, serviceDrivenRepository);
  }
}
