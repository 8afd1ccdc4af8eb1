/*
 * Builds the view model from thirteen injected dependencies. The constructor and create() only
 * store the thirteen providers, and nothing is resolved until get() runs. get() pulls one value
 * from each provider in parameter order and passes them to newInstance, which calls the view
 * model's constructor. Callers that already hold the objects can call newInstance directly and
 * skip the providers. No state is kept between calls, so each get() returns a new view model.
 */
package com.dalrobex.presentation.registerskywards.presentation;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.base.translation.ItemsListTranslationProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentUseCase;
import com.dalrobex.internal.data.notificationdb.NotificationRepository;
import com.dalrobex.internal.data.repository.skyward.JoinSkywardsRepository;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.newmytrips.chauffeur.state.phonenumber.PhoneNumberRepository;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class JoinSkywardsViewModel_Factory implements Factory<JoinSkywardsViewModel> {
  /**
   * Each field holds a provider rather than a value, so a dependency is obtained only when get()
   * runs. Whether repeated get() calls share one object depends on how the graph scoped that
   * provider.
   */
  private final Provider<IRememberMeService> mRememberMeServiceProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ItemsListTranslationProvider> itemsListTranslationProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<JoinSkywardsRepository> joinSkywardsRepositoryProvider;

  private final Provider<Scheduler> ioThreadProvider;

  private final Provider<ConsentUseCase> consentUseCaseProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<TridionTripsUtils> tridionTripUtilsProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  /**
   * If this is wired to DebounceTime_Factory, every get() here also creates a fresh DebounceTime,
   * since that factory keeps no instance.
   */
  private final Provider<DebounceTime> debounceTimeProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so any failure inside a provider shows up
   * later, in get().
   */
  public JoinSkywardsViewModel_Factory(Provider<IRememberMeService> mRememberMeServiceProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ItemsListTranslationProvider> itemsListTranslationProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<JoinSkywardsRepository> joinSkywardsRepositoryProvider,
      Provider<Scheduler> ioThreadProvider, Provider<ConsentUseCase> consentUseCaseProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<TridionTripsUtils> tridionTripUtilsProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<DebounceTime> debounceTimeProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    this.mRememberMeServiceProvider = mRememberMeServiceProvider;
    this.translationProvider = translationProvider;
    this.itemsListTranslationProvider = itemsListTranslationProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.joinSkywardsRepositoryProvider = joinSkywardsRepositoryProvider;
    this.ioThreadProvider = ioThreadProvider;
    this.consentUseCaseProvider = consentUseCaseProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.tridionTripUtilsProvider = tridionTripUtilsProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.debounceTimeProvider = debounceTimeProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
  }

  /**
   * Evaluates the thirteen provider calls left to right, following Java's argument evaluation
   * order. A provider that throws therefore stops the ones after it from running, and no view
   * model is built. Every successful call builds a new view model.
   */
  @Override
  public JoinSkywardsViewModel get() {
    return newInstance(mRememberMeServiceProvider.get(), translationProvider.get(), itemsListTranslationProvider.get(), notificationRepositoryProvider.get(), joinSkywardsRepositoryProvider.get(), ioThreadProvider.get(), consentUseCaseProvider.get(), analyticFacadeProvider.get(), tridionTripUtilsProvider.get(), globalAppConfigProvider.get(), debounceTimeProvider.get(), analyticsHelperProvider.get(), phoneNumberRepositoryProvider.get());
  }

  /**
   * Forwards straight to the constructor. Unlike the no-argument factories, each call returns a
   * new factory object.
   */
  public static JoinSkywardsViewModel_Factory create(
      Provider<IRememberMeService> mRememberMeServiceProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ItemsListTranslationProvider> itemsListTranslationProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<JoinSkywardsRepository> joinSkywardsRepositoryProvider,
      Provider<Scheduler> ioThreadProvider, Provider<ConsentUseCase> consentUseCaseProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<TridionTripsUtils> tridionTripUtilsProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<DebounceTime> debounceTimeProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    return new JoinSkywardsViewModel_Factory(mRememberMeServiceProvider, translationProvider, itemsListTranslationProvider, notificationRepositoryProvider, joinSkywardsRepositoryProvider, ioThreadProvider, consentUseCaseProvider, analyticFacadeProvider, tridionTripUtilsProvider, globalAppConfigProvider, debounceTimeProvider, analyticsHelperProvider, phoneNumberRepositoryProvider);
  }

  /**
   * Positions here must match the view model constructor's parameter order. Arguments are passed
   * straight through, with no null check or conversion in between.
   */
  public static JoinSkywardsViewModel newInstance(IRememberMeService mRememberMeService,
      TranslationProvider translationProvider,
      ItemsListTranslationProvider itemsListTranslationProvider,
      NotificationRepository notificationRepository,
      JoinSkywardsRepository joinSkywardsRepository, Scheduler ioThread,
      ConsentUseCase consentUseCase, AnalyticFacade analyticFacade,
      TridionTripsUtils tridionTripUtils, GlobalAppConfig globalAppConfig,
      DebounceTime debounceTime, AnalyticsHelper analyticsHelper,
      PhoneNumberRepository phoneNumberRepository) {
    // Only place this factory calls the view model's constructor, so a change to that
    // constructor's parameters needs matching edits here, in get() and in create().
    return new JoinSkywardsViewModel(mRememberMeService, translationProvider, itemsListTranslationProvider, notificationRepository, joinSkywardsRepository, ioThread, consentUseCase, analyticFacade, tridionTripUtils, globalAppConfig, debounceTime, analyticsHelper, phoneNumberRepository);
  }
}
