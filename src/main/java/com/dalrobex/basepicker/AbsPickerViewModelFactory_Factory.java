/*
 * Builds AbsPickerViewModelFactory<T> from four providers: an item mapper, a use case that loads
 * picker items, a translation provider and a coroutine dispatcher. Every get call reads all four
 * providers again and constructs a new factory. newInstance lets a caller that already holds the
 * four objects skip the providers.
 */
package com.dalrobex.basepicker;

import com.dalrobex.base.translation.TranslationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AbsPickerViewModelFactory_Factory<T> implements Factory<AbsPickerViewModelFactory<T>> {
  private final Provider<ItemToCharsequenceMapper<T>> mapperProvider;

  private final Provider<LoadPickerItemsUseCase<T>> loadPickerItemsUseCaseProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores the providers without resolving them, so building this object does no work.
   */
  public AbsPickerViewModelFactory_Factory(Provider<ItemToCharsequenceMapper<T>> mapperProvider,
      Provider<LoadPickerItemsUseCase<T>> loadPickerItemsUseCaseProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.mapperProvider = mapperProvider;
    this.loadPickerItemsUseCaseProvider = loadPickerItemsUseCaseProvider;
    this.translationProvider = translationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AbsPickerViewModelFactory<T> get() {
    // Each call returns a new factory. Whether its dependencies are shared comes from the
    // providers' own bindings, since this class caches nothing.
    return newInstance(mapperProvider.get(), loadPickerItemsUseCaseProvider.get(), translationProvider.get(), ioDispatcherProvider.get());
  }

  public static <T> AbsPickerViewModelFactory_Factory<T> create(
      Provider<ItemToCharsequenceMapper<T>> mapperProvider,
      Provider<LoadPickerItemsUseCase<T>> loadPickerItemsUseCaseProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AbsPickerViewModelFactory_Factory<T>(mapperProvider, loadPickerItemsUseCaseProvider, translationProvider, ioDispatcherProvider);
  }

  /**
   * The arguments go to the AbsPickerViewModelFactory constructor in the same order. The
   * ioDispatcher is passed through unchanged.
   */
  public static <T> AbsPickerViewModelFactory<T> newInstance(
      ItemToCharsequenceMapper<T> mapper, LoadPickerItemsUseCase<T> loadPickerItemsUseCase,
      TranslationProvider translationProvider, CoroutineDispatcher ioDispatcher) {
    return new AbsPickerViewModelFactory<T>(mapper, loadPickerItemsUseCase, translationProvider, ioDispatcher);
  }
}
