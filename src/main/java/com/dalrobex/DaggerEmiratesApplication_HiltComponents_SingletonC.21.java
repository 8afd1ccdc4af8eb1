package com.dalrobex;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.sso.SSOFragment;
import com.dalrobex.base.sso.SSOFragment_MembersInjector;
import com.dalrobex.base.view.GlobalNavigationFragment_MembersInjector;
import com.dalrobex.book.FlightSearchFragment;
import com.dalrobex.book.FlightSearchFragment_MembersInjector;
import com.dalrobex.book.accountswitch.SkySurferAccountSwitchBottomSheet;
import com.dalrobex.book.accountswitch.SkySurferAccountSwitchBottomSheet_MembersInjector;
import com.dalrobex.book.menu.MenuOptionsFragment;
import com.dalrobex.book.menu.MenuOptionsFragment_MembersInjector;
import com.dalrobex.book.multicity.MultiCityFragment;
import com.dalrobex.book.multicity.MultiCityFragment_MembersInjector;
import com.dalrobex.book.onewayandretrurn.OneWayAndReturnFragment;
import com.dalrobex.book.onewayandretrurn.OneWayAndReturnFragment_MembersInjector;
import com.dalrobex.book.operator.presentation.OperatorSelectionMenuFragment;
import com.dalrobex.book.operator.presentation.OperatorSelectionMenuFragment_MembersInjector;
import com.dalrobex.book.promotionalcode.PromotionalCodeFragment;
import com.dalrobex.book.promotionalcode.PromotionalCodeFragment_MembersInjector;
import com.dalrobex.countryselector.RegionalSettingsFragment;
import com.dalrobex.countryselector.RegionalSettingsFragment_MembersInjector;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentFragment;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentFragment_MembersInjector;
import com.dalrobex.injection.modules.RxModule_MainThreadSchedulerFactory;
import com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.OLCIPreDepartureQuestionsFragment;
import com.dalrobex.mytrips.tripdetail.olci.savedpassports.SavedPassportsFragment;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.StandbyFragment;
import com.dalrobex.mytrips.tripdetail.olci.visarequirement.OlciVisaRequirementFragment;
import com.dalrobex.mytrips.tripdetail.us.OlciUSInfoFragment;
import com.dalrobex.mytrips.tripdetail.webbooking.WebViewFragment;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassMultiFlightFragment;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassPagerFragment;
import com.dalrobex.newmytrips.boardingpass.ui.container.BoardingPassContainerFragment;
import com.dalrobex.newmytrips.contactdetails.ContactDetailsFragment;
import com.dalrobex.newmytrips.tripdetail.olci.shareboardingpass.email.OlciShareBPEmailFragment;
import com.dalrobex.newmytrips.tripdetails.eticket.EticketFragment;
import com.dalrobex.newmytrips.tripdetails.extras.TripExtrasFragment;
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryFragment;
import com.dalrobex.newmytrips.tripdetails.overview.TripOverviewFragment;
import com.dalrobex.newmytrips.tripslist.ui.NewTripListFragment;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.dalrobex.presentation.picker.PickerFragment;
import com.dalrobex.skywards.ui.earnspend.partners.PartnerListFragment;
import com.dalrobex.skywards.ui.landingpage.SkywardsLandingFragment;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabFragment;
import com.dalrobex.skywards.ui.landingpage.skywardstier.TierTabFragment;
import com.dalrobex.skywards.ui.profile.EditProfileFragment;
import com.dalrobex.skywards.ui.skywardslogin.LoginFragment;
import com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

