/*
 * Creates WhatsNewViewModel objects from four providers: a global config, two schedulers and a
 * repository. The constructor and create only store the providers. get() resolves each provider
 * once per call, in constructor order, and passes the results to newInstance. newInstance is the
 * only place here that calls the view-model constructor.
 */
package com.dalrobex.whatsnew;

import com.dalrobex.internal.data.repository.whatsnew.WhatsNewRepository;
import com.dalrobex.network.services.config.GlobalAppConfig;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WhatsNewViewModel_Factory implements Factory<WhatsNewViewModel> {
  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<WhatsNewRepository> whatsNewRepositoryProvider;

  public WhatsNewViewModel_Factory(Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<WhatsNewRepository> whatsNewRepositoryProvider) {
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.whatsNewRepositoryProvider = whatsNewRepositoryProvider;
  }

  @Override
  public WhatsNewViewModel get() {
    // Both schedulers have the type Scheduler, so argument order is all that separates them.
    // Swapping the main and io get() calls would still compile, but each scheduler would land in
    // the other's parameter.
    return newInstance(globalAppConfigProvider.get(), mainSchedulerProvider.get(), ioSchedulerProvider.get(), whatsNewRepositoryProvider.get());
  }

  public static WhatsNewViewModel_Factory create(
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<WhatsNewRepository> whatsNewRepositoryProvider) {
    return new WhatsNewViewModel_Factory(globalAppConfigProvider, mainSchedulerProvider, ioSchedulerProvider, whatsNewRepositoryProvider);
  }

  public static WhatsNewViewModel newInstance(GlobalAppConfig globalAppConfig,
      Scheduler mainScheduler, Scheduler ioScheduler, WhatsNewRepository whatsNewRepository) {
    // Callers that already hold all four dependencies can call this directly and skip the
    // providers.
    return new WhatsNewViewModel(globalAppConfig, mainScheduler, ioScheduler, whatsNewRepository);
  }
}
