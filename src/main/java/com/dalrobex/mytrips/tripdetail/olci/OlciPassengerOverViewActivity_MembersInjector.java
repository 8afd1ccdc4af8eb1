/*
 * Fills the injectable fields of an OlciPassengerOverViewActivity from sixteen javax.inject
 * Providers. The providers are handed in once, through create or the constructor, and kept in
 * final fields. Each call to injectMembers asks every provider for a value with get and writes it
 * into the activity. Thirteen of those values go through the static helpers of
 * NewBaseActivity_MembersInjector. The last three go through this class's own static inject
 * methods, which assign the activity's fields directly. Until injectMembers has run on an
 * activity, the fields it writes keep their default null.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;
import com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector;
import com.dalrobex.base.privacy.consent.ConsentManager;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its only state is the set of providers, so one instance can inject any number of activities.
 * Each activity gets whatever its providers return at that moment.
 */
public final class OlciPassengerOverViewActivity_MembersInjector implements MembersInjector<OlciPassengerOverViewActivity> {
  /**
   * Each Provider field is set once in the constructor and read only in injectMembers, where its
   * get is called once per injected activity.
   */
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider;

  private final Provider<FragmentTransactionManager> fragmentTransactionManagerProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ErrorRepository> errorRepositoryProvider;

  private final Provider<DialogMaker> dialogMakerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MeasurementProvider> mobileMeasurementProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider;

  private final Provider<OnboardingUtil> onboardingUtilProvider;

  /**
   * Supplies the ViewModelProvider.Factory that injectNetworkStateViewModelProviderFactory writes
   * into the activity.
   */
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<UpdatePublisher> updatePublisherProvider;

  /**
   * Feeds injectConsentUseCase. Like translationProvider and updatePublisherProvider, it targets a
   * field this class writes itself rather than through NewBaseActivity_MembersInjector.
   */
  private final Provider<ConsentUseCase> consentUseCaseP;

  /**
   * Parameter order matches the field order and the order used by create. All sixteen provider
   * types differ, so a mismatch between create and this constructor would fail to compile.
   */
  public OlciPassengerOverViewActivity_MembersInjector(
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ErrorRepository> errorRepositoryProvider,
      Provider<DialogMaker> dialogMakerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MeasurementProvider> mobileMeasurementProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider,
      Provider<OnboardingUtil> onboardingUtilProvider,
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<ConsentUseCase> consentUseCaseP) {
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.offlineSnackBarBuilderProvider = offlineSnackBarBuilderProvider;
    this.fragmentTransactionManagerProvider = fragmentTransactionManagerProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.errorRepositoryProvider = errorRepositoryProvider;
    this.dialogMakerProvider = dialogMakerProvider;
    this.preferencesProvider = preferencesProvider;
    this.mobileMeasurementProvider = mobileMeasurementProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.deferredDeeplinkRepositoryProvider = deferredDeeplinkRepositoryProvider;
    this.onboardingUtilProvider = onboardingUtilProvider;
    this.networkStateViewModelProviderFactoryProvider = networkStateViewModelProviderFactoryProvider;
    this.translationProvider = translationProvider;
    this.updatePublisherProvider = updatePublisherProvider;
    this.consentUseCaseP = consentUseCaseP;
  }

  /**
   * Static factory that only forwards its sixteen providers, in the same order, to the
   * constructor. It adds no checks, so a null provider is stored as is and fails only when
   * injectMembers calls get on it.
   */
  public static MembersInjector<OlciPassengerOverViewActivity> create(
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ErrorRepository> errorRepositoryProvider,
      Provider<DialogMaker> dialogMakerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MeasurementProvider> mobileMeasurementProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider,
      Provider<OnboardingUtil> onboardingUtilProvider,
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<ConsentUseCase> consentUseCaseP) {
    return new OlciPassengerOverViewActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationProvider, updatePublisherProvider, consentUseCaseP);
  }

  /**
   * Resolves each provider at injection time rather than at construction, so values are obtained
   * per activity. The NewBaseActivity_MembersInjector helpers run first and the three
   * activity-level fields are set last.
   */
  @Override
  public void injectMembers(OlciPassengerOverViewActivity instance) {
    NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, offlineSnackBarBuilderProvider.get());
    NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, fragmentTransactionManagerProvider.get());
    NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseActivity_MembersInjector.injectErrorRepository(instance, errorRepositoryProvider.get());
    NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMakerProvider.get());
    NewBaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, mobileMeasurementProvider.get());
    NewBaseActivity_MembersInjector.injectConsentManager(instance, consentManagerProvider.get());
    NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, deferredDeeplinkRepositoryProvider.get());
    NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, onboardingUtilProvider.get());
    NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, networkStateViewModelProviderFactoryProvider.get());
    // These three assign plain fields of the activity, which therefore cannot be private, since
    // this class writes them from outside the activity.
    injectTranslationProvider(instance, translationProvider.get());
    injectUpdatePublisher(instance, updatePublisherProvider.get());
    injectConsentUseCase(instance, consentUseCaseP.get());
  }

  /**
   * Public and static, so it can set the field without an injector instance. It writes the value
   * straight into the activity with no null check, so passing null leaves the field null.
   */
  public static void injectTranslationProvider(OlciPassengerOverViewActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  /**
   * Same direct assignment as injectTranslationProvider, for the updatePublisher field.
   */
  public static void injectUpdatePublisher(OlciPassengerOverViewActivity instance,
      UpdatePublisher updatePublisher) {
    instance.updatePublisher = updatePublisher;
  }

  /**
   * Same direct assignment, for the consentUseCase field read by the activity.
   */
  public static void injectConsentUseCase(OlciPassengerOverViewActivity instance,
      ConsentUseCase consentUseCase) {
    instance.consentUseCase = consentUseCase;
  }
}
