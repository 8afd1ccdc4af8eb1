/*
 * Builds MealSelectorViewModel instances from six providers, one for each constructor argument.
 * The constructor or create only stores the providers. Each get then asks every provider for a
 * value at that moment and hands all six to newInstance, which calls the view model constructor
 * directly; newInstance can also be called without providers.
 */
package com.dalrobex.presentation.mytrips.mealselector;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.connectivity.ConnectivityUtil;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MealSelectorViewModel_Factory implements Factory<MealSelectorViewModel> {
  // Providers rather than values are kept, so nothing is resolved until get is called.
  private final Provider<LoadMealPreferenceCategoriesUseCaseImpl> loadMealPreferenceCategoriesUseCaseProvider;

  private final Provider<NewAddMealUseCase> newAddMealUseCaseProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  // The two Scheduler providers have the same type, so their order, input/output first and main
  // thread second, is the only thing telling them apart; swapping them would still compile.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MealSelectorViewModel_Factory(
      Provider<LoadMealPreferenceCategoriesUseCaseImpl> loadMealPreferenceCategoriesUseCaseProvider,
      Provider<NewAddMealUseCase> newAddMealUseCaseProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.loadMealPreferenceCategoriesUseCaseProvider = loadMealPreferenceCategoriesUseCaseProvider;
    this.newAddMealUseCaseProvider = newAddMealUseCaseProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MealSelectorViewModel get() {
    // Builds a new view model on each call, from whatever the providers give at that moment.
    return newInstance(loadMealPreferenceCategoriesUseCaseProvider.get(), newAddMealUseCaseProvider.get(), connectivityUtilProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), savedStateHandleProvider.get());
  }

  // Same as calling the constructor with the same provider order.
  public static MealSelectorViewModel_Factory create(
      Provider<LoadMealPreferenceCategoriesUseCaseImpl> loadMealPreferenceCategoriesUseCaseProvider,
      Provider<NewAddMealUseCase> newAddMealUseCaseProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MealSelectorViewModel_Factory(loadMealPreferenceCategoriesUseCaseProvider, newAddMealUseCaseProvider, connectivityUtilProvider, ioSchedulerProvider, mainThreadSchedulerProvider, savedStateHandleProvider);
  }

  // Arguments are passed in the view model constructor's order, with the input/output scheduler
  // before the main-thread one.
  public static MealSelectorViewModel newInstance(
      LoadMealPreferenceCategoriesUseCaseImpl loadMealPreferenceCategoriesUseCase,
      NewAddMealUseCase newAddMealUseCase, ConnectivityUtil connectivityUtil,
      Scheduler ioScheduler, Scheduler mainThreadScheduler, SavedStateHandle savedStateHandle) {
    return new MealSelectorViewModel(loadMealPreferenceCategoriesUseCase, newAddMealUseCase, connectivityUtil, ioScheduler, mainThreadScheduler, savedStateHandle);
  }
}
