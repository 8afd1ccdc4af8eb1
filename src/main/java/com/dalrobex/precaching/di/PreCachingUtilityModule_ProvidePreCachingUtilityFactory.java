/*
 * Adapts PreCachingUtilityModule.providePreCachingUtility to a Dagger Factory. It holds the module
 * instance and the providers for WorkManager and the IO Scheduler, and each get() resolves both
 * providers and asks the module for an IPreCachingUtility.
 */
package com.dalrobex.precaching.di;

import androidx.work.WorkManager;

import com.dalrobex.base.utils.IPreCachingUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PreCachingUtilityModule_ProvidePreCachingUtilityFactory implements Factory<IPreCachingUtility> {
  private final PreCachingUtilityModule module;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public PreCachingUtilityModule_ProvidePreCachingUtilityFactory(PreCachingUtilityModule module,
      Provider<WorkManager> workManagerProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.module = module;
    this.workManagerProvider = workManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public IPreCachingUtility get() {
    // The same module instance is reused on every call, while the WorkManager and Scheduler are
    // requested again from their providers each time.
    return providePreCachingUtility(module, workManagerProvider.get(), ioSchedulerProvider.get());
  }

  public static PreCachingUtilityModule_ProvidePreCachingUtilityFactory create(
      PreCachingUtilityModule module, Provider<WorkManager> workManagerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new PreCachingUtilityModule_ProvidePreCachingUtilityFactory(module, workManagerProvider, ioSchedulerProvider);
  }

  public static IPreCachingUtility providePreCachingUtility(PreCachingUtilityModule instance,
      WorkManager workManager, Scheduler ioScheduler) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller receives a null IPreCachingUtility.
    return Preconditions.checkNotNullFromProvides(instance.providePreCachingUtility(workManager, ioScheduler));
  }
}
