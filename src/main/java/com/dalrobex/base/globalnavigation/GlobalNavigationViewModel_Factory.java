/*
 * Builds GlobalNavigationViewModel objects for Dagger. It keeps one javax.inject.Provider per
 * constructor dependency and resolves them only when get() runs. create() wraps the twenty-four
 * providers in a factory, get() pulls a current value from each one and hands them to
 * newInstance(), and newInstance() calls the view model constructor directly, so it also works
 * with plain values and no providers. The dependencies travel in one fixed order through the
 * constructor, create(), get() and newInstance(), and that position is the only thing matching
 * each value to its constructor parameter. The final provider fields are set once, and the factory
 * carries no other state.
 */
package com.dalrobex.base.globalnavigation;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.common.DrawableProvider;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.events.EventsRepository;
import com.dalrobex.base.globalnavigation.module.NavigationArgsRepository;
import com.dalrobex.base.privacy.consent.ConsentManager;
import com.dalrobex.base.publisher.ForceLogoutPublisher;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.repository.IProfileImageRepository;
import com.dalrobex.base.repository.UserRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentUseCase;
import com.dalrobex.ek.android.mmp_module.DeferredDeeplinkHandler;
import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities;
import com.dalrobex.skywards.ui.landingpage.SkywardsTabIndexSelector;
import com.dalrobex.startup.ForceUpdateUseCase;
import com.dalrobex.startup.StartUpLoginFlowUseCase;
import com.dalrobex.threatmetrix.ThreatMetrixHelper;
import com.google.android.play.core.splitinstall.SplitInstallManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Providers rather than values are held here, so building the factory creates no dependency, and
 * each later get() asks every provider again.
 */
public final class GlobalNavigationViewModel_Factory implements Factory<GlobalNavigationViewModel> {
  private final Provider<IProfileImageRepository> profileImageRepositoryProvider;

  private final Provider<NavigationArgsRepository> navigationArgsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UpdatePublisher> updatePublisherProvider;

  private final Provider<ForceLogoutPublisher> forceLogoutPublisherProvider;

  /**
   * Two fields share the type Provider<Scheduler>, so the compiler cannot tell them apart. This
   * one is always the sixth argument, just ahead of subscribeSchedulerProvider, in the
   * constructor, create(), get() and newInstance().
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Seventh argument everywhere; swapping it with uiSchedulerProvider in any of the four parameter
   * lists would still compile yet hand the view model its two schedulers the other way round.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  /**
   * Although it lacks the Provider suffix used by the other fields, this is a
   * javax.inject.Provider too; calling get() on it yields the DrawableProvider that the view model
   * receives as its eighth argument.
   */
  private final Provider<DrawableProvider> drawableProvider;

  private final Provider<IPushNotificationUtilities> pushNotificationUtilitiesProvider;

  private final Provider<SkywardsTabIndexSelector> skywardsTabIndexSelectorProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  private final Provider<ThreatMetrixHelper> threatMetrixHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<ConsentUseCase> consentUseCaseProvider;

  private final Provider<StartUpLoginFlowUseCase> startUpLoginFlowUseCaseProvider;

  private final Provider<SplitInstallManager> splitInstallManagerProvider;

  /**
   * Like drawableProvider, the name omits the Provider suffix; the field is a
   * Provider<TranslationProvider>, and its get() yields the TranslationProvider passed as the
   * twentieth argument.
   */
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<RegionalSettingsManager> regionalSettingsManagerProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<ForceUpdateUseCase> forceUpdateUseCaseProvider;

  private final Provider<DeferredDeeplinkHandler> deferredDeeplinkHandlerProvider;

