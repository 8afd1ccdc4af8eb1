/*
 * Supplies the CoroutineScope binding for Dagger from a CoroutineDispatcher, which the field calls
 * the IO dispatcher. get takes the dispatcher from its provider and passes it to
 * DataSourceModule's provideCoroutineScope through the static method of the same name.
 */
package com.dalrobex.ice.datasource.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
        "rawtypes"
})
public final class DataSourceModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DataSourceModule_ProvideCoroutineScopeFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // Each get asks the module again. Whether callers share one scope therefore depends on how
    // this binding is scoped in the graph, not on this class.
    return provideCoroutineScope(ioDispatcherProvider.get());
  }

  public static DataSourceModule_ProvideCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DataSourceModule_ProvideCoroutineScopeFactory(ioDispatcherProvider);
  }

  public static CoroutineScope provideCoroutineScope(CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideCoroutineScope(ioDispatcher));
  }
}
