package com.dalrobex.mytrips.tripdetail.olci.base;

import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;

import javax.inject.Provider;

import o.BoardingPassRefreshTimeProxy;
import o.ConnectivityUtil;
import o.TripOverviewService;
import o.aNI;
import o.aQp;

/**
 * Builds a TripOverviewService from five dependencies through
 * MyTripsModule.provideTripOverviewServiceImpl. get() passes its six fields to provideInstance,
 * which resolves every Provider and forwards the values to proxyProvideTripOverviewServiceImpl.
 * That method calls the module and turns a null result into a NullPointerException.
 */
public final class MyTripsModule_ProvideTripOverviewServiceImplFactory implements aNI<TripOverviewService> {
  private MyTripsModule module;

  private Provider<ConnectivityUtil> connectivityUtilProvider;

  private Provider<BoardingPassRefreshTimeProxy> proxyProvider;

  private Provider<MyTripsRepository> myTripsRepositoryProvider;

  /**
   * Both of the last two Providers have the type aQp and differ only by position, so swapping them
   * in the constructor or in any call would still compile but would give the module the wrong
   * value.
   */
  private Provider<aQp> ioSchedulerProvider;

  private Provider<aQp> mainThreadProvider;

  public MyTripsModule_ProvideTripOverviewServiceImplFactory(
      MyTripsModule module,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<BoardingPassRefreshTimeProxy> proxyProvider,
      Provider<MyTripsRepository> myTripsRepositoryProvider,
      Provider<aQp> ioSchedulerProvider,
      Provider<aQp> mainThreadProvider) {
    this.module = module;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.proxyProvider = proxyProvider;
    this.myTripsRepositoryProvider = myTripsRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public TripOverviewService get() {
    return provideInstance(
        module,
        connectivityUtilProvider,
        proxyProvider,
        myTripsRepositoryProvider,
        ioSchedulerProvider,
        mainThreadProvider);
  }

  public static TripOverviewService provideInstance(
      MyTripsModule module,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<BoardingPassRefreshTimeProxy> proxyProvider,
      Provider<MyTripsRepository> myTripsRepositoryProvider,
      Provider<aQp> ioSchedulerProvider,
      Provider<aQp> mainThreadProvider) {
    // Java evaluates these arguments left to right, so the Providers are asked in field order; if
    // connectivityUtilProvider throws, none of the later ones is called.
    return proxyProvideTripOverviewServiceImpl(
        module,
        connectivityUtilProvider.get(),
        proxyProvider.get(),
        myTripsRepositoryProvider.get(),
        ioSchedulerProvider.get(),
        mainThreadProvider.get());
  }

  public static TripOverviewService proxyProvideTripOverviewServiceImpl(
      MyTripsModule instance,
      ConnectivityUtil connectivityUtil,
      BoardingPassRefreshTimeProxy proxy,
      MyTripsRepository myTripsRepository,
      aQp ioScheduler,
      aQp mainThread) {
    // The last two arguments keep the order ioScheduler then mainThread, matching the parameter
    // order of provideInstance.
    TripOverviewService tripOverviewService = instance.provideTripOverviewServiceImpl(
        connectivityUtil, proxy, myTripsRepository, ioScheduler, mainThread);
    if (tripOverviewService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return tripOverviewService;
  }
}
