/*
 * Builds SkywardMilesViewModel objects for Dagger from five providers kept in final fields.
 * create() wraps the providers, get() resolves each one and passes the values to newInstance(),
 * and newInstance() calls the view model constructor directly, so it also works with plain values.
 * The same fixed parameter order runs through the constructor, create(), get() and newInstance(),
 * and each value reaches the constructor purely by position.
 */
package com.dalrobex.base.globalnavigation;

import com.dalrobex.base.usecase.IRetrieveSkywardsBookingProfileUseCase;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.ISessionHandler;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SkywardMilesViewModel_Factory implements Factory<SkywardMilesViewModel> {
  private final Provider<SkywardMilesUpdatePublisher> skywardMilesUpdatePublisherProvider;

  /**
   * The only Scheduler in this factory; it is the second argument in every parameter list, between
   * the publisher and the booking profile use case.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<IRetrieveSkywardsBookingProfileUseCase> retrieveSkywardsBookingProfileUseCaseProvider;

  private final Provider<ISessionHandler> sessionHandlerProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  /**
   * Stores the providers without resolving or null-checking them, so any failure appears only when
   * get() runs.
   */
  public SkywardMilesViewModel_Factory(
      Provider<SkywardMilesUpdatePublisher> skywardMilesUpdatePublisherProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<IRetrieveSkywardsBookingProfileUseCase> retrieveSkywardsBookingProfileUseCaseProvider,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    this.skywardMilesUpdatePublisherProvider = skywardMilesUpdatePublisherProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.retrieveSkywardsBookingProfileUseCaseProvider = retrieveSkywardsBookingProfileUseCaseProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
  }

  /**
   * Resolves the providers left to right and builds a new view model on each call; if any provider
   * throws, the constructor is never reached.
   */
  @Override
  public SkywardMilesViewModel get() {
    return newInstance(skywardMilesUpdatePublisherProvider.get(), ioSchedulerProvider.get(), retrieveSkywardsBookingProfileUseCaseProvider.get(), sessionHandlerProvider.get(), globalAppConfigProvider.get());
  }

  public static SkywardMilesViewModel_Factory create(
      Provider<SkywardMilesUpdatePublisher> skywardMilesUpdatePublisherProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<IRetrieveSkywardsBookingProfileUseCase> retrieveSkywardsBookingProfileUseCaseProvider,
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    return new SkywardMilesViewModel_Factory(skywardMilesUpdatePublisherProvider, ioSchedulerProvider, retrieveSkywardsBookingProfileUseCaseProvider, sessionHandlerProvider, globalAppConfigProvider);
  }

  /**
   * Takes resolved values directly, skipping the providers, in the same order as the constructor.
   */
  public static SkywardMilesViewModel newInstance(
      SkywardMilesUpdatePublisher skywardMilesUpdatePublisher, Scheduler ioScheduler,
      IRetrieveSkywardsBookingProfileUseCase retrieveSkywardsBookingProfileUseCase,
      ISessionHandler sessionHandler, GlobalAppConfig globalAppConfig) {
    return new SkywardMilesViewModel(skywardMilesUpdatePublisher, ioScheduler, retrieveSkywardsBookingProfileUseCase, sessionHandler, globalAppConfig);
  }
}
