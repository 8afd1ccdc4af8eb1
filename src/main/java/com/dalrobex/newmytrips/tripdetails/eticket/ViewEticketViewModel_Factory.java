/*
 * Supplies ViewEticketViewModel instances to Dagger from four providers: a SavedStateHandle, two
 * Schedulers and the e-ticket use case. get resolves all four on each call and forwards them to
 * newInstance, which is a plain constructor call. The two Scheduler providers share a type, so
 * only parameter position keeps the I/O scheduler and the main-thread scheduler apart.
 */
package com.dalrobex.newmytrips.tripdetails.eticket;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ViewEticketViewModel_Factory implements Factory<ViewEticketViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Has the same Provider<Scheduler> type as the next field; only the constructor's argument order
   * decides which scheduler lands here.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<GetEticketsUseCase> getEticketsUseCaseProvider;

  public ViewEticketViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GetEticketsUseCase> getEticketsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.getEticketsUseCaseProvider = getEticketsUseCaseProvider;
  }

  @Override
  public ViewEticketViewModel get() {
    // Argument order must match newInstance, with the I/O scheduler before the main-thread one;
    // both are Scheduler, so swapping them would still compile but would reverse the threads.
    return newInstance(savedStateHandleProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), getEticketsUseCaseProvider.get());
  }

  public static ViewEticketViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GetEticketsUseCase> getEticketsUseCaseProvider) {
    return new ViewEticketViewModel_Factory(savedStateHandleProvider, ioSchedulerProvider, mainThreadSchedulerProvider, getEticketsUseCaseProvider);
  }

  public static ViewEticketViewModel newInstance(SavedStateHandle savedStateHandle,
      Scheduler ioScheduler, Scheduler mainThreadScheduler, GetEticketsUseCase getEticketsUseCase) {
    return new ViewEticketViewModel(savedStateHandle, ioScheduler, mainThreadScheduler, getEticketsUseCase);
  }
}
