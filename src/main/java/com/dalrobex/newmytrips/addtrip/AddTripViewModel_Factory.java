/*
 * Creates AddTripViewModel objects from eight providers: a main-thread RxJava Scheduler and an IO
 * RxJava Scheduler, the AddTripUseCase, translation, update publishing, two analytics
 * collaborators and a ConsentUseCase. The constructor and create only store the Provider handles.
 * get resolves each handle on every call and passes the values, in constructor order, to
 * newInstance, which calls the view model constructor.
 */
package com.dalrobex.newmytrips.addtrip;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddTripViewModel_Factory implements Factory<AddTripViewModel> {
  /**
   * mainThreadProvider and ioSchedulerProvider have the same type, Provider<Scheduler>, so only
   * their position tells them apart. The constructor, create and newInstance all take the
   * main-thread scheduler first and the IO scheduler second.
   */
  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Declared with the AddTripUseCase interface type, so the view model gets whatever
   * implementation the graph binds to that interface.
   */
  private final Provider<AddTripUseCase> addTripUseCaseProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<UpdatePublisher> updatePublisherProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ConsentUseCase> consentUseCaseProvider;

  public AddTripViewModel_Factory(Provider<Scheduler> mainThreadProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<AddTripUseCase> addTripUseCaseProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ConsentUseCase> consentUseCaseProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.addTripUseCaseProvider = addTripUseCaseProvider;
    this.translationProvider = translationProvider;
    this.updatePublisherProvider = updatePublisherProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.consentUseCaseProvider = consentUseCaseProvider;
  }

  @Override
  public AddTripViewModel get() {
    // All eight providers are consulted once per call, in parameter order, and each call produces
    // a separate view model.
    return newInstance(mainThreadProvider.get(), ioSchedulerProvider.get(), addTripUseCaseProvider.get(), translationProvider.get(), updatePublisherProvider.get(), analyticFacadeProvider.get(), analyticsHelperProvider.get(), consentUseCaseProvider.get());
  }

  public static AddTripViewModel_Factory create(Provider<Scheduler> mainThreadProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<AddTripUseCase> addTripUseCaseProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ConsentUseCase> consentUseCaseProvider) {
    return new AddTripViewModel_Factory(mainThreadProvider, ioSchedulerProvider, addTripUseCaseProvider, translationProvider, updatePublisherProvider, analyticFacadeProvider, analyticsHelperProvider, consentUseCaseProvider);
  }

  /**
   * Swapping mainThread and ioScheduler here would still compile, since both are Scheduler, and
   * the constructor call below relies on the same order.
   */
  public static AddTripViewModel newInstance(Scheduler mainThread, Scheduler ioScheduler,
      AddTripUseCase addTripUseCase, TranslationProvider translationProvider,
      UpdatePublisher updatePublisher, AnalyticFacade analyticFacade,
      AnalyticsHelper analyticsHelper, ConsentUseCase consentUseCase) {
    return new AddTripViewModel(mainThread, ioScheduler, addTripUseCase, translationProvider, updatePublisher, analyticFacade, analyticsHelper, consentUseCase);
  }
}
