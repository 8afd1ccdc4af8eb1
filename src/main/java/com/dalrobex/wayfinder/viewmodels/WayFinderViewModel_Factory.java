/*
 * Constructs WayFinderViewModel from a WayFinderUseCase and a CoroutineDispatcher, both taken from
 * providers when get() runs. newInstance is the one construction point, shared by get() and by
 * direct callers that already hold the two values.
 */
package com.dalrobex.wayfinder.viewmodels;

import com.dalrobex.wayfinder.usecases.WayFinderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WayFinderViewModel_Factory implements Factory<WayFinderViewModel> {
  private final Provider<WayFinderUseCase> wayFinderUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public WayFinderViewModel_Factory(Provider<WayFinderUseCase> wayFinderUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.wayFinderUseCaseProvider = wayFinderUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public WayFinderViewModel get() {
    // Each call resolves the use case and the dispatcher anew and builds a fresh view model. Any
    // reuse of those dependencies comes only from the providers' own scoping.
    return newInstance(wayFinderUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static WayFinderViewModel_Factory create(
      Provider<WayFinderUseCase> wayFinderUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WayFinderViewModel_Factory(wayFinderUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * The dispatcher is passed through exactly as given. This factory does not choose which
   * dispatcher the view model runs its work on.
   */
  public static WayFinderViewModel newInstance(WayFinderUseCase wayFinderUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new WayFinderViewModel(wayFinderUseCase, ioDispatcher);
  }
}
