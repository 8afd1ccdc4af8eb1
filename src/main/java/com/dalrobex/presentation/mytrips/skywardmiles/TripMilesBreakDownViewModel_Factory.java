/*
 * Creates TripMilesBreakDownViewModel objects on request by holding five Provider objects and, at
 * each get call, taking one value from each and passing them to newInstance. Each get call
 * constructs a new view model. Whether the dependencies are new or shared depends on how each
 * Provider is bound. create wraps a set of providers into a factory, and newInstance builds the
 * view model directly from values already in hand.
 */
package com.dalrobex.presentation.mytrips.skywardmiles;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.newmytrips.tripdetails.miles.NewMilesBreakDownUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TripMilesBreakDownViewModel_Factory implements Factory<TripMilesBreakDownViewModel> {
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<NewMilesBreakDownUseCase> newMilesBreakDownUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Two Scheduler providers of the same type are told apart only by position. Argument order in
   * the constructor, create, get and newInstance must stay aligned, because a swap would still
   * compile.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  public TripMilesBreakDownViewModel_Factory(
      Provider<TranslationProvider> translationProvider,
      Provider<NewMilesBreakDownUseCase> newMilesBreakDownUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider) {
    this.translationProvider = translationProvider;
    this.newMilesBreakDownUseCaseProvider = newMilesBreakDownUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public TripMilesBreakDownViewModel get() {
    // Providers are read here at each call, not in the constructor, so building the factory
    // creates none of the dependencies.
    return newInstance(translationProvider.get(), newMilesBreakDownUseCaseProvider.get(), savedStateHandleProvider.get(), ioSchedulerProvider.get(), mainThreadProvider.get());
  }

  public static TripMilesBreakDownViewModel_Factory create(
      Provider<TranslationProvider> translationProvider,
      Provider<NewMilesBreakDownUseCase> newMilesBreakDownUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider) {
    return new TripMilesBreakDownViewModel_Factory(translationProvider, newMilesBreakDownUseCaseProvider, savedStateHandleProvider, ioSchedulerProvider, mainThreadProvider);
  }

  public static TripMilesBreakDownViewModel newInstance(
      TranslationProvider translationProvider,
      NewMilesBreakDownUseCase newMilesBreakDownUseCase, SavedStateHandle savedStateHandle,
      Scheduler ioScheduler, Scheduler mainThread) {
    // Arguments follow the view model constructor's order: translation, use case, saved state, io
    // scheduler, then main thread scheduler.
    return new TripMilesBreakDownViewModel(translationProvider, newMilesBreakDownUseCase, savedStateHandle, ioScheduler, mainThread);
  }
}
