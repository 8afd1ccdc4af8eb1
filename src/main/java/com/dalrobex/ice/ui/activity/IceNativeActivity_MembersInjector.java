/*
 * Fills the injectable fields of an IceNativeActivity after the activity object already exists,
 * drawing each value from one of sixteen Provider references held by the injector. The constructor
 * and create only store the providers, and no dependency is resolved until injectMembers runs.
 * That method calls get() on every provider and passes each result to a static setter. The first
 * thirteen values go through the setters of NewBaseActivity_MembersInjector, and the last three go
 * through this class's own setters, which assign the activity's fields directly.
 */
package com.dalrobex.ice.ui.activity;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;
import com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector;
import com.dalrobex.base.privacy.consent.ConsentManager;
import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentUseCase;
import com.dalrobex.ice.ui.activity.announcements.AnnouncementsDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its only state is the final provider references, so one injector can serve many activity
 * instances, and every injectMembers call asks each provider again.
 */
public final class IceNativeActivity_MembersInjector implements MembersInjector<IceNativeActivity> {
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

  private final Provider<com.dalrobex.base.deeplinks.DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider;

  private final Provider<com.dalrobex.base.utils.OnboardingUtil> onboardingUtilProvider;

  /**
   * Supplies a ViewModelProvider.Factory, which is passed unchanged to the base-class setter
   * injectNetworkStateViewModelProviderFactory.
   */
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  /**
   * This provider and the two after it feed fields that this class's own setters write, not the
   * NewBaseActivity_MembersInjector setters.
   */
  private final Provider<AnnouncementsDialogHandler> announcementsProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ConsentUseCase> consentUseCaseProvider;

  /**
   * Only stores the references, without calling get() and without null checks, so a null provider
   * goes unnoticed until injectMembers calls get() on it and a NullPointerException is thrown.
   */
  public IceNativeActivity_MembersInjector(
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
      Provider<com.dalrobex.base.deeplinks.DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider,
      Provider<com.dalrobex.base.utils.OnboardingUtil> onboardingUtilProvider,
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider,
      Provider<AnnouncementsDialogHandler> announcementsProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ConsentUseCase> consentUseCaseProvider) {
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
    this.announcementsProvider = announcementsProvider;
    this.translationProvider = translationProvider;
    this.consentUseCaseProvider = consentUseCaseProvider;
  }

  /**
   * Static entry point that just forwards to the constructor; the arguments are positional, so
   * their order must match the constructor's parameter list one for one.
   */
  public static MembersInjector<IceNativeActivity> create(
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
      Provider<com.dalrobex.base.deeplinks.DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider,
      Provider<com.dalrobex.base.utils.OnboardingUtil> onboardingUtilProvider,
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider,
      Provider<AnnouncementsDialogHandler> announcementsProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ConsentUseCase> consentUseCaseProvider) {
    return new IceNativeActivity_MembersInjector(
        connectivityUtilProvider,
        offlineSnackBarBuilderProvider,
        fragmentTransactionManagerProvider,
        analyticFacadeProvider,
        analyticsHelperProvider,
        errorRepositoryProvider,
        dialogMakerProvider,
        preferencesProvider,
        mobileMeasurementProvider,
        consentManagerProvider,
        deferredDeeplinkRepositoryProvider,
        onboardingUtilProvider,
        networkStateViewModelProviderFactoryProvider,
        announcementsProvider,
        translationProvider,
        consentUseCaseProvider);
  }

  /**
   * Assigns in a fixed order, base-class setters first and this class's setters last, so every
   * value the base setters receive is already set before announcements, translationProvider and
   * consentUseCase are written. Each get() runs at this moment, so whether the activity gets a
   * shared or a fresh object depends on how that provider is bound. If any get() throws, the calls
   * after it are skipped and the activity is left partly injected.
   */
  @Override
  public void injectMembers(IceNativeActivity instance) {
    // Each base-class setter takes the activity plus a value that is already resolved; the
    // provider is queried here, not inside the setter.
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
    // From here on, values go through the static setters declared below rather than through
    // NewBaseActivity_MembersInjector.
    injectAnnouncements(instance, announcementsProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
    injectConsentUseCase(instance, consentUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so IceNativeActivity.announcements must stay visible from this
   * package; making it private would stop this line from compiling. Because the method is static,
   * code that already holds a handler can call it without any provider.
   */
  public static void injectAnnouncements(IceNativeActivity instance,
      AnnouncementsDialogHandler announcements) {
    instance.announcements = announcements;
  }

  /**
   * Same direct field write as injectAnnouncements, with the same visibility requirement on
   * IceNativeActivity.translationProvider.
   */
  public static void injectTranslationProvider(IceNativeActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  /**
   * Same direct field write, and IceNativeActivity.consentUseCase must likewise stay non-private.
   */
  public static void injectConsentUseCase(IceNativeActivity instance, ConsentUseCase consentUseCase) {
    instance.consentUseCase = consentUseCase;
  }
}
