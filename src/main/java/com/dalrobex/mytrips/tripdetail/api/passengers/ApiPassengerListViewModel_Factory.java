/*
 * Builds ApiPassengerListViewModel instances for the dependency graph. It holds one Provider per
 * constructor argument. get pulls a value from each provider at call time and passes them to
 * newInstance, which calls the constructor in the same argument order. create only wraps the
 * providers, so no dependency is resolved until get runs.
 */
package com.dalrobex.mytrips.tripdetail.api.passengers;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.tripdetail.api.passengers.usecase.LoadPassengerListUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiPassengerListViewModel_Factory implements Factory<ApiPassengerListViewModel> {
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<LoadPassengerListUseCase> loadPassengerListUseCaseProvider;

  // The two scheduler fields share the Scheduler type, so only their position tells them apart.
  // The io provider must stay third and the main-thread provider fourth in every call here, or the
  // view model would get them swapped with no compile error.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ApiPassengerListViewModel_Factory(Provider<TranslationProvider> translationProvider,
      Provider<LoadPassengerListUseCase> loadPassengerListUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.translationProvider = translationProvider;
    this.loadPassengerListUseCaseProvider = loadPassengerListUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ApiPassengerListViewModel get() {
    // Every provider is asked again on each call, so their scoping decides whether the view model
    // gets shared or new dependencies; this factory does not decide it.
    return newInstance(translationProvider.get(), loadPassengerListUseCaseProvider.get(), ioSchedulerProvider.get(), mainThreadProvider.get(), savedStateHandleProvider.get());
  }

  public static ApiPassengerListViewModel_Factory create(
      Provider<TranslationProvider> translationProvider,
      Provider<LoadPassengerListUseCase> loadPassengerListUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ApiPassengerListViewModel_Factory(translationProvider, loadPassengerListUseCaseProvider, ioSchedulerProvider, mainThreadProvider, savedStateHandleProvider);
  }

  public static ApiPassengerListViewModel newInstance(TranslationProvider translationProvider,
      LoadPassengerListUseCase loadPassengerListUseCase, Scheduler ioScheduler,
      Scheduler mainThread, SavedStateHandle savedStateHandle) {
    return new ApiPassengerListViewModel(translationProvider, loadPassengerListUseCase, ioScheduler, mainThread, savedStateHandle);
  }
}
