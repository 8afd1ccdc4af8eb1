/*
 * Builds FrequentFlyerViewModel instances from seven providers: a SavedStateHandle,
 * TridionTripsUtils, the load and add frequent-flyer use cases, two RxJava Schedulers and a
 * TranslationProvider. get() pulls one value from each provider and forwards them to newInstance,
 * which calls the view model's constructor directly. The factory keeps no instance, so every get()
 * creates a new view model.
 */
package com.dalrobex.mytrips.tripdetail.api.frequentflyer;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.usecase.AddFrequentFlyerUseCase;
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.usecase.LoadFrequentFlyerUseCase;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FrequentFlyerViewModel_Factory implements Factory<FrequentFlyerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TridionTripsUtils> tridionTripsUtilsProvider;

  private final Provider<LoadFrequentFlyerUseCase> loadFrequentFlyerlUseCaseProvider;

  private final Provider<AddFrequentFlyerUseCase> addFrequentFlyerUseCaseProvider;

  /**
   * The two Scheduler providers share a type and are told apart only by position: the first feeds
   * the I/O scheduler parameter and the second feeds the main-thread one.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<TranslationProvider> translationProvider;

  public FrequentFlyerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<LoadFrequentFlyerUseCase> loadFrequentFlyerlUseCaseProvider,
      Provider<AddFrequentFlyerUseCase> addFrequentFlyerUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<TranslationProvider> translationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.tridionTripsUtilsProvider = tridionTripsUtilsProvider;
    this.loadFrequentFlyerlUseCaseProvider = loadFrequentFlyerlUseCaseProvider;
    this.addFrequentFlyerUseCaseProvider = addFrequentFlyerUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public FrequentFlyerViewModel get() {
    // Argument order must match newInstance and the view model constructor. Swapping the two
    // Schedulers would still compile but would hand each scheduler to the other parameter.
    return newInstance(savedStateHandleProvider.get(), tridionTripsUtilsProvider.get(), loadFrequentFlyerlUseCaseProvider.get(), addFrequentFlyerUseCaseProvider.get(), ioSchedulerProvider.get(), mainThreadProvider.get(), translationProvider.get());
  }

  /**
   * Static entry point that only stores the providers; none is called until get().
   */
  public static FrequentFlyerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<LoadFrequentFlyerUseCase> loadFrequentFlyerlUseCaseProvider,
      Provider<AddFrequentFlyerUseCase> addFrequentFlyerUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<TranslationProvider> translationProvider) {
    return new FrequentFlyerViewModel_Factory(savedStateHandleProvider, tridionTripsUtilsProvider, loadFrequentFlyerlUseCaseProvider, addFrequentFlyerUseCaseProvider, ioSchedulerProvider, mainThreadProvider, translationProvider);
  }

  /**
   * Takes already resolved values and calls the constructor with no null checks of its own; within
   * this class, get() is its only caller.
   */
  public static FrequentFlyerViewModel newInstance(SavedStateHandle savedStateHandle,
      TridionTripsUtils tridionTripsUtils,
      LoadFrequentFlyerUseCase loadFrequentFlyerlUseCase,
      AddFrequentFlyerUseCase addFrequentFlyerUseCase, Scheduler ioScheduler,
      Scheduler mainThread, TranslationProvider translationProvider) {
    return new FrequentFlyerViewModel(savedStateHandle, tridionTripsUtils, loadFrequentFlyerlUseCase, addFrequentFlyerUseCase, ioScheduler, mainThread, translationProvider);
  }
}
