/*
 * Builds a CoroutineScope for Dagger from CoroutineDispatchersModule. The module needs a
 * CoroutineDispatcher, which this factory pulls from an injected provider at get time rather than
 * at construction.
 */
package com.dalrobex.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineDispatchersModule_ApplicationScopeFactory implements Factory<CoroutineScope> {
  private final CoroutineDispatchersModule module;

  /**
   * Held as a Provider so the dispatcher is resolved lazily, only when get runs, and once per get.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CoroutineDispatchersModule_ApplicationScopeFactory(CoroutineDispatchersModule module,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return applicationScope(module, ioDispatcherProvider.get());
  }

  public static CoroutineDispatchersModule_ApplicationScopeFactory create(
      CoroutineDispatchersModule module,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CoroutineDispatchersModule_ApplicationScopeFactory(module, ioDispatcherProvider);
  }

  /**
   * The module turns the given dispatcher into a scope. A null scope throws NullPointerException.
   */
  public static CoroutineScope applicationScope(CoroutineDispatchersModule instance,
      CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.applicationScope(ioDispatcher));
  }
}
