/*
 * Supplies MobileMeasurementProvider objects to Dagger from six dependency providers held as
 * fields. The constructor and create only store those providers. get() resolves all six and
 * newInstance passes them to the MobileMeasurementProvider constructor in one fixed order. Nothing
 * is cached, so every get() yields a new object built from freshly resolved dependencies.
 */
package com.dalrobex.ek.android.mmp_module;

import android.content.Context;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;
import com.dalrobex.base.repository.IpCountryRepository;
import com.dalrobex.network.services.config.GlobalAppConfig;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MobileMeasurementProvider_Factory implements Factory<MobileMeasurementProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<IpCountryRepository> ipCountryRepositoryProvider;

  public MobileMeasurementProvider_Factory(Provider<Context> contextProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<IpCountryRepository> ipCountryRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.deferredDeeplinkRepositoryProvider = deferredDeeplinkRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.ipCountryRepositoryProvider = ipCountryRepositoryProvider;
  }

  @Override
  public MobileMeasurementProvider get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // the context to the IP country repository. If one of them throws, the later providers are
    // never called and no object is built.
    return newInstance(contextProvider.get(), globalAppConfigProvider.get(), analyticsHelperProvider.get(), deferredDeeplinkRepositoryProvider.get(), ioSchedulerProvider.get(), ipCountryRepositoryProvider.get());
  }

  /**
   * Only stores references and queries no provider, so creating the factory early does not touch
   * any dependency until get() runs.
   */
  public static MobileMeasurementProvider_Factory create(Provider<Context> contextProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<IpCountryRepository> ipCountryRepositoryProvider) {
    return new MobileMeasurementProvider_Factory(contextProvider, globalAppConfigProvider, analyticsHelperProvider, deferredDeeplinkRepositoryProvider, ioSchedulerProvider, ipCountryRepositoryProvider);
  }

  /**
   * Static, so code that already holds all six dependencies can build the provider directly
   * without going through the Provider fields. The six parameter types are all distinct, so a
   * reordering that does not match the constructor fails to compile instead of silently swapping
   * values.
   */
  public static MobileMeasurementProvider newInstance(Context context,
      GlobalAppConfig globalAppConfig, AnalyticsHelper analyticsHelper,
      DeferredDeeplinkRepository deferredDeeplinkRepository, Scheduler ioScheduler,
      IpCountryRepository ipCountryRepository) {
    return new MobileMeasurementProvider(context, globalAppConfig, analyticsHelper, deferredDeeplinkRepository, ioScheduler, ipCountryRepository);
  }
}
