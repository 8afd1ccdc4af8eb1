/*
 * Builds a ChooseFlightListViewModel for Dagger from a SavedStateHandle, a
 * RetrieveBoardingPassUseCase and two RxJava Schedulers. The graph creates one factory through
 * create with four providers. Each get then takes one value from every provider and passes them to
 * newInstance in constructor order. A new view model is returned on every call.
 */
package com.dalrobex.newmytrips.boardingpass.share;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ChooseFlightListViewModel_Factory implements Factory<ChooseFlightListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RetrieveBoardingPassUseCase> retrieveNewBoardingPassUseCaseProvider;

  /**
   * Both scheduler providers have the same type, so only their position tells them apart. Swapping
   * them in the constructor, create or newInstance would still compile but would exchange the I/O
   * and main-thread schedulers.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  public ChooseFlightListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RetrieveBoardingPassUseCase> retrieveNewBoardingPassUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.retrieveNewBoardingPassUseCaseProvider = retrieveNewBoardingPassUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public ChooseFlightListViewModel get() {
    // Each get resolves all four providers afresh, so the SavedStateHandle and schedulers come
    // from whatever the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), retrieveNewBoardingPassUseCaseProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  public static ChooseFlightListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RetrieveBoardingPassUseCase> retrieveNewBoardingPassUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    return new ChooseFlightListViewModel_Factory(savedStateHandleProvider, retrieveNewBoardingPassUseCaseProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the view model without providers. The
   * two Scheduler arguments must stay in this order.
   */
  public static ChooseFlightListViewModel newInstance(SavedStateHandle savedStateHandle,
      RetrieveBoardingPassUseCase retrieveNewBoardingPassUseCase, Scheduler ioScheduler,
      Scheduler mainThreadScheduler) {
    return new ChooseFlightListViewModel(savedStateHandle, retrieveNewBoardingPassUseCase, ioScheduler, mainThreadScheduler);
  }
}