  /**
   * Only stores the providers: nothing is resolved and no argument is checked for null, so a null
   * provider surfaces as a NullPointerException from the first get() call rather than here.
   */
  public GlobalNavigationViewModel_Factory(
      Provider<IProfileImageRepository> profileImageRepositoryProvider,
      Provider<NavigationArgsRepository> navigationArgsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<ForceLogoutPublisher> forceLogoutPublisherProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> subscribeSchedulerProvider,
      Provider<DrawableProvider> drawableProvider,
      Provider<IPushNotificationUtilities> pushNotificationUtilitiesProvider,
      Provider<SkywardsTabIndexSelector> skywardsTabIndexSelectorProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<ThreatMetrixHelper> threatMetrixHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<ConsentUseCase> consentUseCaseProvider,
      Provider<StartUpLoginFlowUseCase> startUpLoginFlowUseCaseProvider,
      Provider<SplitInstallManager> splitInstallManagerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<RegionalSettingsManager> regionalSettingsManagerProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<ForceUpdateUseCase> forceUpdateUseCaseProvider,
      Provider<DeferredDeeplinkHandler> deferredDeeplinkHandlerProvider) {
    // Each assignment keeps the Provider object itself, which is why every get() call can receive
    // fresh or scoped values depending on how that dependency is bound.
    this.profileImageRepositoryProvider = profileImageRepositoryProvider;
    this.navigationArgsRepositoryProvider = navigationArgsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.updatePublisherProvider = updatePublisherProvider;
    this.forceLogoutPublisherProvider = forceLogoutPublisherProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.drawableProvider = drawableProvider;
    this.pushNotificationUtilitiesProvider = pushNotificationUtilitiesProvider;
    this.skywardsTabIndexSelectorProvider = skywardsTabIndexSelectorProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    this.threatMetrixHelperProvider = threatMetrixHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.consentUseCaseProvider = consentUseCaseProvider;
    this.startUpLoginFlowUseCaseProvider = startUpLoginFlowUseCaseProvider;
    this.splitInstallManagerProvider = splitInstallManagerProvider;
    this.translationProvider = translationProvider;
    this.regionalSettingsManagerProvider = regionalSettingsManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.forceUpdateUseCaseProvider = forceUpdateUseCaseProvider;
    this.deferredDeeplinkHandlerProvider = deferredDeeplinkHandlerProvider;
  }

