/*
 * Fills the injected fields of a TripItineraryFragment that already exists, using thirteen Dagger
 * providers. The providers are stored at construction and only resolved inside injectMembers,
 * where each get() is called once per injection. The first seven values go to
 * NewBaseFragment_MembersInjector's static setters. This class's static inject methods write the
 * other six, starting with the list adapter, straight into the fragment's own fields, so those
 * fields cannot be private.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary;

import com.dalrobex.base.additionalInfo.InformationActivityLauncher;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.common.cta.CtaHelper;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.webview.WebViewOptionsFactory;
import com.dalrobex.newmytrips.tripdetails.itinerary.adapter.TripItineraryAdapter;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TripItineraryFragment_MembersInjector implements MembersInjector<TripItineraryFragment> {
  /**
   * Each field holds a provider rather than a value, so the lookup happens at injection time, not
   * when this injector is built.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  /**
   * In this package, TripItineraryModule_ProvideTripItineraryAdapterFactory is one source of
   * TripItineraryAdapter; it builds the adapter from a translation provider, two click listeners
   * and a configurations repository.
   */
  private final Provider<TripItineraryAdapter> adapterProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<CtaHelper> ctaHelperProvider;

  private final Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider;

  private final Provider<DialogMaker> dialogMakerProvider;

  private final Provider<InformationActivityLauncher> informationActivityLauncherProvider;

  /**
   * Stores the thirteen providers without calling any of them, so a binding that cannot be
   * satisfied only fails once injectMembers runs.
   */
  public TripItineraryFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TripItineraryAdapter> adapterProvider,
      Provider<TranslationProvider> translationProvider, Provider<CtaHelper> ctaHelperProvider,
      Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider,
      Provider<DialogMaker> dialogMakerProvider,
      Provider<InformationActivityLauncher> informationActivityLauncherProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.adapterProvider = adapterProvider;
    this.translationProvider = translationProvider;
    this.ctaHelperProvider = ctaHelperProvider;
    this.webViewOptionsFactoryProvider = webViewOptionsFactoryProvider;
    this.dialogMakerProvider = dialogMakerProvider;
    this.informationActivityLauncherProvider = informationActivityLauncherProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor, and each call returns a new
   * injector.
   */
  public static MembersInjector<TripItineraryFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TripItineraryAdapter> adapterProvider,
      Provider<TranslationProvider> translationProvider, Provider<CtaHelper> ctaHelperProvider,
      Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider,
      Provider<DialogMaker> dialogMakerProvider,
      Provider<InformationActivityLauncher> informationActivityLauncherProvider) {
    return new TripItineraryFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, adapterProvider, translationProvider, ctaHelperProvider, webViewOptionsFactoryProvider, dialogMakerProvider, informationActivityLauncherProvider);
  }

  @Override
  public void injectMembers(TripItineraryFragment instance) {
    // Base-class members are set first, then this fragment's own six; with an unscoped binding
    // every fragment receives new instances of each.
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // If adapterProvider is backed by TripItineraryModule_ProvideTripItineraryAdapterFactory, this
    // one get() also resolves the translation provider, both listeners and the configurations
    // repository that the adapter is built from.
    injectAdapter(instance, adapterProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
    injectCtaHelper(instance, ctaHelperProvider.get());
    injectWebViewOptionsFactory(instance, webViewOptionsFactoryProvider.get());
    injectDialogMaker(instance, dialogMakerProvider.get());
    injectInformationActivityLauncher(instance, informationActivityLauncherProvider.get());
  }

  /**
   * Each static setter below assigns one field as given, with no null check, and can be called
   * alone to set that field without the other twelve.
   */
  public static void injectAdapter(TripItineraryFragment instance, TripItineraryAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Writes the fragment's own translationProvider field, apart from the seven base-class members
   * set above.
   */
  public static void injectTranslationProvider(TripItineraryFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  /**
   * Sets the ctaHelper field; injectMembers calls it after the translation provider has been set.
   */
  public static void injectCtaHelper(TripItineraryFragment instance, CtaHelper ctaHelper) {
    instance.ctaHelper = ctaHelper;
  }

  /**
   * Like the other setters, it is public, so code outside this class can call it directly with a
   * chosen instance.
   */
  public static void injectWebViewOptionsFactory(TripItineraryFragment instance,
      WebViewOptionsFactory webViewOptionsFactory) {
    instance.webViewOptionsFactory = webViewOptionsFactory;
  }

  public static void injectDialogMaker(TripItineraryFragment instance, DialogMaker dialogMaker) {
    instance.dialogMaker = dialogMaker;
  }

  /**
   * This is the last assignment in injectMembers, so once that method returns, all thirteen fields
   * have been written.
   */
  public static void injectInformationActivityLauncher(TripItineraryFragment instance,
      InformationActivityLauncher informationActivityLauncher) {
    instance.informationActivityLauncher = informationActivityLauncher;
  }
}
