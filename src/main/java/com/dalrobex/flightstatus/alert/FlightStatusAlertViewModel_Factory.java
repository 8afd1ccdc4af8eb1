/*
 * Builds FlightStatusAlertViewModel instances from eight providers. The providers are captured
 * once, through create or the constructor. Each get call resolves all eight and hands them to
 * newInstance, which calls the view model constructor directly. newInstance can also be called
 * with ready-made arguments, bypassing the providers entirely.
 */
package com.dalrobex.flightstatus.alert;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.flightstatus.searchresults.repository.NewFlightStatusRepository;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.skywards.usecases.GetSkywardMemberUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FlightStatusAlertViewModel_Factory implements Factory<FlightStatusAlertViewModel> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ISessionHandler> sessionHandlerProvider;

  private final Provider<GetSkywardMemberUseCase> getSkywardMemberUseCaseProvider;

  private final Provider<NewFlightStatusRepository> flightStatusRepositoryProvider;

  /**
   * Two providers share the Scheduler type, so the compiler cannot catch them being swapped.
   * ioSchedulerProvider must stay ahead of mainThreadProvider in every argument list here, or the
   * view model would receive its schedulers in the wrong slots.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  /**
   * Only stores the providers, and nothing is resolved until get is called.
   */
  public FlightStatusAlertViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<GetSkywardMemberUseCase> getSkywardMemberUseCaseProvider,
      Provider<NewFlightStatusRepository> flightStatusRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.translationProvider = translationProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.getSkywardMemberUseCaseProvider = getSkywardMemberUseCaseProvider;
    this.flightStatusRepositoryProvider = flightStatusRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
  }

  /**
   * Nothing is cached here. Every call resolves each provider again and constructs a new view
   * model, so keeping a single instance is up to whatever holds the result.
   */
  @Override
  public FlightStatusAlertViewModel get() {
    return newInstance(analyticsHelperProvider.get(), translationProvider.get(), sessionHandlerProvider.get(), getSkywardMemberUseCaseProvider.get(), flightStatusRepositoryProvider.get(), ioSchedulerProvider.get(), mainThreadProvider.get(), devFeatureToggleManagerProvider.get());
  }

  /**
   * Returns a new factory on every call rather than a shared one, unlike the key-module factory,
   * which hands out a single held instance.
   */
  public static FlightStatusAlertViewModel_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<GetSkywardMemberUseCase> getSkywardMemberUseCaseProvider,
      Provider<NewFlightStatusRepository> flightStatusRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider) {
    return new FlightStatusAlertViewModel_Factory(analyticsHelperProvider, translationProvider, sessionHandlerProvider, getSkywardMemberUseCaseProvider, flightStatusRepositoryProvider, ioSchedulerProvider, mainThreadProvider, devFeatureToggleManagerProvider);
  }

  /**
   * Argument order mirrors the FlightStatusAlertViewModel constructor, with the io scheduler
   * passed before the main-thread scheduler, exactly as get passes them.
   */
  public static FlightStatusAlertViewModel newInstance(AnalyticsHelper analyticsHelper,
      TranslationProvider translationProvider, ISessionHandler sessionHandler,
      GetSkywardMemberUseCase getSkywardMemberUseCase,
      NewFlightStatusRepository flightStatusRepository, Scheduler ioScheduler,
      Scheduler mainThread, DevFeatureToggleManager devFeatureToggleManager) {
    return new FlightStatusAlertViewModel(analyticsHelper, translationProvider, sessionHandler, getSkywardMemberUseCase, flightStatusRepository, ioScheduler, mainThread, devFeatureToggleManager);
  }
}
