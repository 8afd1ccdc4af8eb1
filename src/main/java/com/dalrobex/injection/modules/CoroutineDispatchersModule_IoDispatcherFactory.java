/*
 * Offers the module's CoroutineDispatcher to Dagger as a Factory with no dependencies of its own.
 * Get just forwards the held CoroutineDispatchersModule.
 */
package com.dalrobex.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchersModule_IoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineDispatchersModule module;

  public CoroutineDispatchersModule_IoDispatcherFactory(CoroutineDispatchersModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return ioDispatcher(module);
  }

  public static CoroutineDispatchersModule_IoDispatcherFactory create(
      CoroutineDispatchersModule module) {
    return new CoroutineDispatchersModule_IoDispatcherFactory(module);
  }

  /**
   * Each call asks the module again. A null dispatcher throws NullPointerException.
   */
  public static CoroutineDispatcher ioDispatcher(CoroutineDispatchersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.ioDispatcher());
  }
}
