/*
 * Builds TravelDetailsMybViewModel for Dagger. On each get(), the three stored providers are each
 * asked once, in the order repository, IO scheduler, saved state, and newInstance passes the
 * values to the view model constructor in that same order.
 */
package com.dalrobex.mytrips.tripdetail.api.traveldetails.myb;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TravelDetailsMybViewModel_Factory implements Factory<TravelDetailsMybViewModel> {
  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TravelDetailsMybViewModel_Factory(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TravelDetailsMybViewModel get() {
    // No view model is cached; each call yields a new one built from freshly fetched provider
    // values.
    return newInstance(newMyTripsRepositoryProvider.get(), ioSchedulerProvider.get(), savedStateHandleProvider.get());
  }

  public static TravelDetailsMybViewModel_Factory create(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TravelDetailsMybViewModel_Factory(newMyTripsRepositoryProvider, ioSchedulerProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from resolved values, so a caller that already holds a
   * repository, a scheduler and a SavedStateHandle can skip the providers.
   */
  public static TravelDetailsMybViewModel newInstance(NewMyTripsRepository newMyTripsRepository,
      Scheduler ioScheduler, SavedStateHandle savedStateHandle) {
    return new TravelDetailsMybViewModel(newMyTripsRepository, ioScheduler, savedStateHandle);
  }
}
