/*
 * Builds ControlsViewModel instances from a ControlsRepository, a TranslationProvider and a
 * coroutine dispatcher. Each get resolves the three stored providers in that order and passes the
 * values to newInstance, which calls the view model constructor. The static create method simply
 * wraps the constructor.
 */
package com.dalrobex.ice.thales.viewmodel;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ice.repository.ControlsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ControlsViewModel_Factory implements Factory<ControlsViewModel> {
  private final Provider<ControlsRepository> controlsRepositoryProvider;

  /**
   * Despite lacking the Provider suffix, this field holds a Provider that yields
   * TranslationProvider instances, not a TranslationProvider itself.
   */
  private final Provider<TranslationProvider> translationProvider;

  /**
   * Typed only as CoroutineDispatcher, so whichever binding supplies that type decides the
   * dispatcher passed in as ioDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ControlsViewModel_Factory(Provider<ControlsRepository> controlsRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.controlsRepositoryProvider = controlsRepositoryProvider;
    this.translationProvider = translationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ControlsViewModel get() {
    // Every call resolves all three providers again, so each get returns a new view model.
    return newInstance(controlsRepositoryProvider.get(), translationProvider.get(), ioDispatcherProvider.get());
  }

  public static ControlsViewModel_Factory create(
      Provider<ControlsRepository> controlsRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ControlsViewModel_Factory(controlsRepositoryProvider, translationProvider, ioDispatcherProvider);
  }

  public static ControlsViewModel newInstance(ControlsRepository controlsRepository,
      TranslationProvider translationProvider, CoroutineDispatcher ioDispatcher) {
    return new ControlsViewModel(controlsRepository, translationProvider, ioDispatcher);
  }
}
