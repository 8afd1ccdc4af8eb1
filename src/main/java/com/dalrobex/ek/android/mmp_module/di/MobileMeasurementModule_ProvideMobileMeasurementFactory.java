/*
 * Yields the MeasurementProvider binding by delegating to
 * MobileMeasurementModule.provideMobileMeasurement with six resolved dependencies. The bound type
 * is the MeasurementProvider interface, so the module method decides which implementation is
 * returned. The constructor and create only store the module and the providers. get() resolves the
 * providers, and the static helper calls the module and rejects a null result.
 */
package com.dalrobex.ek.android.mmp_module.di;

import android.content.Context;

import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;
import com.dalrobex.base.repository.IpCountryRepository;
import com.dalrobex.network.services.config.GlobalAppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MobileMeasurementModule_ProvideMobileMeasurementFactory implements Factory<MeasurementProvider> {
  /**
   * Kept as an instance because provideMobileMeasurement is called on the module object. The same
   * module serves every get() call.
   */
  private final MobileMeasurementModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<IpCountryRepository> ipCountryRepositoryProvider;

  public MobileMeasurementModule_ProvideMobileMeasurementFactory(
      MobileMeasurementModule module, Provider<Context> contextProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<IpCountryRepository> ipCountryRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.deferredDeeplinkRepositoryProvider = deferredDeeplinkRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.ipCountryRepositoryProvider = ipCountryRepositoryProvider;
  }

  @Override
  public MeasurementProvider get() {
    // Dependencies are fetched again on every call and in argument order, starting with the
    // context. An exception from any provider stops the chain before the module method is reached.
    return provideMobileMeasurement(module, contextProvider.get(), globalAppConfigProvider.get(), analyticsHelperProvider.get(), deferredDeeplinkRepositoryProvider.get(), ioSchedulerProvider.get(), ipCountryRepositoryProvider.get());
  }

  /**
   * Only stores references, so building the factory queries no provider and has no effect on the
   * dependencies until get() is called.
   */
  public static MobileMeasurementModule_ProvideMobileMeasurementFactory create(
      MobileMeasurementModule module, Provider<Context> contextProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<IpCountryRepository> ipCountryRepositoryProvider) {
    return new MobileMeasurementModule_ProvideMobileMeasurementFactory(module, contextProvider, globalAppConfigProvider, analyticsHelperProvider, deferredDeeplinkRepositoryProvider, ioSchedulerProvider, ipCountryRepositoryProvider);
  }

  /**
   * Static, so the module method can be invoked with values that are already resolved. The null
   * check turns a null return into a NullPointerException here, instead of at some later point
   * where the MeasurementProvider is used.
   */
  public static MeasurementProvider provideMobileMeasurement(MobileMeasurementModule instance,
      Context context, GlobalAppConfig globalAppConfig, AnalyticsHelper analyticsHelper,
      DeferredDeeplinkRepository deferredDeeplinkRepository, Scheduler ioScheduler,
      IpCountryRepository ipCountryRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMobileMeasurement(context, globalAppConfig, analyticsHelper, deferredDeeplinkRepository, ioScheduler, ipCountryRepository));
  }
}