public final class DaggerEmiratesApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level component. It keeps the singleton, activity-retained and activity components it
   * was built from, so each inject method can draw on bindings from any of those levels.
   */
  private static final class FragmentCImpl extends EmiratesApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Passed to child builders so components built under this fragment can reach this fragment's
     * bindings.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Each public inject method forwards to a private helper with the suffix 2. Java cannot
     * overload by return type alone, so the helper that returns the instance needs a different
     * name.
     */
    @Override
    public void injectOLCIPreDepartureQuestionsFragment(
        OLCIPreDepartureQuestionsFragment oLCIPreDepartureQuestionsFragment) {
      injectOLCIPreDepartureQuestionsFragment2(oLCIPreDepartureQuestionsFragment);
    }

    @Override
    public void injectSavedPassportsFragment(SavedPassportsFragment savedPassportsFragment) {
      injectSavedPassportsFragment2(savedPassportsFragment);
    }

    @Override
    public void injectStandbyFragment(StandbyFragment standbyFragment) {
      injectStandbyFragment2(standbyFragment);
    }

    @Override
    public void injectOlciVisaRequirementFragment(OlciVisaRequirementFragment olciVisaRequirementFragment) {
      injectOlciVisaRequirementFragment2(olciVisaRequirementFragment);
    }

    @Override
    public void injectOlciUSInfoFragment(OlciUSInfoFragment olciUSInfoFragment) {
      injectOlciUSInfoFragment2(olciUSInfoFragment);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
      injectWebViewFragment2(webViewFragment);
    }

    @Override
    public void injectBoardingPassMultiFlightFragment(BoardingPassMultiFlightFragment boardingPassMultiFlightFragment) {
      injectBoardingPassMultiFlightFragment2(boardingPassMultiFlightFragment);
    }

    @Override
    public void injectBoardingPassPagerFragment(BoardingPassPagerFragment boardingPassPagerFragment) {
      injectBoardingPassPagerFragment2(boardingPassPagerFragment);
    }

    @Override
    public void injectBoardingPassContainerFragment(BoardingPassContainerFragment boardingPassContainerFragment) {
      injectBoardingPassContainerFragment2(boardingPassContainerFragment);
    }

    @Override
    public void injectContactDetailsFragment(ContactDetailsFragment contactDetailsFragment) {
      injectContactDetailsFragment2(contactDetailsFragment);
    }

    @Override
    public void injectOlciShareBPEmailFragment(OlciShareBPEmailFragment olciShareBPEmailFragment) {
      injectOlciShareBPEmailFragment2(olciShareBPEmailFragment);
    }

    @Override
    public void injectEticketFragment(EticketFragment eticketFragment) {
      injectEticketFragment2(eticketFragment);
    }

    @Override
    public void injectTripExtrasFragment(TripExtrasFragment tripExtrasFragment) {
      injectTripExtrasFragment2(tripExtrasFragment);
    }

    @Override
    public void injectTripItineraryFragment(TripItineraryFragment tripItineraryFragment) {
      injectTripItineraryFragment2(tripItineraryFragment);
    }

    @Override
    public void injectTripOverviewFragment(TripOverviewFragment tripOverviewFragment) {
      injectTripOverviewFragment2(tripOverviewFragment);
    }

    @Override
    public void injectNewTripListFragment(NewTripListFragment newTripListFragment) {
      injectNewTripListFragment2(newTripListFragment);
    }

    @Override
    public void injectGSRUpdateFragment(GSRUpdateFragment gSRUpdateFragment) {
      injectGSRUpdateFragment2(gSRUpdateFragment);
    }

    @Override
    public void injectPickerFragment(PickerFragment pickerFragment) {
      injectPickerFragment2(pickerFragment);
    }

    @Override
    public void injectPartnerListFragment(PartnerListFragment partnerListFragment) {
      injectPartnerListFragment2(partnerListFragment);
    }

    @Override
    public void injectSkywardsLandingFragment(SkywardsLandingFragment skywardsLandingFragment) {
      injectSkywardsLandingFragment2(skywardsLandingFragment);
    }

    @Override
    public void injectMilesTabFragment(MilesTabFragment milesTabFragment) {
      injectMilesTabFragment2(milesTabFragment);
    }

    @Override
    public void injectTierTabFragment(TierTabFragment tierTabFragment) {
      injectTierTabFragment2(tierTabFragment);
    }

    @Override
    public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
      injectEditProfileFragment2(editProfileFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectTierBenefitsDetailsFragment(TierBenefitsDetailsFragment tierBenefitsDetailsFragment) {
      injectTierBenefitsDetailsFragment2(tierBenefitsDetailsFragment);
    }

    /**
     * Fragments reuse the host activity's view model factory setup. Any change to it belongs in
     * the activity component, not here.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on every call. It receives all four ancestors so views inside the
     * fragment can resolve application, activity-retained, activity and fragment bindings.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Sets the NewBaseFragment members first, then the SSOFragment members. New members must go
     * after their base-class block to keep the order of the type hierarchy.
     */
    private SSOFragment injectSSOFragment2(SSOFragment instance) {
      // Values from direct singleton methods such as provideAnalyticsHelper() are fetched once per
      // injection. Values from fields ending in Provider come from that provider's get().
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      // The analytics facade is set into two different members here and again at the SSOFragment
      // block. Each gets its own get() call, so both must be kept when either member changes.
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      // The main-thread scheduler comes from the singleton's rxModule through a static factory
      // call, not a stored provider.
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      SSOFragment_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      SSOFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      SSOFragment_MembersInjector.injectConfiguration(instance, singletonCImpl.providesWebServicesConfigurationProvider.get());
      // The dialog maker, JS bridge dependencies and analytics come from the activity component.
      // This fragment therefore gets the ones tied to the activity that created this component.
      SSOFragment_MembersInjector.injectDialogMaker(instance, activityCImpl.dialogMaker());
      SSOFragment_MembersInjector.injectAnalyticsFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      SSOFragment_MembersInjector.injectUrlValidator(instance, singletonCImpl.providesUrlValidatorProvider.get());
      SSOFragment_MembersInjector.injectBaseJSBridgeDependencies(instance, activityCImpl.baseJSBridgeDependencies());
      SSOFragment_MembersInjector.injectAnalytics(instance, activityCImpl.analyticsImpl());
      SSOFragment_MembersInjector.injectConsentProvider(instance, singletonCImpl.consentManagerImpl());
      // The same instance is returned, so callers can inject and use the result in one expression.
      return instance;
    }

    /**
     * FlightSearchFragment has no NewBaseFragment members. Its only base-class member comes from
     * GlobalNavigationFragment and is set before the fragment's own members.
     */
    private FlightSearchFragment injectFlightSearchFragment2(FlightSearchFragment instance) {
      // Receives the Application held by the singleton's applicationContextModule.
      GlobalNavigationFragment_MembersInjector.injectDummyInjectableField(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      FlightSearchFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      FlightSearchFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      FlightSearchFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      FlightSearchFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      FlightSearchFragment_MembersInjector.injectUpdatePublisher(instance, singletonCImpl.provideUpdateProvider.get());
      // The web view options factory is activity-level, unlike the other members here, which come
      // from the singleton component.
      FlightSearchFragment_MembersInjector.injectWebViewOptionsFactory(instance, activityCImpl.webViewOptionsFactory());
      FlightSearchFragment_MembersInjector.injectNavigation(instance, singletonCImpl.providesNavigationProvider.get());
      // Navigation and navigation-from-booking are two separate bindings and both are required.
      // Removing either leaves that member unset.
      FlightSearchFragment_MembersInjector.injectNavigationFromBooking(instance, singletonCImpl.providesNavigationFromBookingProvider.get());
      return instance;
    }

    /**
     * This bottom sheet takes no base-class members, only a translation provider.
     */
    private SkySurferAccountSwitchBottomSheet injectSkySurferAccountSwitchBottomSheet2(
        SkySurferAccountSwitchBottomSheet instance) {
      SkySurferAccountSwitchBottomSheet_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    /**
     * Same seven NewBaseFragment members as the other NewBaseFragment subclasses, followed by the
     * menu's offline snackbar, translations and both navigation bindings.
     */
    private MenuOptionsFragment injectMenuOptionsFragment2(MenuOptionsFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      MenuOptionsFragment_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      MenuOptionsFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      MenuOptionsFragment_MembersInjector.injectNavigation(instance, singletonCImpl.providesNavigationProvider.get());
      MenuOptionsFragment_MembersInjector.injectNavigationFromBooking(instance, singletonCImpl.providesNavigationFromBookingProvider.get());
      return instance;
    }

    /**
     * The multi-city form adds the global app config to the shared base members. The one-way and
     * return form below takes the configurations repository instead.
     */
    private MultiCityFragment injectMultiCityFragment2(MultiCityFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      MultiCityFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      MultiCityFragment_MembersInjector.injectGlobalAppConfig(instance, singletonCImpl.provideGlobalAppConfigProvider.get());
      return instance;
    }

    private OneWayAndReturnFragment injectOneWayAndReturnFragment2(OneWayAndReturnFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      OneWayAndReturnFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      OneWayAndReturnFragment_MembersInjector.injectConfigurationsRepository(instance, singletonCImpl.provideConfigurationsRepositoryProvider.get());
      return instance;
    }

    /**
     * Operator selection takes only the shared base members plus an offline snackbar builder and
     * translations.
     */
    private OperatorSelectionMenuFragment injectOperatorSelectionMenuFragment2(
        OperatorSelectionMenuFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      OperatorSelectionMenuFragment_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      OperatorSelectionMenuFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    /**
     * The promotional code screen needs session handling in addition to navigation and
     * configurations. The navigator member is filled from the same navigation provider that other
     * fragments use.
     */
    private PromotionalCodeFragment injectPromotionalCodeFragment2(
        PromotionalCodeFragment instance) {
      NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, singletonCImpl.provideDevFeatureToggleManager());
      NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, singletonCImpl.boxeverUtils());
      NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, singletonCImpl.provideNetworkStatusProvider.get());
      NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, RxModule_MainThreadSchedulerFactory.mainThreadScheduler(singletonCImpl.rxModule));
      PromotionalCodeFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      PromotionalCodeFragment_MembersInjector.injectSessionHandler(instance, singletonCImpl.providesSessionHandlerProvider.get());
      PromotionalCodeFragment_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      PromotionalCodeFragment_MembersInjector.injectNavigator(instance, singletonCImpl.providesNavigationProvider.get());
      PromotionalCodeFragment_MembersInjector.injectConfigurationsRepository(instance, singletonCImpl.provideConfigurationsRepositoryProvider.get());
      return instance;
    }

    /**
     * Regional settings has no NewBaseFragment members. Its view model factory comes from the
     * activity component's named factory.
     */
    private RegionalSettingsFragment injectRegionalSettingsFragment2(
        RegionalSettingsFragment instance) {
      RegionalSettingsFragment_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      RegionalSettingsFragment_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, activityCImpl.namedViewModelProviderFactory());
      return instance;
    }

    /**
     * Consent takes a single member: the activity-level named view model provider factory, the
     * same source regional settings uses.
     */
    private ConsentFragment injectConsentFragment2(ConsentFragment instance) {
      ConsentFragment_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, activityCImpl.namedViewModelProviderFactory());
      return instance;
    }

  }

}
