/*
 * Fills the dependency fields of a TermsConditionsActivity from twenty-two Provider objects held
 * since construction. Callers obtain an injector through create or the constructor and call
 * injectMembers for each activity instance; that method pulls one value from each provider in
 * turn. The first thirteen values go to base activity fields via NewBaseActivity_MembersInjector.
 * The other nine go to the activity's own fields: a JavaScript bridge dependency set, two RxJava
 * schedulers, web view options, translation, analytics and consent objects. The final providers
 * are the only state, so one injector can be reused across activity instances.
 */
package com.dalrobex.presentation.termsconditions;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.AnalyticsWrapper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;
import com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector;
import com.dalrobex.base.privacy.consent.ConsentManager;
import com.dalrobex.base.privacy.consent.ConsentProvider;
import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.base.webview.BaseJSBridgeDependencies;
import com.dalrobex.base.webview.WebViewOptionsFactory;
import com.dalrobex.base.webview.v2.Subscriber;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Implements MembersInjector for the activity, so code holding it can fill all twenty-two fields
 * through a single injectMembers call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsConditionsActivity_MembersInjector implements MembersInjector<TermsConditionsActivity> {
  // Source of the connectivity helper stored on the base activity; this provider and the next
  // twelve all feed base-class fields.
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

  // Supplies the ViewModelProvider.Factory that the base activity keeps as its network-state
  // view-model factory.
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  // First of nine providers that feed fields declared on the activity itself rather than on its
  // base class.
  private final Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider;

  // This field and the next share the Scheduler type, so only their position in the constructor
  // tells the I/O scheduler apart from the main-thread one.
  private final Provider<Scheduler> ioSchedulerProvider;

  // Supplies the scheduler whose inject helper carries the mainThreadScheduler qualifier.
  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  // Holds a provider of the nested Subscriber.Analytics type. Its name, analyticsProvider, differs
  // from the activity field it fills, which is named analytics.
  private final Provider<Subscriber.Analytics> analyticsProvider;

  // Provider of a ConsentProvider, kept separate from the ConsentManager provider above, which
  // fills a base-class field instead.
  private final Provider<ConsentProvider> consentProvider;

  // Stores the providers without calling them and without null checks, so a null one fails only
  // when injectMembers calls get on it. Every other parameter has its own generic type, but the
  // two Scheduler parameters share one. Swapping ioSchedulerProvider and mainThreadProvider
  // therefore still compiles and would give the activity its two schedulers reversed.
  public TermsConditionsActivity_MembersInjector(
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ErrorRepository> errorRepositoryProvider, Provider<DialogMaker> dialogMakerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MeasurementProvider> mobileMeasurementProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider,
      Provider<OnboardingUtil> onboardingUtilProvider,
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider,
      Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider, Provider<Subscriber.Analytics> analyticsProvider,
      Provider<ConsentProvider> consentProvider) {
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
    this.baseJSBridgeDependenciesProvider = baseJSBridgeDependenciesProvider;
    // The I/O scheduler provider is the fifteenth constructor argument and the main-thread
    // provider the sixteenth; create forwards them in that same order.
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.webViewOptionsFactoryProvider = webViewOptionsFactoryProvider;
    this.translationProvider = translationProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.analyticsProvider = analyticsProvider;
    this.consentProvider = consentProvider;
  }

  // Static factory that forwards its twenty-two arguments, in the same order, to the constructor;
  // it caches nothing, so each call yields a new injector.
  public static MembersInjector<TermsConditionsActivity> create(
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ErrorRepository> errorRepositoryProvider, Provider<DialogMaker> dialogMakerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MeasurementProvider> mobileMeasurementProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider,
      Provider<OnboardingUtil> onboardingUtilProvider,
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider,
      Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider, Provider<Subscriber.Analytics> analyticsProvider,
      Provider<ConsentProvider> consentProvider) {
    return new TermsConditionsActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, baseJSBridgeDependenciesProvider, ioSchedulerProvider, mainThreadProvider, webViewOptionsFactoryProvider, translationProvider, analyticsWrapperProvider, boxeverUtilsProvider, analyticsProvider, consentProvider);
  }

  // Writes all twenty-two dependencies into the given activity, calling get on each provider
  // exactly once per call. Base-class fields come first and the activity's own nine follow. If a
  // get throws partway through, earlier fields stay written and later ones keep their prior
  // values. Whether a value is new or shared depends on how each binding is scoped where the
  // providers are built.
  @Override
  public void injectMembers(TermsConditionsActivity instance) {
    // The base injector's setters are static, so this class supplies the base values from its own
    // providers without holding a base injector.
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
    // From here on, values go to the activity's own fields through the helpers below, in the same
    // order as the constructor parameters.
    injectBaseJSBridgeDependencies(instance, baseJSBridgeDependenciesProvider.get());
    // These two lines read separate providers of the same type; the @Named qualifiers on the two
    // helpers record which scheduler each field expects.
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainThread(instance, mainThreadProvider.get());
    injectWebViewOptionsFactory(instance, webViewOptionsFactoryProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
    injectAnalyticsWrapper(instance, analyticsWrapperProvider.get());
    injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectConsentProvider(instance, consentProvider.get());
  }

  // Assigns the field directly, so the activity's baseJSBridgeDependencies field must be visible
  // from this package.
  public static void injectBaseJSBridgeDependencies(TermsConditionsActivity instance,
      BaseJSBridgeDependencies baseJSBridgeDependencies) {
    instance.baseJSBridgeDependencies = baseJSBridgeDependencies;
  }

  // The ioScheduler qualifier on this static method marks which Scheduler binding the field
  // expects. The assignment itself cannot check which scheduler actually arrives.
  @Named("ioScheduler")
  public static void injectIoScheduler(TermsConditionsActivity instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  // Carries the mainThreadScheduler qualifier; like the I/O helper, it stores whatever Scheduler
  // it is given.
  @Named("mainThreadScheduler")
  public static void injectMainThread(TermsConditionsActivity instance, Scheduler mainThread) {
    instance.mainThread = mainThread;
  }

  // Sets the web view options factory; calling it again on the same activity overwrites the
  // earlier value.
  public static void injectWebViewOptionsFactory(TermsConditionsActivity instance,
      WebViewOptionsFactory webViewOptionsFactory) {
    instance.webViewOptionsFactory = webViewOptionsFactory;
  }

  // Stores the translation provider on the activity; nothing checks the argument, so a null
  // argument leaves the field null.
  public static void injectTranslationProvider(TermsConditionsActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  // Writes the analytics wrapper into the activity's own field, separate from the AnalyticFacade
  // and AnalyticsHelper held by the base class.
  public static void injectAnalyticsWrapper(TermsConditionsActivity instance,
      AnalyticsWrapper analyticsWrapper) {
    instance.analyticsWrapper = analyticsWrapper;
  }

  public static void injectBoxeverUtils(TermsConditionsActivity instance,
      BoxeverUtils boxeverUtils) {
    instance.boxeverUtils = boxeverUtils;
  }

  // Stores the Subscriber.Analytics value in the field named analytics; being public and static,
  // it can set this one field without an injector instance.
  public static void injectAnalytics(TermsConditionsActivity instance,
      Subscriber.Analytics analytics) {
    instance.analytics = analytics;
  }

  // Last assignment made by injectMembers, so a non-null consentProvider field means every earlier
  // get in that call returned without throwing.
  public static void injectConsentProvider(TermsConditionsActivity instance,
      ConsentProvider consentProvider) {
    instance.consentProvider = consentProvider;
  }
}
