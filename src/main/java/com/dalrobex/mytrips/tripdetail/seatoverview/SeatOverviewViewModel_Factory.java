/*
 * Creates SeatOverviewViewModel instances for Dagger from six providers: a SavedStateHandle, the
 * trips repository, a translation provider, two RxJava Schedulers and a connectivity helper. get
 * resolves every provider afresh and delegates to newInstance, which calls the view model
 * constructor. create wraps a set of providers in a new factory.
 */
package com.dalrobex.mytrips.tripdetail.seatoverview;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeatOverviewViewModel_Factory implements Factory<SeatOverviewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  // The two Scheduler providers share a type and differ only by position. get must pass
  // ioSchedulerProvider before mainThreadProvider. Swapping them would still compile but would
  // hand the view model its schedulers the wrong way round.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  public SeatOverviewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<TranslationProvider> translationProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
    this.translationProvider = translationProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
  }

  // Returns a new SeatOverviewViewModel on every call, because newInstance always invokes the
  // constructor with freshly fetched dependencies.
  @Override
  public SeatOverviewViewModel get() {
    return newInstance(savedStateHandleProvider.get(), newMyTripsRepositoryProvider.get(), translationProvider.get(), ioSchedulerProvider.get(), mainThreadProvider.get(), connectivityUtilProvider.get());
  }

  public static SeatOverviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<TranslationProvider> translationProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    return new SeatOverviewViewModel_Factory(savedStateHandleProvider, newMyTripsRepositoryProvider, translationProvider, ioSchedulerProvider, mainThreadProvider, connectivityUtilProvider);
  }

  // Public, so the constructor can be reached without providers. It must be given the six
  // dependencies in the same order the constructor takes them.
  public static SeatOverviewViewModel newInstance(SavedStateHandle savedStateHandle,
      NewMyTripsRepository newMyTripsRepository, TranslationProvider translationProvider,
      Scheduler ioScheduler, Scheduler mainThread, ConnectivityUtil connectivityUtil) {
    return new SeatOverviewViewModel(savedStateHandle, newMyTripsRepository, translationProvider, ioScheduler, mainThread, connectivityUtil);
  }
}
