package com.dalrobex;
import com.dalrobex.base.additionalInfo.InformationActivity;
import com.dalrobex.base.additionalInfo.InformationActivity_MembersInjector;
import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.base.globalnavigation.GlobalNavigationActivity_MembersInjector;
import com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector;
import com.dalrobex.book.accountswitch.AccountSwitchActivity;
import com.dalrobex.book.accountswitch.AccountSwitchActivity_MembersInjector;
import com.dalrobex.book.airportpicker.AirportPickerActivity;
import com.dalrobex.book.airportpicker.AirportPickerActivity_MembersInjector;
import com.dalrobex.book.passengerselection.PassengerSelectionActivity;
import com.dalrobex.book.passengerselection.PassengerSelectionActivity_MembersInjector;
import com.dalrobex.book.selectdates.SelectDateActivity;
import com.dalrobex.book.selectdates.SelectDateActivity_MembersInjector;
import com.dalrobex.book.selectdates.SelectDatesActivity;
import com.dalrobex.book.selectdates.SelectDatesActivity_MembersInjector;
import com.dalrobex.book.selectdatesmulticity.SelectDateMultiCityActivity;
import com.dalrobex.book.selectdatesmulticity.SelectDateMultiCityActivity_MembersInjector;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Root of the component graph. The nested activity component reaches every application-wide
 * binding through the singletonCImpl reference it holds.
 */
public final class DaggerEmiratesApplication_HiltComponents_SingletonC {
  /**
   * One instance per activity. Bindings this level builds itself, such as dialogMaker(),
   * namedViewModelProviderFactory() and regionalSettingsManager(), follow this activity's
   * lifetime. Everything read through singletonCImpl is shared with the rest of the application
   * graph.
   */
  private static final class ActivityCImpl extends EmiratesApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference so child builders receive this component in the same argument position as its
     * parents. Every child then holds the full chain from singleton down to activity.
     */
    private final ActivityCImpl activityCImpl = this;

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments live inside an activity, so their component is given all three ancestors and can
      // resolve activity-level bindings as well as retained and singleton ones.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views are attached to this activity, so, like fragments, they get the activity component
      // in their chain.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The ViewModel component is handed only the singleton and activity-retained parents, never
     * this activity component. ViewModels outlive an activity across configuration changes, so a
     * path to activity-level bindings would keep a destroyed activity reachable.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fills the fields of an InformationActivity and returns the same instance. The first thirteen
     * calls set the fields declared on the NewBaseActivity base, and only then are the subclass's
     * own fields set. Every inject method here keeps that base-first order, and adding a base
     * field means adding the same call to each of them.
     */
    private InformationActivity injectInformationActivity2(InformationActivity instance) {
      // Values behind a Provider field are fetched with get() at injection time. Each activity
      // therefore receives whatever the provider hands out at that moment, not a value captured
      // when this component was built.
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      // The network-state factory comes from this activity component, not from singletonCImpl, so
      // each activity is injected with the factory its own component builds.
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      InformationActivity_MembersInjector.injectWebViewOptionsFactory(instance, webViewOptionsFactory());
      // dialogMaker() is called again here instead of reusing the value passed to the base field,
      // so the base field and this field are each filled by their own call.
      InformationActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      InformationActivity_MembersInjector.injectUrlValidator(instance, singletonCImpl.providesUrlValidatorProvider.get());
      return instance;
    }

    /**
     * Widest of the inject methods. After the shared base fields it sets the translation, session,
     * configuration, deep-link, typeface, consent and feature-launch collaborators on
     * GlobalNavigationActivity.
     */
    private GlobalNavigationActivity injectGlobalNavigationActivity2(GlobalNavigationActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      GlobalNavigationActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      GlobalNavigationActivity_MembersInjector.injectSessionHandler(instance, singletonCImpl.providesSessionHandlerProvider.get());
      GlobalNavigationActivity_MembersInjector.injectConfig(instance, singletonCImpl.provideGlobalAppConfigProvider.get());
      GlobalNavigationActivity_MembersInjector.injectDeepLinkHandler(instance, singletonCImpl.providesDeepLinkHandlerProvider.get());
      GlobalNavigationActivity_MembersInjector.injectSkywardsDeepLinkManager(instance, singletonCImpl.providesDeepLinkHelperProvider.get());
      GlobalNavigationActivity_MembersInjector.injectTypefaceHelper(instance, singletonCImpl.provideTypefaceHelperProvider.get());
      GlobalNavigationActivity_MembersInjector.injectConfigurationsRepository(instance, singletonCImpl.provideConfigurationsRepositoryProvider.get());
      GlobalNavigationActivity_MembersInjector.injectAppVersionTextProvider(instance, singletonCImpl.appVersionTextProvider());
      GlobalNavigationActivity_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      // regionalSettingsManager() and dynamicFeatureLauncherImpl() are built by this activity
      // component rather than taken from singletonCImpl, so their lifetime is tied to this
      // activity.
      GlobalNavigationActivity_MembersInjector.injectRegionalSettingsManager(instance, regionalSettingsManager());
      GlobalNavigationActivity_MembersInjector.injectOtPublishersHeadlessSDK(instance, singletonCImpl.provideOTPublishersHeadlessSDKProvider.get());
      GlobalNavigationActivity_MembersInjector.injectDynamicFeatureLauncher(instance, dynamicFeatureLauncherImpl());
      // The subclass's consent field is filled by a second consentManagerImpl() call, separate
      // from the one used for the base field above.
      GlobalNavigationActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      // The deferred deep-link handler is set after the deferred deep-link repository on the base,
      // matching the base-first order used throughout.
      GlobalNavigationActivity_MembersInjector.injectDeferredDeeplinkHandler(instance, singletonCImpl.provideDeferredDeeplinkHandlerProvider.get());
      return instance;
    }

    /**
     * Base fields plus a translation provider. The passenger selection and date activities below
     * use the same shape, each through its own members injector.
     */
    private AccountSwitchActivity injectAccountSwitchActivity2(AccountSwitchActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      AccountSwitchActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    private AirportPickerActivity injectAirportPickerActivity2(AirportPickerActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      // AirportPickerActivity declares its own analytics facade field in addition to the base one.
      // Both are filled from the same provider field, each with a separate get().
      AirportPickerActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      AirportPickerActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      return instance;
    }

    /**
     * Same base-first sequence as AccountSwitchActivity. Only the translation provider belongs to
     * PassengerSelectionActivity itself.
     */
    private PassengerSelectionActivity injectPassengerSelectionActivity2(PassengerSelectionActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      PassengerSelectionActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    /**
     * SelectDateActivity and SelectDatesActivity differ by one letter but have separate members
     * injectors. A field added to one of them is not set on the other unless its own inject method
     * changes too.
     */
    private SelectDateActivity injectSelectDateActivity2(SelectDateActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      SelectDateActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    /**
     * Counterpart of injectSelectDateActivity2 for SelectDatesActivity. The base calls are
     * identical, and the translation provider is set through SelectDatesActivity_MembersInjector.
     */
    private SelectDatesActivity injectSelectDatesActivity2(SelectDatesActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      SelectDatesActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    /**
     * Multi-city date selection follows the same pattern. Its translation provider is set through
     * its own members injector, after all base fields.
     */
    private SelectDateMultiCityActivity injectSelectDateMultiCityActivity2(SelectDateMultiCityActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      SelectDateMultiCityActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }
  }
}
