/*
 * Creates SearchByNumberViewModel from four providers: the use case, two schedulers and the
 * connectivity utility. Calling get resolves all four providers and hands the values to
 * newInstance, which calls the view model's constructor directly.
 */
package com.dalrobex.flightstatus.search.byNumber;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.flightstatus.usecase.FlightStatusUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SearchByNumberViewModel_Factory implements Factory<SearchByNumberViewModel> {
  private final Provider<FlightStatusUseCase> flightStatusUseCaseProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Both scheduler providers share one type, so only parameter position tells the io scheduler
   * from the main one. Swapping them in create or in the constructor would still compile.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  public SearchByNumberViewModel_Factory(Provider<FlightStatusUseCase> flightStatusUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    this.flightStatusUseCaseProvider = flightStatusUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
  }

  @Override
  public SearchByNumberViewModel get() {
    // Each call resolves every provider again and builds a new view model.
    return newInstance(flightStatusUseCaseProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), connectivityUtilProvider.get());
  }

  public static SearchByNumberViewModel_Factory create(
      Provider<FlightStatusUseCase> flightStatusUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    return new SearchByNumberViewModel_Factory(flightStatusUseCaseProvider, ioSchedulerProvider, mainSchedulerProvider, connectivityUtilProvider);
  }

  /**
   * The arguments follow the view model constructor's order: use case, io scheduler, main
   * scheduler, connectivity.
   */
  public static SearchByNumberViewModel newInstance(FlightStatusUseCase flightStatusUseCase,
      Scheduler ioScheduler, Scheduler mainScheduler, ConnectivityUtil connectivityUtil) {
    return new SearchByNumberViewModel(flightStatusUseCase, ioScheduler, mainScheduler, connectivityUtil);
  }
}
