/*
 * Builds BoardingPassContainerViewModel from a SavedStateHandle, the boarding-pass retrieval use
 * case and two schedulers. create() stores the four providers, and get() resolves each of them on
 * every call and forwards the values to newInstance(), which invokes the constructor.
 */
package com.dalrobex.newmytrips.boardingpass.ui.container;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BoardingPassContainerViewModel_Factory implements Factory<BoardingPassContainerViewModel> {
  /**
   * Read on each get() call, so every new view model receives whatever handle the provider returns
   * at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider;

  /**
   * Both scheduler providers have the same type. Only their order in create() and newInstance()
   * decides which one the view model uses for I/O and which for the main thread.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  public BoardingPassContainerViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.retrieveBoardingPassUseCaseProvider = retrieveBoardingPassUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public BoardingPassContainerViewModel get() {
    return newInstance(savedStateHandleProvider.get(), retrieveBoardingPassUseCaseProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  public static BoardingPassContainerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider) {
    return new BoardingPassContainerViewModel_Factory(savedStateHandleProvider, retrieveBoardingPassUseCaseProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  /**
   * Direct construction path that takes values already resolved, usable without any providers.
   */
  public static BoardingPassContainerViewModel newInstance(SavedStateHandle savedStateHandle,
      RetrieveBoardingPassUseCase retrieveBoardingPassUseCase, Scheduler ioScheduler,
      Scheduler mainThreadScheduler) {
    return new BoardingPassContainerViewModel(savedStateHandle, retrieveBoardingPassUseCase, ioScheduler, mainThreadScheduler);
  }
}
