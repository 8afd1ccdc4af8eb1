/*
 * Builds NewWebViewActivityViewModel instances for Dagger from seven providers. Each get() call
 * asks every provider for one value and passes the results, in a fixed order, to newInstance,
 * which calls the view model's constructor. create wraps the constructor, so a component can
 * obtain this factory once and call get() each time it needs a fresh view model.
 */
package com.dalrobex.webview;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.newmytrips.addtrip.AddTripUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class NewWebViewActivityViewModel_Factory implements Factory<NewWebViewActivityViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AddTripUseCase> addTripUseCaseProvider;

  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  private final Provider<IRememberMeService> rememberMeServiceProvider;

  private final Provider<Json> jsonProvider;

  /**
   * Both scheduler providers share the type Provider<Scheduler>, so only their position in the
   * constructor, create and newInstance keeps the IO scheduler apart from the main one; swapping
   * the two would still compile.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public NewWebViewActivityViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddTripUseCase> addTripUseCaseProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<IRememberMeService> rememberMeServiceProvider, Provider<Json> jsonProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addTripUseCaseProvider = addTripUseCaseProvider;
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
    this.rememberMeServiceProvider = rememberMeServiceProvider;
    this.jsonProvider = jsonProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public NewWebViewActivityViewModel get() {
    // Calls each provider's get() once per call, so every view model built here receives whatever
    // that provider returns at that moment; the argument order must stay aligned with
    // newInstance's parameters.
    return newInstance(savedStateHandleProvider.get(), addTripUseCaseProvider.get(), newMyTripsRepositoryProvider.get(), rememberMeServiceProvider.get(), jsonProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  /**
   * Static form of the constructor with the same parameter order, returning a new factory on each
   * call.
   */
  public static NewWebViewActivityViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddTripUseCase> addTripUseCaseProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<IRememberMeService> rememberMeServiceProvider, Provider<Json> jsonProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new NewWebViewActivityViewModel_Factory(savedStateHandleProvider, addTripUseCaseProvider, newMyTripsRepositoryProvider, rememberMeServiceProvider, jsonProvider, ioSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * Usable without providers when the caller already holds all seven dependencies; it adds no
   * checks and passes nulls straight to the constructor.
   */
  public static NewWebViewActivityViewModel newInstance(SavedStateHandle savedStateHandle,
      AddTripUseCase addTripUseCase, NewMyTripsRepository newMyTripsRepository,
      IRememberMeService rememberMeService, Json json, Scheduler ioScheduler,
      Scheduler mainScheduler) {
    return new NewWebViewActivityViewModel(savedStateHandle, addTripUseCase, newMyTripsRepository, rememberMeService, json, ioScheduler, mainScheduler);
  }
}
