/*
 * Supplies WorkManager's Configuration for injection by taking a DelegatingWorkerFactory from its
 * provider and passing it to WorkManagerModule.providesWorkerConfiguration. The static helpers
 * build this factory or call the module method directly.
 */
package com.dalrobex.injection.modules;

import androidx.work.Configuration;
import androidx.work.DelegatingWorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkManagerModule_ProvidesWorkerConfigurationFactory implements Factory<Configuration> {
  private final WorkManagerModule module;

  private final Provider<DelegatingWorkerFactory> delegatingWorkerFactoryProvider;

  public WorkManagerModule_ProvidesWorkerConfigurationFactory(WorkManagerModule module,
      Provider<DelegatingWorkerFactory> delegatingWorkerFactoryProvider) {
    this.module = module;
    this.delegatingWorkerFactoryProvider = delegatingWorkerFactoryProvider;
  }

  @Override
  public Configuration get() {
    // The provider is resolved on each get(), so every call builds its Configuration from whatever
    // that provider returns.
    return providesWorkerConfiguration(module, delegatingWorkerFactoryProvider.get());
  }

  public static WorkManagerModule_ProvidesWorkerConfigurationFactory create(
      WorkManagerModule module,
      Provider<DelegatingWorkerFactory> delegatingWorkerFactoryProvider) {
    return new WorkManagerModule_ProvidesWorkerConfigurationFactory(module, delegatingWorkerFactoryProvider);
  }

  public static Configuration providesWorkerConfiguration(WorkManagerModule instance,
      DelegatingWorkerFactory delegatingWorkerFactory) {
    // A null Configuration from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesWorkerConfiguration(delegatingWorkerFactory));
  }
}
