/*
 * Dagger factory that assembles a WineListViewModel from five dependencies: the wine use case,
 * session storage, two schedulers and a SavedStateHandle. get pulls one value from each stored
 * provider and hands them to newInstance, which calls the view model constructor directly. create
 * wraps a given set of providers in a new factory.
 */
package com.dalrobex.presentation.mytrips.winelist;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class WineListViewModel_Factory implements Factory<WineListViewModel> {
  private final Provider<GetWinesUseCase> getWinesUseCaseProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  /**
   * Both scheduler providers have the type Scheduler, so only their position tells them apart.
   * Swapping them in create or in the constructor still compiles, but the main-thread scheduler
   * would then arrive where the I/O one is expected.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WineListViewModel_Factory(Provider<GetWinesUseCase> getWinesUseCaseProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getWinesUseCaseProvider = getWinesUseCaseProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WineListViewModel get() {
    // Queries each provider once per call, in constructor order. newInstance always calls the
    // constructor, so every get returns a new view model.
    return newInstance(getWinesUseCaseProvider.get(), sessionStorageProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), savedStateHandleProvider.get());
  }

  public static WineListViewModel_Factory create(
      Provider<GetWinesUseCase> getWinesUseCaseProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WineListViewModel_Factory(getWinesUseCaseProvider, sessionStorageProvider, ioSchedulerProvider, mainThreadSchedulerProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from ready instances, bypassing providers entirely.
   */
  public static WineListViewModel newInstance(GetWinesUseCase getWinesUseCase,
      SessionStorage sessionStorage, Scheduler ioScheduler, Scheduler mainThreadScheduler,
      SavedStateHandle savedStateHandle) {
    return new WineListViewModel(getWinesUseCase, sessionStorage, ioScheduler, mainThreadScheduler, savedStateHandle);
  }
}