  /**
   * Builds a new GlobalNavigationViewModel on every call; whether its dependencies are shared with
   * earlier instances depends on each provider's binding scope, not on anything in this factory.
   */
  @Override
  public GlobalNavigationViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in declaration order
    // from profileImageRepositoryProvider to deferredDeeplinkHandlerProvider. If one throws, the
    // later providers are never asked and no view model is built.
    return newInstance(profileImageRepositoryProvider.get(), navigationArgsRepositoryProvider.get(), userRepositoryProvider.get(), updatePublisherProvider.get(), forceLogoutPublisherProvider.get(), uiSchedulerProvider.get(), subscribeSchedulerProvider.get(), drawableProvider.get(), pushNotificationUtilitiesProvider.get(), skywardsTabIndexSelectorProvider.get(), configurationsRepositoryProvider.get(), threatMetrixHelperProvider.get(), analyticFacadeProvider.get(), analyticsHelperProvider.get(), deepLinkRepositoryProvider.get(), eventsRepositoryProvider.get(), consentUseCaseProvider.get(), startUpLoginFlowUseCaseProvider.get(), splitInstallManagerProvider.get(), translationProvider.get(), regionalSettingsManagerProvider.get(), consentManagerProvider.get(), forceUpdateUseCaseProvider.get(), deferredDeeplinkHandlerProvider.get());
  }

  /**
   * Static entry point that forwards the providers to the constructor in the same order; it keeps
   * no cache, so two calls give two independent factories sharing the same provider objects.
   */
  public static GlobalNavigationViewModel_Factory create(
      Provider<IProfileImageRepository> profileImageRepositoryProvider,
      Provider<NavigationArgsRepository> navigationArgsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<ForceLogoutPublisher> forceLogoutPublisherProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> subscribeSchedulerProvider,
      Provider<DrawableProvider> drawableProvider,
      Provider<IPushNotificationUtilities> pushNotificationUtilitiesProvider,
      Provider<SkywardsTabIndexSelector> skywardsTabIndexSelectorProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<ThreatMetrixHelper> threatMetrixHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<ConsentUseCase> consentUseCaseProvider,
      Provider<StartUpLoginFlowUseCase> startUpLoginFlowUseCaseProvider,
      Provider<SplitInstallManager> splitInstallManagerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<RegionalSettingsManager> regionalSettingsManagerProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<ForceUpdateUseCase> forceUpdateUseCaseProvider,
      Provider<DeferredDeeplinkHandler> deferredDeeplinkHandlerProvider) {
    // Argument order matches the constructor exactly; because Provider types are invariant in
    // their type argument, the two Scheduler providers are the only pair a reordering here could
    // swap without a compile error.
    return new GlobalNavigationViewModel_Factory(profileImageRepositoryProvider, navigationArgsRepositoryProvider, userRepositoryProvider, updatePublisherProvider, forceLogoutPublisherProvider, uiSchedulerProvider, subscribeSchedulerProvider, drawableProvider, pushNotificationUtilitiesProvider, skywardsTabIndexSelectorProvider, configurationsRepositoryProvider, threatMetrixHelperProvider, analyticFacadeProvider, analyticsHelperProvider, deepLinkRepositoryProvider, eventsRepositoryProvider, consentUseCaseProvider, startUpLoginFlowUseCaseProvider, splitInstallManagerProvider, translationProvider, regionalSettingsManagerProvider, consentManagerProvider, forceUpdateUseCaseProvider, deferredDeeplinkHandlerProvider);
  }

  /**
   * Builds the view model from values that are already resolved, skipping the providers entirely,
   * so callers holding concrete dependencies can use it directly. Values pass straight through in
   * the declared order, so adding or removing a dependency means changing this list, get(),
   * create() and the constructor together, or the positions stop lining up.
   */
  public static GlobalNavigationViewModel newInstance(
      IProfileImageRepository profileImageRepository,
      NavigationArgsRepository navigationArgsRepository, UserRepository userRepository,
      UpdatePublisher updatePublisher, ForceLogoutPublisher forceLogoutPublisher,
      Scheduler uiScheduler, Scheduler subscribeScheduler, DrawableProvider drawableProvider,
      IPushNotificationUtilities pushNotificationUtilities,
      SkywardsTabIndexSelector skywardsTabIndexSelector,
      ConfigurationsRepository configurationsRepository, ThreatMetrixHelper threatMetrixHelper,
      AnalyticFacade analyticFacade, AnalyticsHelper analyticsHelper,
      DeepLinkRepository deepLinkRepository, EventsRepository eventsRepository,
      ConsentUseCase consentUseCase, StartUpLoginFlowUseCase startUpLoginFlowUseCase,
      SplitInstallManager splitInstallManager, TranslationProvider translationProvider,
      RegionalSettingsManager regionalSettingsManager, ConsentManager consentManager,
      ForceUpdateUseCase forceUpdateUseCase, DeferredDeeplinkHandler deferredDeeplinkHandler) {
    // Returns whatever the constructor builds; this method adds no caching, null checks or
    // scheduling of its own.
    return new GlobalNavigationViewModel(profileImageRepository, navigationArgsRepository, userRepository, updatePublisher, forceLogoutPublisher, uiScheduler, subscribeScheduler, drawableProvider, pushNotificationUtilities, skywardsTabIndexSelector, configurationsRepository, threatMetrixHelper, analyticFacade, analyticsHelper, deepLinkRepository, eventsRepository, consentUseCase, startUpLoginFlowUseCase, splitInstallManager, translationProvider, regionalSettingsManager, consentManager, forceUpdateUseCase, deferredDeeplinkHandler);
  }
}
