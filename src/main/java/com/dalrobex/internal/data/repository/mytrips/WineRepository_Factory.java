/*
 * Builds WineRepository objects through Dagger's Factory interface. The four providers captured at
 * construction are each asked for a value on every get call, and the results are passed in
 * constructor order to newInstance, which calls the repository constructor directly.
 */
package com.dalrobex.internal.data.repository.mytrips;

import com.dalrobex.base.network.cache.ICacheFactory;
import com.dalrobex.network.services.mytrips.servermodel.EksMyTripsServicesApi;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class WineRepository_Factory implements Factory<WineRepository> {
  private final Provider<EksMyTripsServicesApi> eksTripsServicesApiProvider;

  private final Provider<ICacheFactory> cacheFactoryProvider;

  /**
   * The two Scheduler providers share a type, so only their position tells them apart; swapping
   * them in create or the constructor would run network calls on the main thread and deliver
   * results on the I/O one.
   */
  private final Provider<Scheduler> backgroundThreadSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  public WineRepository_Factory(Provider<EksMyTripsServicesApi> eksTripsServicesApiProvider,
      Provider<ICacheFactory> cacheFactoryProvider,
      Provider<Scheduler> backgroundThreadSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    this.eksTripsServicesApiProvider = eksTripsServicesApiProvider;
    this.cacheFactoryProvider = cacheFactoryProvider;
    this.backgroundThreadSchedulerProvider = backgroundThreadSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public WineRepository get() {
    // Nothing is kept between calls, so each get returns a new WineRepository; any single shared
    // instance has to come from how the caller wraps this factory.
    return newInstance(eksTripsServicesApiProvider.get(), cacheFactoryProvider.get(), backgroundThreadSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  /**
   * Equivalent to the public constructor.
   */
  public static WineRepository_Factory create(
      Provider<EksMyTripsServicesApi> eksTripsServicesApiProvider,
      Provider<ICacheFactory> cacheFactoryProvider,
      Provider<Scheduler> backgroundThreadSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    return new WineRepository_Factory(eksTripsServicesApiProvider, cacheFactoryProvider, backgroundThreadSchedulerProvider, mainThreadSchedulerProvider);
  }

  /**
   * Lets code that already holds the four dependencies build a repository without providers.
   */
  public static WineRepository newInstance(EksMyTripsServicesApi eksTripsServicesApi,
      ICacheFactory cacheFactory, Scheduler backgroundThreadScheduler,
      Scheduler mainThreadScheduler) {
    return new WineRepository(eksTripsServicesApi, cacheFactory, backgroundThreadScheduler, mainThreadScheduler);
  }
}
