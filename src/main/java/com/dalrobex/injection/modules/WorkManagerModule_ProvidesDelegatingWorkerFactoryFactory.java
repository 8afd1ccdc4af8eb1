/*
 * Supplies WorkManager's DelegatingWorkerFactory for injection by taking a WorkerFactory from its
 * provider and passing it to WorkManagerModule.providesDelegatingWorkerFactory. The static create
 * and providesDelegatingWorkerFactory helpers build this factory or call the module method
 * directly.
 */
package com.dalrobex.injection.modules;

import androidx.work.DelegatingWorkerFactory;

import com.dalrobex.worker.factory.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkManagerModule_ProvidesDelegatingWorkerFactoryFactory implements Factory<DelegatingWorkerFactory> {
  private final WorkManagerModule module;

  private final Provider<WorkerFactory> workerFactoryProvider;

  public WorkManagerModule_ProvidesDelegatingWorkerFactoryFactory(WorkManagerModule module,
      Provider<WorkerFactory> workerFactoryProvider) {
    this.module = module;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public DelegatingWorkerFactory get() {
    // The WorkerFactory provider is resolved anew on each get(), and the result is not cached
    // here.
    return providesDelegatingWorkerFactory(module, workerFactoryProvider.get());
  }

  public static WorkManagerModule_ProvidesDelegatingWorkerFactoryFactory create(
      WorkManagerModule module, Provider<WorkerFactory> workerFactoryProvider) {
    return new WorkManagerModule_ProvidesDelegatingWorkerFactoryFactory(module, workerFactoryProvider);
  }

  public static DelegatingWorkerFactory providesDelegatingWorkerFactory(WorkManagerModule instance,
      WorkerFactory workerFactory) {
    // A null return from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDelegatingWorkerFactory(workerFactory));
  }
}
