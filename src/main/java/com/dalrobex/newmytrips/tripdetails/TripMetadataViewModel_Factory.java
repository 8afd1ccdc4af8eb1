/*
 * Builds TripMetadataViewModel instances from four providers, resolving each on every get() call
 * and passing them to newInstance. The two Scheduler providers share a type and are told apart
 * only by position, with IO first and main thread second.
 */
package com.dalrobex.newmytrips.tripdetails;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TripMetadataViewModel_Factory implements Factory<TripMetadataViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Provides the use-case interface; which implementation arrives depends on the graph's bindings.
   */
  private final Provider<LoadTripMetaDataUseCase> loadTripMetaDataUseCaseProvider;

  /**
   * Passed as the third constructor argument; swapping it with mainThreadSchedulerProvider still
   * compiles but exchanges the threads.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  /**
   * Order is IO before main thread here, the reverse of TripDetailsViewModel_Factory.
   */
  public TripMetadataViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadTripMetaDataUseCase> loadTripMetaDataUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loadTripMetaDataUseCaseProvider = loadTripMetaDataUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public TripMetadataViewModel get() {
    // Every call gets a new SavedStateHandle and use case from their providers, unless those are
    // scoped.
    return newInstance(savedStateHandleProvider.get(), loadTripMetaDataUseCaseProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  public static TripMetadataViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadTripMetaDataUseCase> loadTripMetaDataUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    return new TripMetadataViewModel_Factory(savedStateHandleProvider, loadTripMetaDataUseCaseProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  /**
   * Forwards ioScheduler then mainThreadScheduler unchanged to the constructor.
   */
  public static TripMetadataViewModel newInstance(SavedStateHandle savedStateHandle,
      LoadTripMetaDataUseCase loadTripMetaDataUseCase, Scheduler ioScheduler,
      Scheduler mainThreadScheduler) {
    return new TripMetadataViewModel(savedStateHandle, loadTripMetaDataUseCase, ioScheduler, mainThreadScheduler);
  }
}
