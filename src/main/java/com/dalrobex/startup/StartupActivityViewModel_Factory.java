/*
 * Constructs StartupActivityViewModel from thirteen dependencies, each supplied by its own
 * Provider, resolving them on every get() and passing them positionally to newInstance(). Two
 * providers share the type Scheduler and are told apart only by position: in newInstance() the
 * first parameter is named ioScheduler and the second mainScheduler, and swapping them anywhere
 * would still compile. StartupActivityViewModel_HiltModules.BindsModule puts the view model into a
 * class-keyed ViewModel map, and this factory supplies the instance behind that entry. Nothing is
 * cached, so each get() builds a new view model.
 */
package com.dalrobex.startup;

import androidx.work.WorkManager;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.privacy.consent.ConsentManager;
import com.dalrobex.base.privacy.consent.ConsentProvider;
import com.dalrobex.common.forceupdate.module.ModuleUpdateProvider;
import com.dalrobex.more.language.repository.RegionalSettingsRepository;
import com.dalrobex.network.QuantumMetricNetworkInterceptorWrapper;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.storagelayer.database.tridion.ContentRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StartupActivityViewModel_Factory implements Factory<StartupActivityViewModel> {
  /**
   * This field and mainSchedulerProvider have the same type; only their names and positions keep
   * the I/O and main schedulers apart.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<QuantumMetricNetworkInterceptorWrapper> quantumMetricNetworkInterceptorWrapperProvider;

  private final Provider<ModuleUpdateProvider> moduleUpdateProvider;

  private final Provider<RegionalSettingsRepository> regionalSettingsRepositoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ConsentProvider> consentProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  /**
   * Parameter order here, in create() and in newInstance() must stay identical to the view model
   * constructor; every other pair of parameters differs in type, so a misordering among them fails
   * to compile, but the two Scheduler parameters can be swapped silently.
   */
  public StartupActivityViewModel_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<QuantumMetricNetworkInterceptorWrapper> quantumMetricNetworkInterceptorWrapperProvider,
      Provider<ModuleUpdateProvider> moduleUpdateProvider,
      Provider<RegionalSettingsRepository> regionalSettingsRepositoryProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ConsentProvider> consentProvider,
      Provider<ConsentManager> consentManagerProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.quantumMetricNetworkInterceptorWrapperProvider = quantumMetricNetworkInterceptorWrapperProvider;
    this.moduleUpdateProvider = moduleUpdateProvider;
    this.regionalSettingsRepositoryProvider = regionalSettingsRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.consentProvider = consentProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  @Override
  public StartupActivityViewModel get() {
    // All thirteen provider calls run left to right once per get(); the view model is built only
    // if every one succeeds, and each call yields a distinct instance.
    return newInstance(ioSchedulerProvider.get(), mainSchedulerProvider.get(), globalAppConfigProvider.get(), devFeatureToggleManagerProvider.get(), configurationsRepositoryProvider.get(), analyticFacadeProvider.get(), quantumMetricNetworkInterceptorWrapperProvider.get(), moduleUpdateProvider.get(), regionalSettingsRepositoryProvider.get(), workManagerProvider.get(), contentRepositoryProvider.get(), consentProvider.get(), consentManagerProvider.get());
  }

  /**
   * Returns a new factory on every call with no caching; the arguments are stored unchanged.
   */
  public static StartupActivityViewModel_Factory create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<QuantumMetricNetworkInterceptorWrapper> quantumMetricNetworkInterceptorWrapperProvider,
      Provider<ModuleUpdateProvider> moduleUpdateProvider,
      Provider<RegionalSettingsRepository> regionalSettingsRepositoryProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ConsentProvider> consentProvider,
      Provider<ConsentManager> consentManagerProvider) {
    return new StartupActivityViewModel_Factory(ioSchedulerProvider, mainSchedulerProvider, globalAppConfigProvider, devFeatureToggleManagerProvider, configurationsRepositoryProvider, analyticFacadeProvider, quantumMetricNetworkInterceptorWrapperProvider, moduleUpdateProvider, regionalSettingsRepositoryProvider, workManagerProvider, contentRepositoryProvider, consentProvider, consentManagerProvider);
  }

  /**
   * Lets a caller that already holds all thirteen dependencies build the view model without any
   * provider.
   */
  public static StartupActivityViewModel newInstance(Scheduler ioScheduler,
      Scheduler mainScheduler, GlobalAppConfig globalAppConfig,
      DevFeatureToggleManager devFeatureToggleManager,
      ConfigurationsRepository configurationsRepository, AnalyticFacade analyticFacade,
      QuantumMetricNetworkInterceptorWrapper quantumMetricNetworkInterceptorWrapper,
      ModuleUpdateProvider moduleUpdateProvider,
      RegionalSettingsRepository regionalSettingsRepository, WorkManager workManager,
      ContentRepository contentRepository, ConsentProvider consentProvider,
      ConsentManager consentManager) {
    return new StartupActivityViewModel(ioScheduler, mainScheduler, globalAppConfig, devFeatureToggleManager, configurationsRepository, analyticFacade, quantumMetricNetworkInterceptorWrapper, moduleUpdateProvider, regionalSettingsRepository, workManager, contentRepository, consentProvider, consentManager);
  }
}
